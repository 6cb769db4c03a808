/*
 * Read-only shape shared by bargain products: id, type, optional shop, title, dates and label,
 * plus a default expiry check.
 */
package jp.co.zenvera.android.bargain.model

import jp.co.zenvera.android.bargain.model.enums.ProductType
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import org.threeten.bp.LocalDate

interface BargainProduct {
    val id: String
    val type: ProductType
    val shop: ShopModel?
    val title: String?
    val startDate: LocalDate?
    val endDate: LocalDate?
    val label: ProductLabel?

    fun isExpired(): Boolean {
        // A null endDate counts as not expired, and the end day itself is not yet expired;
        // LocalDate.now() reads the device's default-zone clock.
        return endDate?.isBefore(LocalDate.now()) ?: false
    }
}
