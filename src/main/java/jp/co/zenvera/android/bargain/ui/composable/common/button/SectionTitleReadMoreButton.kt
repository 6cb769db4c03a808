/*
 * Draws a 26dp round tappable button with a right-pointing arrow, meant to sit beside a section
 * title. One Box is sized, made clickable with an unbounded ripple, and then filled and outlined
 * with a circle shape, and the arrow is centred inside it. The enabled flag only turns clicks on
 * or off, because the fill, border and arrow colours stay the same in both states.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * セクションタイトルの横に配置される「さらに見る」ボタン
 *
 * @param onClick タップ時の処理
 * @param modifier modifier
 */
@Composable
fun SectionTitleReadMoreButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Remembering the interaction source keeps the same instance across recompositions, so a press
    // or ripple already running is not lost when the button recomposes.
    val interactionSource = remember { MutableInteractionSource() }
    // This one value sets both the box size and the ripple radius, so a 26dp box gets a 13dp
    // ripple that exactly covers the circle.
    val size = 26.dp

    // The clickable area is the whole 26dp square, including the corners outside the drawn circle,
    // because no clip is applied.
    Box(
        modifier = modifier
            .size(size)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = size / 2),
                enabled = enabled,
                onClick = onClick
            )
            .background(colorResource(id = R.color.l0), CircleShape)
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.e),
                CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // contentAlignment centres the 14dp arrow, which leaves (26 - 14) / 2 = 6dp on each side
        // inside the circle.
        CookpadSymbol(
            type = CookpadSymbolType.ARROW_RIGHT,
            size = 14.dp,
            color = ZenveraColor.primaryColor
        )
    }
}
