/*
 * Renders one catalog Screen as a full-width Card that shows the screen's title in body typography
 * and calls the caller's onClick when tapped.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.designsystem.catalog.Screen
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
fun ScreenListItem(
    screen: Screen,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first and fillMaxWidth and clickable are chained after it, so
    // the whole card width is the touch target.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = onClick,
            ),
    ) {
        // The 10dp padding sits on the Text inside the Card, so the inset area still belongs to
        // the clickable card.
        Text(
            screen.title,
            modifier = Modifier.padding(10.dp),
            style = ZenveraTypography.body
        )
    }
}
