/*
 * Plain holder for a delivery plan id and dfpKey with a width and height.
 */
package jp.co.zenvera.android.bargain.model

class AdNetworkInfo(
    val deliveryPlanId: Long,
    val dfpKey: String,
    val width: Int,
    val height: Int
)
