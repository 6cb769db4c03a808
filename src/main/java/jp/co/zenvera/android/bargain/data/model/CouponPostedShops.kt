package jp.co.zenvera.android.bargain.data.model

/**
 * クーポン投稿店舗の一覧と、続きのページがあるかどうか (X-Has-Next-Page) を表します。
 */
class CouponPostedShops(
    shops: List<CouponPostedShop>,
    val hasReadMore: Boolean?,
) : List<CouponPostedShop> by shops {

    /** 続きのページがあるかどうか ([hasReadMore] と同じ値) */
    val isFollowing: Boolean? get() = hasReadMore
}
