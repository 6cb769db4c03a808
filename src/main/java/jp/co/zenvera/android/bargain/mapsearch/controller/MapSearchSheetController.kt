/*
 * Builds the bottom sheet list of map search results as Epoxy models: one fixed header, then one
 * row per shop in data order. Each row wraps its shop in a MapSearchListItemViewModel with the
 * LIST route and the default smaller white background. The row's binding receives
 * viewLifecycleOwner when it is bound.
 */
package jp.co.zenvera.android.bargain.mapsearch.controller

import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.mapsearch.ListItemMapSearchSheetHeader_
import jp.co.zenvera.android.bargain.mapsearch.ListItemMapSearchSheet_
import jp.co.zenvera.android.bargain.mapsearch.data.MapSearchResultShop
import jp.co.zenvera.android.bargain.mapsearch.data.MapSearchResultShops
import jp.co.zenvera.android.bargain.mapsearch.item.MapSearchListItemViewModel
import jp.co.zenvera.android.bargain.ui.androidview.viewmodel.ShopSubscribeButtonViewModel

class MapSearchSheetController(
    private val viewLifecycleOwner: LifecycleOwner,
    private val onClickListItem: (MapSearchResultShop) -> Unit,
    private val onClickShopSubscribe: (ShopSubscribeButtonViewModel) -> Unit
) : TypedEpoxyController<MapSearchResultShops>() {

    override fun buildModels(data: MapSearchResultShops) {
        // Unlike the carousel, this controller does not write a row's index into its shop, so
        // listIndex keeps whatever value it already had.
        val viewModels = data.mapIndexed { index, resultShop ->
            MapSearchListItemViewModel(
                resultShop,
                onClickListItem,
                onClickShopSubscribe,
                isShowDivider = index != data.size - 1,
                route = ShopSubscribeLog.Route.LIST
            )
        }
        // The header is added before the shops, and also when data is empty; its fixed id keeps it
        // stable across rebuilds.
        ListItemMapSearchSheetHeader_()
            .id("header")
            .addTo(this)

        viewModels.forEach { vm ->
            buildItem(vm)
        }
    }

    private fun buildItem(viewModel: MapSearchListItemViewModel) {
        ListItemMapSearchSheet_()
            .id(viewModel.uniqueId)
            .viewModel(viewModel)
            .onBind { _, holder, _ ->
                (holder as DataBindingEpoxyModel.DataBindingHolder).dataBinding.lifecycleOwner = viewLifecycleOwner
            }.addTo(this)
    }
}
