/*
 * Data class holding one coupon notification's product, shop, location, radius, time range,
 * display texts and fired and enabled state.
 */
package jp.co.zenvera.android.bargain.model

data class CouponNotification(
    val productId: String,
    val shopId: Long,
    val radius: Float,
    val latitude: Double,
    val longitude: Double,
    val startedAt: Long,
    val endedAt: Long,
    val shopName: String,
    val couponContent: String,
    val businessCategory: String,
    val conditionId: String,
    val fired: Boolean,
    val enabled: Boolean
) {
    /**
     * Declared in the body, so it stays out of equals and copy arguments. For example, productId
     * "a1" with shopId 42 gives coupon_notify_a1_42.
     */
    val notificationTag = "coupon_notify_%s_%d".format(productId, shopId)

    companion object
}
