package jp.co.zenvera.android.bargain.ui.state.coupon

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.card.coupon.CouponCardViewState

/**
 * 二列以下の場合に表示されるクーポン行情報
 */
abstract class CouponMultiColumnRowViewState {

    enum class BottomPaddingType {
        /** 要素間スペース */
        ITEM_SPACE,

        /** セクション下 */
        SECTION_BOTTOM,

        /** 無し */
        NONE,
    }

    /** カードに投稿した店舗を表示するか否か */
    open val isSeparatorVisible: Boolean
        get() = true

    /** 表示するクーポン */
    abstract val coupons: List<Coupon>

    /** カラム数 */
    abstract val columnCount: Int

    /** 強調表示するか否か */
    val isHighlighted: Boolean
        get() = false

    /** クーポンが1件の場合に横長レイアウトで表示するか否か */
    open val isTopPaddingEnabled: Boolean
        get() = false

    /** 下の余白の種別 */
    abstract val bottomPaddingType: BottomPaddingType

    /** 背景色。 */
    open val backgroundColorResId: Int
        get() = R.color.l0

    /** キーのプレフィックス */
    abstract val keyPrefix: String

    /** クーポンカードステート */
    val cardStates: List<CouponCardViewState> by lazy {
        // Built once on first read, so coupons and both callbacks must be set by then. Later
        // changes to them are not reflected.
        coupons.map { coupon ->
            val layoutType = if (coupons.size == 1 && isTopPaddingEnabled) {
                // A lone coupon gets the horizontal card only when isTopPaddingEnabled is true.
                // Two coupons, or a disabled flag, use DEFAULT.
                CouponCardViewState.LayoutType.HORIZONTAL
            } else {
                CouponCardViewState.LayoutType.DEFAULT
            }

            CouponCardViewState(
                coupon,
                onImpCoupon,
                onClickCoupon,
                isSeparatorVisible,
                layoutType
            )
        }
    }

    /** クーポン表示時 */
    abstract val onImpCoupon: (Coupon, ShopModel) -> Unit

    /** クーポンクリック時 */
    abstract val onClickCoupon: (Coupon, ShopModel) -> Unit

    /** 行を識別するキー */
    val titleSummary: String by lazy {
        // keyPrefix is followed by the card keys joined with "_", with no separator after the
        // prefix. For example, prefix "p" and keys A and B give "pA_B".
        cardStates.joinToString(separator = "_", prefix = keyPrefix) { it.cardKey }
    }

    /** カードをリフレッシュ */
    fun refreshCards() {
        // Each card is asked to track its impression. Repeat calls are left to the card to handle.
        cardStates.forEach { it.trackImpressionOnce() }
    }
}
