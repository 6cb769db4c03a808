/*
 * Embeds the data-bound empty-product layout in Compose. The factory inflates the binding once and
 * wires in the view model and the composition's lifecycle owner. After that, the update block
 * re-applies the current view model on each recomposition.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.empty

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.LifecycleOwner

import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewShopProductEmptyBinding
import jp.co.zenvera.android.bargain.feature.shoptop.item.empty.ShopTopEmptyViewModel

@Composable
fun EmptyItem(viewModel: ShopTopEmptyViewModel) {
    // This is read here during composition because the factory lambda is not composable and cannot
    // read composition locals. The owner lets the binding's layout expressions observe
    // lifecycle-aware data.
    val owner = LocalLifecycleOwner.current
    AndroidViewBinding(
        factory = { inflater, parent, attach -> inflateBinding(viewModel, owner, inflater, parent, attach) },
        update = { bindModel(viewModel,  this) },
    )
}

private fun inflateBinding(
    model: ShopTopEmptyViewModel,
    owner: LifecycleOwner,
    inflater: LayoutInflater,
    parent: ViewGroup,
    attach: Boolean
) =
    ViewShopProductEmptyBinding.inflate(inflater, parent, attach).apply {
        setViewModel(model)
        lifecycleOwner = owner
    }

private fun bindModel(model: ShopTopEmptyViewModel, binding: ViewShopProductEmptyBinding) {
    // This runs on every update, so a recomposition with a new view model instance replaces the
    // one the factory captured at inflation.
    binding.setViewModel(model)
}
