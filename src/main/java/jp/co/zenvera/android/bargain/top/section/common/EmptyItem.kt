/*
 * Renders an empty-state card: bold, centered text inside a rounded card. Its look depends on
 * whether a click handler is passed. The public emptyItem picks the modifier and text style, then
 * hands both to the private emptyItemInner, which only lays them out.
 */
package jp.co.zenvera.android.bargain.top.section.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.card.RoundCornerCard
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun emptyItem(text: String, modifier: Modifier, onClick: (() -> Unit)? = null) {

    // A non-null onClick makes the whole card clickable and uses the button style in the warning
    // color, so the text reads as an action.
    if (onClick != null) {
        emptyItemInner(
            text,
            modifier = modifier.clickable(onClick = onClick),
            ZenveraTypography.buttonStyle.copy(
                color = ZenveraColor.warningColor,
                fontWeight = FontWeight.Bold
            )
        )
    } else {
        // Without a handler the card stays inert and uses the default style in the info color.
        emptyItemInner(
            text,
            modifier = modifier,
            ZenveraTypography.defaultStyle.copy(
                color = ZenveraColor.infoColor,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

@Composable
private fun emptyItemInner(text: String, modifier: Modifier, style: TextStyle) {
    RoundCornerCard(modifier = modifier) {
        // The caller's modifier sizes the card, and this box always fills its width with 8 dp of
        // padding, so the text is centered across the card.
        Box(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            Text(
                text = text,
                modifier = Modifier.fillMaxHeight().align(Alignment.Center),
                style = style,
                textAlign = TextAlign.Center
            )
        }
    }
}
