/*
 * Draws a rounded card for one shop: a header row with a clickable logo and the shop and chain
 * name, then a divider, then the caller's content. A tap anywhere on the card runs onClick, while
 * the logo hands onClickLogo to its own clickable. The header row gets a minimum height from
 * rememberTextHeight equal to two lines of the name style, so one-line and two-line names give the
 * same header height.
 */
package jp.co.zenvera.android.bargain.top.section.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import jp.co.zenvera.android.bargain.ui.composable.common.ClickableShopLogo
import jp.co.zenvera.android.bargain.ui.composable.common.Divider
import jp.co.zenvera.android.bargain.ui.composable.common.ShopLogoComposeState
import jp.co.zenvera.android.bargain.ui.composable.common.SpacingSize
import jp.co.zenvera.android.bargain.ui.composable.common.card.RoundCornerCard
import kotlin.math.roundToInt

@Composable
internal fun ShopWithContent(
    shopLogo: ShopLogoComposeState,
    shopNameAndChainName: String,
    shopNameTextStyle: TextStyle,
    modifier: Modifier = Modifier,
    onClickLogo: () -> Unit,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The clickable is chained onto the caller's modifier, so the whole card surface, content
    // included, responds to onClick.
    RoundCornerCard(
        modifier = modifier.clickable(onClick = onClick)
    ) {
        // IntrinsicSize.Min makes the column take its children's minimum intrinsic height rather
        // than expanding to fill the space it is offered.
        Column(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 10.dp)
                    .sizeIn(minHeight = rememberTextHeight(shopNameTextStyle)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ClickableShopLogo(
                    state = shopLogo,
                    onClick = onClickLogo
                )
                SpacingSize(8.dp)
                Text(
                    text = shopNameAndChainName,
                    style = shopNameTextStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            Divider()
            // No padding is added around content here, so the caller sets its own spacing.
            content()
        }
    }
}

// Height of two lines of text in the given style.
@Composable
private fun rememberTextHeight(style: TextStyle): Dp {
    // The computed value is rounded to whole sp before it is converted to dp with the current
    // density.
    return with(LocalDensity.current) {
        // Keyed only on style, so the height is recomputed only when a different style is passed.
        remember(style) {
            // When lineHeight is neither em nor sp, the fallback uses 4/3 of the font size per
            // line. For example, fontSize 12 gives 16 × 2 = 32sp.
            when {
                style.lineHeight.isEm -> {
                    // An em line height is relative to the font size. For example, fontSize 14
                    // with lineHeight 1.5em gives 14 × 1.5 × 2 = 42sp.
                    style.fontSize.value * style.lineHeight.value * 2
                }
                style.lineHeight.isSp -> {
                    // An sp line height is used directly. For example, 20sp gives 40sp.
                    style.lineHeight.value * 2
                }
                else -> {
                    (style.fontSize.value * 4 / 3) * 2
                }
            }.roundToInt().sp.toDp()
        }
    }
}
