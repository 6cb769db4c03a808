/*
 * Empty-products item for the black variant, typed PRODUCT_EMPTY like the plain empty item; it
 * keeps the header color and reduces the date to whether it is TODAY.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.empty

import android.graphics.drawable.ColorDrawable

import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem
import jp.co.zenvera.android.bargain.model.enums.BargainDate

class ShopTopEmptyBlackViewModel(
    val headerColor: ColorDrawable,
    date: BargainDate,
) : ShopTopItem {

    override val type: ShopTopItem.Type = ShopTopItem.Type.PRODUCT_EMPTY

    val isToday: Boolean = date == BargainDate.TODAY

}
