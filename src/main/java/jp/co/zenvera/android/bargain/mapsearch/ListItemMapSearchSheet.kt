/*
 * An Epoxy data-binding model for one row of the map search sheet. It inflates
 * list_item_map_search_sheet and binds its viewModel to the layout's viewModel variable.
 */
package jp.co.zenvera.android.bargain.mapsearch

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import jp.co.zenvera.android.bargain.mapsearch.item.MapSearchListItemViewModel

@EpoxyModelClass
abstract class ListItemMapSearchSheet : DataBindingEpoxyModel() {

    override fun getDefaultLayout(): Int = R.layout.list_item_map_search_sheet

    var viewModel: MapSearchListItemViewModel? = null

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(BR.viewModel, viewModel)
    }
}
