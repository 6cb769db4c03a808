/*
 * Draws a non-product cell: a full-width box with an info-colour background, an image loaded from
 * getText() and cropped to 2:1 by TopCropTransformation, an optional subtitle and an optional
 * label on top. A tap passes the view model to onClick.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.cells

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates.ShopSummaryListItemViewModel
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.util.coil.TopCropTransformation

@Composable
fun ShopSummaryNonProductCell(
    viewModel: ShopSummaryListItemViewModel.Cell.NonProduct,
    onClick: (ShopSummaryListItemViewModel.Cell.NonProduct) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // This one ratio feeds both the crop transformation and the image's aspectRatio modifier, so
    // the cropped bitmap and its slot share the same shape.
    val aspectRatio = 2f
    // Built in the composable body without remember, so a new transformation is created on each
    // recomposition.
    val imageTransformations = TopCropTransformation(aspectRatio, viewModel.getText())
    // The box sets no height of its own. Its height comes from the image: a 400dp width gives a
    // 200dp tall image at ratio 2.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(ZenveraColor.infoColor)
            .clickable {
                onClick(viewModel)
            },
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(viewModel.getText())
                .transformations(imageTransformations)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(aspectRatio)
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        // The subtitle is shown only when hasSubtitleOnly() is true. It is centred vertically at
        // the start, 8dp in, over the image.
        if (viewModel.hasSubtitleOnly()) {
            Text(
                text = viewModel.getSubtitle(),
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.CenterStart)
            )
        }
        // A null from getLabel(context) draws no label. Otherwise the label is declared last, so
        // it sits at TopStart above the image and subtitle.
        viewModel.getLabel(context)?.let { labelViewState ->
            ZenveraLabel(
                label = labelViewState,
            )
        }
    }
}
