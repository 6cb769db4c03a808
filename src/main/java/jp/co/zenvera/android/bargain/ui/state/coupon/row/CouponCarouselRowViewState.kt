/*
 * Carousel state for coupon cards. It fills the base carousel's items lazily by wrapping each
 * coupon in a CouponCardViewState, keys each item by its card key, and on refresh calls each
 * card's trackImpressionOnce. Subclasses supply the coupons, the two callbacks, the author-shop
 * visibility, and an item width type whose price text size is passed to every card.
 */
package jp.co.zenvera.android.bargain.ui.state.coupon.row

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.card.coupon.CouponCardViewState
import jp.co.zenvera.android.bargain.ui.state.compose.ComposeCarouselViewState

/**
 * カルーセル表示用のクーポン行情報
 */
abstract class CouponCarouselRowViewState : ComposeCarouselViewState<CouponCardViewState>() {

    /** 背景色 */
    open val backgroundColorResId: Int
        get() = R.color.l0

    /** 表示するクーポン */
    abstract val coupons: List<Coupon>

    /** アイテムを識別するキー */
    override val keyFunction: (CouponCardViewState) -> Any = { matchState ->
        matchState.cardKey
    }

    /** 画面リフレッシュ時に各カードに対して行う処理 */
    override val refreshFunction: (CouponCardViewState) -> Unit = { matchState ->
        matchState.trackImpressionOnce()
    }

    /** クーポンカードの表示情報 */
    override val items: List<CouponCardViewState> by lazy {
        // The list is built on first access from the abstract members, so they must be available
        // before items is read. After that it stays fixed for this instance even if coupons would
        // return something else.
        coupons.map { coupon ->
            CouponCardViewState(
                coupon,
                onImpCoupon,
                onClickCoupon,
                isVisibleAuthorShop,
                priceTextSize = itemWidthType.priceTextSize,
            )
        }
    }

    /** アイテム横幅の指定 */
    abstract val itemWidthType: ItemWidthType

    /** クーポン表示時 */
    abstract val onImpCoupon: (Coupon, ShopModel) -> Unit

    /** クーポンクリック時 */
    abstract val onClickCoupon: (Coupon, ShopModel) -> Unit

    /** 投稿した店舗を表示するか否か */
    abstract val isVisibleAuthorShop: Boolean

    /**
     * アイテム横幅のタイプ
     *
     * @param priceTextSize 価格テキストサイズ種別
     */
    enum class ItemWidthType(val priceTextSize: CouponCardViewState.PriceTextSize) {
        PER_36(CouponCardViewState.PriceTextSize.SMALL),
        PER_44(CouponCardViewState.PriceTextSize.DEFAULT),
    }
}
