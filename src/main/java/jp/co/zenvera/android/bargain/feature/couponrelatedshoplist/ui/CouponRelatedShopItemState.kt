package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState

/**
 * クーポンに紐づく店舗一覧の店舗アイテムを表示するために必要な情報
 *
 * @param chainAndShopName クーポンの店舗の名前
 * @param avatarState [ZenveraAvatarState]
 * @param address 住所
 * @param isSubscribed サブスクライブしているかどうか
 * @param coupon 店舗に紐づくクーポン
 */
data class CouponRelatedShopItemState(
    val chainAndShopName: String,
    val avatarState: ZenveraAvatarState,
    val address: String?,
    val isSubscribed: Boolean,
    val coupon: Coupon
)
