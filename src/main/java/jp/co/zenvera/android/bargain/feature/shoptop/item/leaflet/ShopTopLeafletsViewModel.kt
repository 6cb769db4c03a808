/*
 * Groups leaflet rows into one LEAFLET shop-top item; the read-more callback may be null.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.leaflet

import android.view.View
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem

class ShopTopLeafletsViewModel(
        val leafletViewModels: List<LeafletViewModel>,
        val onClickReadMore: ((View) -> Unit)?
) : ShopTopItem {

    override val type = ShopTopItem.Type.LEAFLET

}
