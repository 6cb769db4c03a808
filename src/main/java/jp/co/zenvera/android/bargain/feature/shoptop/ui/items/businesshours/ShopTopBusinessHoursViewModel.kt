/*
 * Wraps a BusinessHours model as a shop-top list item whose type is always BUSINESS_HOURS.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.businesshours

import jp.co.zenvera.android.bargain.data.model.BusinessHours
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem

class ShopTopBusinessHoursViewModel(
    val businessHours: BusinessHours
) : ShopTopItem {
    override val type = ShopTopItem.Type.BUSINESS_HOURS
}
