/*
 * Shows an ad inside Compose by inflating a view-based ad layout. It binds the ad model to the
 * layout's container and sets the container's height from the model. The composable adds a
 * background colour and bottom padding around the ad.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.ad

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import jp.co.zenvera.android.bargain.common.ui.ad.AdViewContainer
import jp.co.zenvera.android.bargain.common.ui.ad.databinding.ViewAdBinding
import jp.co.zenvera.android.bargain.model.ad.AdModel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.common.extension.dpToPx

@Composable
fun AdItem(adModel: AdModel) {
    // No update block is passed, so the model and height are applied only when the view is
    // created, not when a later recomposition passes a different adModel.
    AndroidViewBinding(
        factory = { inflater, parent, attachToParent ->
            inflateAdBinding(adModel, inflater, parent, attachToParent)
        },
        modifier = Modifier
            .background(ZenveraColor.backgroundColor)
            .padding(bottom = 20.dp)
    )
}

private fun inflateAdBinding(
    adModel: AdModel,
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
): ViewAdBinding {
    val binding = ViewAdBinding.inflate(inflater, parent, attachToParent)
    binding.adViewContainer.setAdViewModel(adModel)
    applyAdHeight(binding.adViewContainer, adModel)
    return binding
}

private fun applyAdHeight(adViewContainer: AdViewContainer, adModel: AdModel) {
    // Converts the model's height from dp to pixels. The view has layout params to set because it
    // was inflated against a parent.
    adViewContainer.layoutParams.height = adViewContainer.context.dpToPx(adModel.height)
}
