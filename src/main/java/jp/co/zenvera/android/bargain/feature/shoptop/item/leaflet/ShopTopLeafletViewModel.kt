/*
 * Adapts a leaflet to the shop-top image card contract. The period comes from the inherited cached
 * text, the description is always empty and no label is shown. A click passes the leaflet id to
 * the supplied callback.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.leaflet

import android.content.Context
import jp.co.zenvera.android.bargain.data.model.Leaflet
import jp.co.zenvera.android.bargain.feature.shoptop.item.common.ShopTopImageCardViewModel
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.LabelViewState

class ShopTopLeafletViewModel(
        val leaflet: Leaflet,
        private val onClick: (String) -> Unit
) : LeafletViewModel(leaflet), ShopTopImageCardViewModel {

    private val itemKey = "leaflet_" + leaflet.id

    override val description: String = ""
    override fun labelFor(context: Context): LabelViewState? = null
    override fun periodFor(context: Context): String = getPeriodText(context)
    override fun onClick() {
        onClick.invoke(leaflet.id)
    }
    private val enabled = true
}
