/*
 * Renders one product of a product corner through data binding, and tells its view model about an
 * impression whenever the base class reports the row as visible.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail.epoxy

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import jp.co.zenvera.android.bargain.feature.shoptop.BR
import jp.co.zenvera.android.bargain.feature.shoptop.R
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop2ColCornerProductViewModel

/**
 * 商品コーナの product 要素表示 Model
 */
@EpoxyModelClass
abstract class ShopTopCornerProductModel : ShopTopProductCornerEpoxyModel() {

    @EpoxyAttribute
    lateinit var viewModel: ShopTop2ColCornerProductViewModel

    @EpoxyAttribute
    var enabled = false

    override fun getDefaultLayout() = R.layout.listItemShopTopCornerProductLayout

    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        // A null binding leaves the view model unset.
        binding?.setVariable(BR.viewModel, viewModel)
    }

    override fun onShown(view: DataBindingHolder) {
        // The base class calls this on every change to VISIBLE, so a row scrolled away and back
        // reports again.
        viewModel.notifyImpression()
    }
}
