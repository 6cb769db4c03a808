/*
 * Draws a tappable settings row: a white, clickable column that holds a padded title, an optional
 * subtitle beneath it and a hairline divider along the bottom.
 */
package jp.co.zenvera.android.bargain.notificationsettings.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * Gap in dp between the title and the subtitle, used only when a subtitle is shown.
 */
private const val SPACE_DP = 4

@Composable
fun ClickableListItem(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null
) {
    // The caller's modifier comes first, then the white background, then clickable, so the tap
    // area covers the whole row, divider included.
    Column(modifier = modifier
        .background(color = ZenveraPalette.white)
        .clickable { onClick() }
    ) {
        // Padding applies only to this inner column, so the divider below sits outside it and
        // reaches the row's end edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 20.dp,
                    horizontal = 12.dp,
                )

        ) {
            Text(title, style = ZenveraTypography.title)
            subtitle?.let {
                Spacer(modifier = Modifier.height(SPACE_DP.dp))
                Text(text = it, style = ZenveraTypography.subtitle, color = ZenveraColor.warning)
            }
        }

        // Starts 12dp in, to line up with the horizontal text padding above.
        Divider(modifier = Modifier.padding(start = 12.dp),
            thickness = Dp.Hairline,
            color = ZenveraColor.info)
    }
}
