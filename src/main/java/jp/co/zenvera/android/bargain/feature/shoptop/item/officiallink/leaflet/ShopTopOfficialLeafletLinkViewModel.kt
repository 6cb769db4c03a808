/*
 * Stands for the OFFICIAL_LEAFLET_LINK shop-top item and forwards its official link to the
 * supplied callback when clicked.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.officiallink.leaflet

import jp.co.zenvera.android.bargain.data.model.OfficialLink
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem

class ShopTopOfficialLeafletLinkViewModel(
        private val officialLink: OfficialLink,
        private val onClick: (OfficialLink) -> Unit
) : ShopTopItem {

    override val type: ShopTopItem.Type = ShopTopItem.Type.OFFICIAL_LEAFLET_LINK

    fun onClick() {
        onClick.invoke(officialLink)
    }
}
