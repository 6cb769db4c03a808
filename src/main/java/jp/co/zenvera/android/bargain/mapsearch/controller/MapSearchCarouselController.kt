/*
 * Turns a list of map search results into Epoxy models for the map carousel. buildModels wraps
 * each shop in a MapSearchListItemViewModel with the PANEL route and the full-size white
 * background, and writes the shop's position back into it. buildItem then adds one carousel row
 * per view model, keyed by the shop's unique id.
 */
package jp.co.zenvera.android.bargain.mapsearch.controller

import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.mapsearch.ListItemMapSearchCarousel_
import jp.co.zenvera.android.bargain.mapsearch.data.MapSearchResultShop
import jp.co.zenvera.android.bargain.mapsearch.data.MapSearchResultShops
import jp.co.zenvera.android.bargain.mapsearch.item.MapSearchListItemViewModel
import jp.co.zenvera.android.bargain.ui.androidview.viewmodel.ShopSubscribeButtonViewModel

class MapSearchCarouselController(
    private val viewLifecycleOwner: LifecycleOwner,
    private val onClickListItem: (MapSearchResultShop) -> Unit,
    private val onClickShopSubscribe: (ShopSubscribeButtonViewModel) -> Unit
) : TypedEpoxyController<MapSearchResultShops>() {

    override fun buildModels(data: MapSearchResultShops) {
        // Every row but the last shows a divider: with three shops, indices 0 and 1 get one and
        // index 2 does not, and an empty list builds no rows.
        data.mapIndexed { index, resultShop ->
            MapSearchListItemViewModel(
                resultShop,
                onClickListItem,
                onClickShopSubscribe,
                index != data.size - 1,
                false,
                route = ShopSubscribeLog.Route.PANEL
            ).also { it.setListIndex(index) }
        }.forEach { vm ->
            buildItem(vm)
        }
    }

    private fun buildItem(viewModel: MapSearchListItemViewModel) {
        ListItemMapSearchCarousel_()
            .apply { id(viewModel.uniqueId) }
            .viewModel(viewModel)
            .setOnModelBoundListener { _, holder, _ ->
                (holder as DataBindingEpoxyModel.DataBindingHolder).dataBinding.lifecycleOwner = viewLifecycleOwner
            }
            .addTo(this)
    }
}
