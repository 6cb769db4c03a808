/*
 * Renders one recipe card: a square image with a label in its top corner, then a product-and-price
 * line and a title. All content and actions come from RecipeListItemViewModel, which supplies the
 * image model, label state and texts and receives clicks and impression tracking. Below the image,
 * hidden placeholder texts set the text area's height, so each card keeps room for two lines per
 * text however short its own texts are.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.recipes.rowitems

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.ui.composable.util.OnResume
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabel
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabelSize
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun ShopTopRecipeItem(
    viewModel: RecipeListItemViewModel,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The tracking call is handed to OnResume as a lambda, so composing or recomposing this item
    // does not call trackImpression itself.
    OnResume { viewModel.trackImpression() }

    // Zero elevation with a 1dp border gives a flat outlined card, and its 4dp corners match the
    // label's clipped corners.
    Card(
        onClick = viewModel::onClick,
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(1.dp, ZenveraColor.border),
        elevation = 0.dp
    ) {
        Column {
            Box {
                // The image is loaded from viewModel.description, and a null contentDescription
                // keeps screen readers from announcing it. aspectRatio(1f) after fillMaxWidth
                // makes it square: a 160dp-wide card gets a 160dp-tall image, and Crop fills it
                // without letterboxing.
                AsyncImage(
                    model = viewModel.description,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ZenveraColor.backgroundWhite)
                        .aspectRatio(1f),
                    contentScale = ContentScale.Crop
                )
                // Keyed on viewModel and context, so a later viewModel in the same slot rebuilds
                // the label.
                val labelState = remember(viewModel, context) { viewModel.getLabelViewState(context) }
                // Drawn after the image in the same Box, so the label sits over the image's
                // top-start corner, with its top-start and bottom-end corners rounded.
                ZenveraLabel(
                    label = labelState,
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(
                                topStart = 4.dp,
                                bottomEnd = 4.dp
                            )
                        ),
                    size = ZenveraLabelSize.MEDIUM
                )
            }
            // Both columns sit at this Box's top-start, and the Box takes the taller one's height.
            // Short real texts still leave the card at the placeholders' height.
            Box(modifier = Modifier.padding(8.dp)) {
                // Invisible placeholders that reserve two lines of height for the texts drawn over them
                Column {
                    // alpha(0f) hides the text but keeps its layout size, and invisibleToUser
                    // keeps accessibility services from reading it. When the repeated text
                    // overflows, maxLines holds it to two lines in the same style as the product
                    // line.
                    Text(
                        text = "2行分のテキスト".repeat(5),
                        modifier = Modifier
                            .semantics { invisibleToUser() }
                            .alpha(0f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = ZenveraTypography.bodyXSmall.copy(color = ZenveraColor.text)
                    )
                    // Same 4dp gap as between the real texts, so the reserved height matches them.
                    Spacer(modifier = Modifier.size(4.dp))
                    // Uses the title's style, so it reserves two lines of title height.
                    Text(
                        text = "2行分のテキスト".repeat(5),
                        modifier = Modifier
                            .semantics { invisibleToUser() }
                            .alpha(0f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = ZenveraTypography.body.copy(fontWeight = FontWeight.Medium)
                    )
                }
                Column {
                    // Drawn over the first placeholder and capped at two lines with an ellipsis.
                    Text(
                        text = viewModel.productAndPrice(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = ZenveraTypography.bodyXSmall.copy(color = ZenveraColor.text)
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                    // Drawn over the second placeholder, so a one-line title leaves the second
                    // line empty.
                    Text(
                        text = viewModel.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = ZenveraTypography.body.copy(fontWeight = FontWeight.Medium)
                    )
                }
            }
        }
    }
}
