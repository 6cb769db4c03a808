/*
 * Feeds a paged list of product cells into an Epoxy grid and puts one fixed header cell, built
 * from the constructor's view model, in front of them. Product cells are enabled only for the
 * KODAWARI cell type. onModelBound turns that flag into a full-width span in the staggered grid,
 * so the header and enabled cells stretch across the row while other products share it.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail

import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.paging.PagedListEpoxyController
import jp.co.zenvera.android.bargain.feature.productcornerdetail.epoxy.ShopTopCornerProductModel
import jp.co.zenvera.android.bargain.feature.productcornerdetail.epoxy.ShopTopCornerProductModel_
import jp.co.zenvera.android.bargain.feature.productcornerdetail.epoxy.ShopTopProductCornerHeaderModel_
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerHeaderViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop2ColCornerProductViewModel

class ProductCornerDetailController(
    private val headerViewModel: ShopTopProductCornerHeaderViewModel
) : PagedListEpoxyController<ShopTop2ColCornerProductViewModel>() {

    /**
     * Requires a non-null item, which the paging config in the data source supports by turning
     * placeholders off. The item id becomes the Epoxy id used for diffing.
     */
    override fun buildItemModel(
        currentPosition: Int,
        item: ShopTop2ColCornerProductViewModel?
    ): EpoxyModel<*> = ShopTopCornerProductModel_()
        .id(item!!.id)
        .viewModel(item)
        .enabled(item.celType == ShopTop2ColCornerProductViewModel.Type.KODAWARI)

    private fun buildHeader(): ShopTopProductCornerHeaderModel_ = ShopTopProductCornerHeaderModel_()
        .id("header")
        .viewModel(headerViewModel)

    override fun addModels(models: List<EpoxyModel<*>>) {
        // The incoming list is copied into a mutable one, so the header can be inserted at index 0
        // ahead of every product without changing the list that was passed in.
        val models = ArrayList(models)
        models.add(0, buildHeader())
        super.addModels(models)
    }

    override fun onModelBound(holder: EpoxyViewHolder, boundModel: EpoxyModel<*>, position: Int, previouslyBoundModel: EpoxyModel<*>?) {

        holder.itemView.run {
            // The cast assumes the recycler supplied margin params. Copying them into the
            // staggered-grid params keeps the cell's margins.
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams = StaggeredGridLayoutManager.LayoutParams(lp).apply {
                // Product cells span the full width only when enabled; all other models always do
                isFullSpan = if (boundModel is ShopTopCornerProductModel) boundModel.enabled else true
            }
        }

        super.onModelBound(holder, boundModel, position, previouslyBoundModel)
    }

}
