/*
 * Carousel item that lists recommended chain shops. Each ShopModel is wrapped in a Shop, which
 * holds its logo state and passes clicks and first impressions to the given callbacks.
 */
package jp.co.zenvera.android.bargain.couponlist.viewstate

import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.composable.common.ShopLogoComposeState
import jp.co.zenvera.android.bargain.ui.state.compose.ComposeCarouselViewState

class CouponListRecommendedChainShopsViewState(
    shops: List<ShopModel>,
    onImpShop: (ShopModel) -> Unit,
    onClickShop: (ShopModel) -> Unit,
) : ComposeCarouselViewState<CouponListRecommendedChainShopsViewState.Shop>(), CouponListItemViewState {

    class Shop(
        private val model: ShopModel,
        private val onImp: (ShopModel) -> Unit,
        private val onClick: (ShopModel) -> Unit
    ) {
        /**
         * Shop does not override hashCode, so this is the default identity hash; two Shop
         * instances built from the same model get different keys.
         */
        val key = "${model.id}_${hashCode()}"
        private var impressed: Boolean = false
        val logoState = ShopLogoComposeState(model, ShopLogoComposeState.Sizes.CAROUSEL)
        fun click() {
            onClick.invoke(model)
        }

        fun impress() {
            // The flag makes onImp fire at most once per Shop instance, even though
            // refreshFunction calls impress on every refresh.
            if (!impressed) {
                onImp.invoke(model)
                impressed = true
            }
        }
    }

    override val keyPrefix: String = "recommended_chain_shops"

    /**
     * Cached on first access, so later changes to cacheKey don't change key.
     */
    private val _key by lazy {
        cacheKey
    }
    override val key: String
        get() = _key

    override val keyFunction: (Shop) -> String = { it.key }
    override val refreshFunction: (Shop) -> Unit = {
        it.impress()
    }

    override val items: List<Shop> = shops.map {
        Shop(it, onImpShop, onClickShop)
    }

    /**
     * Fixed when the object is built from the mapped shops, and 0 when shops is empty; the paging
     * source logs this value.
     */
    val shopCount: Int = items.size

    override fun onImpression() {
        showLoading()
    }

    override fun onClick() {
        hideLoading()
    }
}
