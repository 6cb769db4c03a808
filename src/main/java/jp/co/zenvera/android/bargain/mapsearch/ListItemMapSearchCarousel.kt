/*
 * An Epoxy data-binding model that inflates list_item_map_search_carousel and hands its viewModel
 * to the layout's viewModel variable. @EpoxyModelClass lets Epoxy's processor generate the
 * concrete subclass that is actually used.
 */
package jp.co.zenvera.android.bargain.mapsearch

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import jp.co.zenvera.android.bargain.mapsearch.item.MapSearchListItemViewModel

@EpoxyModelClass
abstract class ListItemMapSearchCarousel : DataBindingEpoxyModel() {

    override fun getDefaultLayout(): Int = R.layout.list_item_map_search_carousel

    var viewModel: MapSearchListItemViewModel? = null

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        // The viewModel is passed even when it is null, so the binding is cleared rather than
        // keeping a previous item's data.
        binding.setVariable(BR.viewModel, viewModel)
    }
}
