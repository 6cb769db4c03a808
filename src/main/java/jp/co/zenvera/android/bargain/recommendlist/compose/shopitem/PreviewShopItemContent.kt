/*
 * Renders three ShopItem rows stacked in a Column on a tinted background, so the row layout can be
 * previewed with fixed states given at construction. Every click callback passed to the rows is
 * one of the handlers below, and none of them does anything, so tapping a row, its avatar or its
 * subscribe button changes nothing.
 */
package jp.co.zenvera.android.bargain.recommendlist.compose.shopitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

class PreviewShopItemContent(
    private val firstState: ShopItemState,
    private val secondState: ShopItemState,
    private val thirdState: ShopItemState
) {

    /**
     * Each ignore handler takes the tapped row's state and returns Unit, which matches the
     * (ShopItemState) -> Unit callback type that ShopItem expects.
     */
    private fun ignoreFirstClick(state: ShopItemState) = Unit

    private fun ignoreSecondClick(state: ShopItemState) = Unit

    private fun ignoreThirdClick(state: ShopItemState) = Unit

    private fun ignoreFourthClick(state: ShopItemState) = Unit

    private fun ignoreFifthClick(state: ShopItemState) = Unit

    private fun ignoreSixthClick(state: ShopItemState) = Unit

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.background(ZenveraPalette.tint26)
        ) {
            ShopItem(
                state = firstState,
                onClickShopItem = ::ignoreSecondClick,
                onClickShopSubscribe = ::ignoreFourthClick
            )

            ShopItem(
                state = secondState,
                onClickShopItem = ::ignoreFifthClick,
                onClickShopSubscribe = ::ignoreSixthClick
            )

            ShopItem(
                state = thirdState,
                onClickShopItem = ::ignoreFirstClick,
                onClickShopSubscribe = ::ignoreThirdClick
            )
        }
    }
}
