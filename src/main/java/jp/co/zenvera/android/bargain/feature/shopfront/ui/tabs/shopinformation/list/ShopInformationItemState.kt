/*
 * Describes every kind of row in the shop information list as a sealed set of types. Each type
 * fixes a key, a StaggeredGridItemSpan and an isVisible flag alongside its own payload. Keys are
 * either constant strings or strings built from a title resource or an id. The companion's items
 * list is a fixed sequence built from dummy coupons, a dummy product and a dummy shop, and the
 * composable singleton hands it to ShopInformationList.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation.list

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import jp.co.zenvera.android.bargain.feature.shopfront.R
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState

/**
 * 店舗概要リストの項目情報
 */
sealed interface ShopInformationItemState {

    /**
     * ChainAndShopName, ShopDetailButton and SpanItem use a constant key, so two instances of any
     * one of these types would share the same key.
     */
    val key: Any
    /**
     * Only ProductContentsItem uses SingleLane, so products are the only rows that sit in a single
     * lane. Every other type uses FullLine and spans all lanes.
     */
    val span: StaggeredGridItemSpan
    /**
     * CouponsPairItem and ProductContentsItem set this to false, and every other type sets it to
     * true.
     */
    val isVisible: Boolean

    data class ChainAndShopName(
        val avatarState: ZenveraAvatarState,
        val chainAndShopName: String
    ) : ShopInformationItemState {
        override val key: String = "chain_and_shop_name"
        override val span: StaggeredGridItemSpan = StaggeredGridItemSpan.FullLine
        override val isVisible: Boolean = true
    }

    data class TitleItem(val titleRes: Int) : ShopInformationItemState {
        /**
         * The key is built from the resource id, for example an id of 42 gives title_42.
         */
        override val key: String = "title_$titleRes"
        override val span: StaggeredGridItemSpan = StaggeredGridItemSpan.FullLine
        override val isVisible: Boolean = true
    }

    data class CouponsPairItem(
        private val id: Int,
        val coupons: Pair<Coupon, Coupon?>
    ) : ShopInformationItemState {
        /**
         * The private id is used only to build this key, for example an id of 1 gives coupon_1.
         */
        override val key: String = "coupon_$id"
        override val span: StaggeredGridItemSpan = StaggeredGridItemSpan.FullLine
        override val isVisible: Boolean = false
    }

    data class ProductContentsItem(private val id: Int,
                                   val product: Product
    ) : ShopInformationItemState {
        override val key: String = " product_$id"
        override val span: StaggeredGridItemSpan = StaggeredGridItemSpan.SingleLane
        override val isVisible: Boolean = false
    }

    data class ShopDetailButton(
        val shop: ShopModel
    ) : ShopInformationItemState {
        override val key: String = "button"
        override val span: StaggeredGridItemSpan = StaggeredGridItemSpan.FullLine
        override val isVisible: Boolean = true
    }

    /**
     * (UI)余白
     */
    data object SpanItem : ShopInformationItemState {
        override val key: String = "span"
        override val span: StaggeredGridItemSpan = StaggeredGridItemSpan.FullLine
        override val isVisible: Boolean = true
    }

    companion object {
        /**
         * The rows come in this order: coupon title, one pair of coupons, a spacer, product title,
         * one product and the shop detail button.
         */
        val items: List<ShopInformationItemState> = listOf(
            TitleItem(R.string.coupon_list_title),
            CouponsPairItem(
                1,
                Pair(Coupon.createDummy(), Coupon.createDummy())
            ),
            SpanItem,
            TitleItem(jp.co.zenvera.android.bargain.common.res.R.string.product_list_title),
            ProductContentsItem(2, Product.createDummy()),
            ShopDetailButton(ShopModel.createDummy())
        )
    }
}
