/*
 * Draws a clickable, flat card with a hairline border for one shop-top image entry, fed by a
 * ShopTopImageCardViewModel. The card's label, image URL, title, description and period text are
 * read from the view model when the card content composes, and the current Context is passed to
 * the label and period lookups. An image box with an optional overlaid label sits on top. Below
 * it, each text line is shown only when non-empty, on a single ellipsized line. Clicks go straight
 * to the view model's onClick.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.common

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import jp.co.zenvera.android.bargain.feature.shoptop.item.common.ShopTopImageCardViewModel
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.util.coil.TopCropTransformation

/**
 * イメージカードアイテム
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ImageCardItem(
    viewModel: ShopTopImageCardViewModel,
    modifier: Modifier = Modifier,
    aspectRatio: Float = 2f,
) {
    // The Context is read once here so the same value feeds the label lookup, the period lookup
    // and the image request builder.
    val context = LocalContext.current
    // Elevation 0 leaves the hairline border as the only outline, and this onClick overload of
    // Card is the one the ExperimentalMaterialApi opt-in covers.
    Card(
        onClick = viewModel::onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(Dp.Hairline, ZenveraColor.onSurfaceColor),
        elevation = 0.dp,
    ) {
        val labelViewState = viewModel.labelFor(context)
        val imageUrl = viewModel.imageUrl
        val title = viewModel.title
        val description = viewModel.description
        val periodText = viewModel.periodFor(context)

        Column {
            // イメージ画像
            Box {
                // With a null URL no image is drawn, so the box holds at most the label.
                if (imageUrl != null) {
                    // The info color fills the background behind the image, for example while the
                    // image is still loading.
                    val placeholder = ZenveraColor.infoColor
                    // The transformation receives the aspectRatio argument (2f unless the caller
                    // passes another) and the URL, while ContentScale.Crop fills the full width.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(imageUrl)
                            .transformations(TopCropTransformation(aspectRatio, imageUrl))
                            .build(),
                        contentDescription = "チラシサムネイル",
                        modifier = Modifier
                            .background(placeholder)
                            .fillMaxWidth(),
                        contentScale = ContentScale.Crop
                    )
                }

                // ラベル
                labelViewState?.let { viewState ->
                    ZenveraLabel(
                        viewState,
                        modifier = Modifier
                            .clip(RoundedCornerShape(bottomEnd = 4.dp))
                    )
                }
            }

            // This 4dp gap under the image box is always added, even when every text line below is
            // empty.
            Spacer(modifier = Modifier.size(4.dp))

            Column(modifier = Modifier.padding(horizontal = 8.dp)) {
                // The title has no spacer before it, so when shown it sits directly under the 4dp
                // gap.
                if (title.isNotEmpty()) {
                    Text(
                        text = title,
                        style = ZenveraTypography.bodyStyle.copy(fontWeight = FontWeight.Bold),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }

                // The 2dp spacer is inside the condition, so an empty description adds no gap at
                // all.
                if (description.isNotEmpty()) {
                    Spacer(modifier = Modifier.size(2.dp))
                    Text(
                        text = description,
                        style = ZenveraTypography.captionStyle.copy(color = ZenveraColor.warningColor),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }

                // The period text comes from the view model's Context-based lookup and, like the
                // description, is dropped together with its spacer when empty.
                if (periodText.isNotEmpty()) {
                    Spacer(modifier = Modifier.size(2.dp))
                    Text(
                        text = periodText,
                        style = ZenveraTypography.captionStyle.copy(color = ZenveraColor.warningColor),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }

                // This 8dp bottom space is always added, so a card with no text lines still ends
                // 12dp below the image box.
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
    }
}
