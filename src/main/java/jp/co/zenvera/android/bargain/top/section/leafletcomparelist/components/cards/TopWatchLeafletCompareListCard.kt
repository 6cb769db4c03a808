/*
 * Draws a clickable, flat card with 4dp rounded corners and a 1dp border, and forwards each click
 * to the caller's onClick. The caller's modifier sets the size and placement. The content lambda
 * is empty, so nothing is drawn inside the border.
 */
package jp.co.zenvera.android.bargain.top.section.leafletcomparelist.components.cards

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TopLookLeafletCompareListCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(1.dp, ZenveraColor.onSurfaceColor),
        elevation = 0.dp
    ) {
    }
}
