/*
 * Chooses how a row of coupons is shown: more than two coupons become a Carousel, otherwise a
 * MultiColumn, each built from this class's abstract members and background color. rowState is
 * created lazily on first access and then kept, so titleText and both refresh methods act on the
 * same instance. Carousel and MultiColumn are nested here to fit these members onto the carousel
 * and multi-column base states.
 */
package jp.co.zenvera.android.bargain.ui.state.coupon.row

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.state.coupon.CouponMultiColumnRowViewState

/**
 * クーポン情報行
 */
abstract class CouponMultipleRowViewState() {

    /** 背景色 */
    open val backgroundColorResId: Int
        get() = R.color.l0

    abstract val coupons: List<Coupon>

    abstract val keyPrefix: String

    /** クーポン数に応じた行の表示情報 */
    val rowState: Any by lazy {
        // For example, three coupons give a Carousel, while two, one or zero give a MultiColumn,
        // so an empty list also takes the multi-column path.
        if (coupons.size > 2) {
            Carousel(
                coupons,
                keyPrefix,
                isVisibleAuthorShop,
                itemWidthType,
                backgroundColorResId,
                onImpCoupon,
                onClickCoupon,
            )
        } else {
            MultiColumn(
                coupons,
                keyPrefix,
                isVisibleAuthorShop,
                backgroundColorResId,
                onImpCoupon,
                onClickCoupon,
            )
        }
    }

    /** 行を識別するキー */
    val titleText: String by lazy {
        // rowState is only ever Carousel or MultiColumn, so the else branch cannot be reached from
        // it. A carousel key depends on hashCode, while a multi-column key joins its card keys.
        when (val state = rowState) {
            is Carousel -> state.cacheKey
            is MultiColumn -> state.titleSummary
            else -> throw IllegalStateException("Unknown row state.")
        }
    }

    /**
     * Clears the carousel's loading flag; a MultiColumn row is left unchanged.
     */
    fun refreshCarouselState() {
        val state = rowState
        if (state is Carousel) {
            state.hideLoading()
        }
    }

    /**
     * For a carousel this sets the loading flag to true, which refreshCarouselState later clears.
     * A multi-column row instead runs each card's trackImpressionOnce.
     */
    fun refreshRowState() {
        when (val state = rowState) {
            is Carousel -> {
                state.showLoading()
            }
            is MultiColumn -> {
                state.refreshCards()
            }
        }
    }

    abstract val itemWidthType: CouponCarouselRowViewState.ItemWidthType

    /** クーポン表示時 */
    abstract val onImpCoupon: (Coupon, ShopModel) -> Unit

    /** クーポンクリック時 */
    abstract val onClickCoupon: (Coupon, ShopModel) -> Unit

    /** 投稿した店舗を表示するか否か */
    abstract val isVisibleAuthorShop: Boolean

    /** カルーセル表示用のクーポン行情報 */
    class Carousel(
        override val coupons: List<Coupon>,
        override val keyPrefix: String,
        override val isVisibleAuthorShop: Boolean,
        override val itemWidthType: CouponCarouselRowViewState.ItemWidthType,
        override val backgroundColorResId: Int,
        override val onImpCoupon: (Coupon, ShopModel) -> Unit,
        override val onClickCoupon: (Coupon, ShopModel) -> Unit,
    ) : CouponCarouselRowViewState()

    /** 二列以下を表示する場合用のクーポン行情報 */
    class MultiColumn(
        override val coupons: List<Coupon>,
        override val keyPrefix: String,
        private val isVisibleAuthorShop: Boolean,
        override val backgroundColorResId: Int,
        override val onImpCoupon: (Coupon, ShopModel) -> Unit,
        override val onClickCoupon: (Coupon, ShopModel) -> Unit,
    ) : CouponMultiColumnRowViewState() {

        /**
         * Fixed at two columns regardless of how many coupons the row holds.
         */
        override val columnCount: Int
            get() = 2

        /**
         * With top padding enabled, a MultiColumn holding a single coupon lays its card out
         * horizontally, as decided in CouponMultiColumnRowViewState.cardStates.
         */
        override val isTopPaddingEnabled: Boolean
            get() = true

        override val bottomPaddingType: CouponMultiColumnRowViewState.BottomPaddingType
            get() = CouponMultiColumnRowViewState.BottomPaddingType.SECTION_BOTTOM

        /**
         * Maps the constructor flag onto the base class's separator visibility, which is handed to
         * every card.
         */
        override val isSeparatorVisible: Boolean
            get() = isVisibleAuthorShop
    }

    companion object
}
