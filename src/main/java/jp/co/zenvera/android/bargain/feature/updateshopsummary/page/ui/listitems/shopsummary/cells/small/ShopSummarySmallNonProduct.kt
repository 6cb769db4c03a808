/*
 * Draws a small tappable shop-summary cell for a non-product item: an image cropped to a 3:2 box,
 * an optional subtitle over its lower half, and an optional label in the top-left corner. The
 * image request and its TopCropTransformation both take viewModel.getText() and the shared 1.5
 * ratio. The Box stacks its children in declaration order, so each later one paints over the
 * earlier ones. A tap hands the same cell back to onClick.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.cells.small

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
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
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.util.coil.TopCropTransformation

@Composable
internal fun ShopSummarySmallNonProduct(
    viewModel: ShopSummaryListItemViewModel.Cell.NonProduct,
    onClick: (ShopSummaryListItemViewModel.Cell.NonProduct) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // Used by both the transformation and the aspectRatio modifier so the cropped bitmap matches
    // its slot; at 300dp wide the image is 200dp tall.
    val backgroundRatio = 1.5f

    val transformation =
        TopCropTransformation(
            backgroundRatio,
            viewModel.getText(),
        )

    Box(
        modifier =
            modifier.clickable {
                onClick(viewModel)
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // The infoColor background shows wherever the image draws nothing, for example while the
        // request is still loading.
        AsyncImage(
            model =
                ImageRequest.Builder(context)
                    .data(viewModel.getText())
                    .transformations(transformation)
                    .build(),
            contentDescription = null,
            modifier = Modifier.background(ZenveraColor.infoColor).aspectRatio(backgroundRatio),
            contentScale = ContentScale.Crop,
        )
        // The subtitle is drawn only when hasSubtitleOnly is true; otherwise the cell shows just
        // the image and the optional label.
        if (viewModel.hasSubtitleOnly()) {
            Column {
                // The equal 0.5 weights split the Column's height into halves, so the padded
                // subtitle starts at its midpoint.
                Spacer(modifier = Modifier.weight(0.5f))

                Text(
                    modifier = Modifier.padding(8.dp).weight(0.5f),
                    text = viewModel.getSubtitle(),
                    style = ZenveraTypography.body,
                )
            }
        }
        // Drawn last so the label sits over the image and subtitle. Nothing is drawn when
        // getLabel returns null.
        viewModel.getLabel(context)?.let {
            ZenveraLabel(it, modifier = Modifier.align(Alignment.TopStart))
        }
    }
}
