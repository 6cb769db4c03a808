/*
 * Contract for reading and writing one boolean dismissed flag.
 */
package jp.co.zenvera.android.bargain.data.repository.shopfront

interface ShopFrontDismissedFlagRepository {
    fun setDismissed(isDismissed: Boolean)
    fun isDismissed(): Boolean
}
