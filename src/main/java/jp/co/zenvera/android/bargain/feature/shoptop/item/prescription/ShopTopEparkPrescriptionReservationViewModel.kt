/*
 * Builds the shop-top item for the EPARK prescription reservation link. fromShop returns an item
 * only when the shop has a reservation URL. handleClick writes the click, with the shop id, to two
 * logs and then passes the stored URL to the caller's callback.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.prescription

import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem
import jp.co.zenvera.android.bargain.log.log.dispensing.DispensingLog
import jp.co.zenvera.android.bargain.log.log.shoptop.ShopTopItemLog
import jp.co.zenvera.android.bargain.model.shop.ShopModel

class ShopTopEparkPrescriptionReservationViewModel(
    private val shopId: Long,
    private val url: String,
    private val onClick: (url: String) -> Unit
) : ShopTopItem {

    override val type: ShopTopItem.Type =
        ShopTopItem.Type.EPARK_PRESCRIPTION_RESERVATION

    fun handleClick() {
        DispensingLog.logPrescriptionReservationClick(shopId, DispensingLog.Page.SHOP_TOP)
        ShopTopItemLog.logEparkPrescriptionReservationClick(shopId)
        onClick(url)
    }

    companion object {

        fun fromShop(
            shop: ShopModel,
            onClick: (url: String) -> Unit
        ): ShopTopEparkPrescriptionReservationViewModel? {
            val url = shop.eparkPrescriptionReservationUrl
            // A null, empty or whitespace-only URL gives null, so such shops get no item.
            return if (url.isNullOrBlank()) {
                null
            } else {
                ShopTopEparkPrescriptionReservationViewModel(shopId = shop.id, url = url, onClick = onClick)
            }
        }
    }
}
