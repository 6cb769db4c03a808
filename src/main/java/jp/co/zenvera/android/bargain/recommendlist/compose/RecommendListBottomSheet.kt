/*
 * Hosts the recommend-list Compose sheet inside a classic Android view, wrapped in ZenveraTheme,
 * and passes it the view model and two shop click callbacks. The callbacks live in Compose state,
 * so assigning them after the view is shown recomposes with the new handlers.
 * recommendListViewModel must be set before the view first composes.
 */
package jp.co.zenvera.android.bargain.recommendlist.compose

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

import jp.co.zenvera.android.bargain.recommendlist.RecommendListViewModel
import jp.co.zenvera.android.bargain.recommendlist.compose.shopitem.ShopItemState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

class RecommendListBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * If Content runs before this is assigned, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recommendListViewModel: RecommendListViewModel

    /**
     * Starts as a no-op, so clicks do nothing until a handler is set.
     */
    private val onClickShopItemState = mutableStateOf(
        fun(_: ShopItemState) { }
    )
    private val onClickShopSubscribeState = mutableStateOf(
        fun(_: ShopItemState) { }
    )
    var onClickShopItem: (ShopItemState) -> Unit
        get() = onClickShopItemState.value
        set(value) {
            onClickShopItemState.value = value
        }
    var onClickShopSubscribe: (ShopItemState) -> Unit
        get() = onClickShopSubscribeState.value
        set(value) {
            onClickShopSubscribeState.value = value
        }

    @Composable
    override fun Content() {
        ZenveraTheme {
            RecommendListSheet(
                viewModel = recommendListViewModel,
                onClickShopItem = onClickShopItem,
                onClickShopSubscribe = onClickShopSubscribe,
            )
        }
    }
}
