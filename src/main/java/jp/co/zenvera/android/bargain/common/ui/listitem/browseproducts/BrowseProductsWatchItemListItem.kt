/*
 * Draws a tappable tile with a circular item image, a count badge on the image's top-end corner
 * and the item name below it, with the name cut to two lines. Taps go to onClick, and borderColor
 * colours both the badge and, when isHighlighted is true, a ring around the image. A hidden
 * two-line placeholder sits under the name in the same Box, so a one-line name leaves the tile as
 * tall as a two-line one.
 */
package jp.co.zenvera.android.bargain.common.ui.listitem.browseproducts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import kotlin.math.min

@Composable
fun BrowseProductsWatchItemListItem(
    isHighlighted: Boolean,
    watchItemImageUrl: String,
    watchItemName: String,
    borderColor: Color,
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read here so the badge's font size can be converted from dp to sp inside the Text below.
    val density = LocalDensity.current
    // Clipping before clickable keeps the touch ripple inside the rounded corners. Because padding
    // comes before width, the 76dp is the content width inside the 8dp side padding, which makes
    // the tile 92dp wide unless the caller's modifier constrains it.
    Column(
        modifier =
            modifier
                .clip(RoundedCornerShape(4.dp))
                .clickable(
                    onClick = onClick,
                ).padding(horizontal = 8.dp, vertical = 6.dp)
                .width(76.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box {
            // The square image fills the content width. The error-colour fill shows wherever the
            // image draws nothing, and the null description keeps screen readers from announcing
            // it.
            AsyncImage(
                model = watchItemImageUrl,
                contentDescription = null,
                modifier =
                    Modifier
                        .aspectRatio(1f)
                        .clip(CircleShape)
                        .background(color = ZenveraColor.error)
                        .then(
                            if (isHighlighted) {
                                Modifier.border(1.5.dp, borderColor, CircleShape)
                            } else {
                                Modifier
                            },
                        ),
            )
            // Padding comes before size, so the 20dp badge circle sits 4dp in from the image's
            // top-end corner.
            Box(
                modifier =
                    Modifier
                        .padding(4.dp)
                        .align(Alignment.TopEnd)
                        .size(20.dp)
                        .aspectRatio(1f)
                        .clip(CircleShape)
                        .background(color = borderColor),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = min(count, 99).toString(),
                    color = ZenveraPalette.white,
                    // Fixed size that does not follow the user's font scale
                    fontSize = with(density) { 12.dp.toSp() },
                    fontWeight = FontWeight.Bold,
                    lineHeight = 1.em,
                )
            }
        }

        Spacer(modifier = Modifier.height(4.dp))

        // Both texts are stacked at TopCenter, so the Box takes the height of the taller one, the
        // two-line placeholder.
        Box(
            contentAlignment = Alignment.TopCenter,
        ) {
            Text(
                text = watchItemName,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = ZenveraTypography.itemLabelStyle.copy(fontWeight = FontWeight.Bold),
            )

            // Invisible placeholder that keeps the height of two lines
            Text(
                text = "2行分の高さを確保するためのダミーテキスト".repeat(2),
                modifier =
                    Modifier
                        .alpha(0f)
                        .semantics(mergeDescendants = false) {
                            // The alpha of 0 hides the placeholder from sight but not from
                            // measuring, and this line also hides it from accessibility services.
                            // Its style has no bold weight, unlike the visible name.
                            invisibleToUser()
                        },
                maxLines = 2,
                style = ZenveraTypography.itemLabelStyle,
            )
        }
    }
}
