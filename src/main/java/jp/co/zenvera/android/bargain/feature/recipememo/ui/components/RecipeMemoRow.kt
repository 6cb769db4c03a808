/*
 * Renders one recipe row: a 64dp square picture, a 12dp gap, then a column with the title above
 * the catchphrase, all centred vertically. Coil loads the picture asynchronously from imageUrl.
 * The title may take two lines and the catchphrase one, and each ends in an ellipsis when cut.
 */
package jp.co.zenvera.android.bargain.feature.recipememo.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * One saved or viewed recipe: its picture, then its title and catchphrase.
 */
@Composable
internal fun RecipeMemoRow(
    imageUrl: String?,
    title: String,
    catchphrase: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The box keeps its fixed 64dp size whatever the image turns out to be, so titles line up
        // across rows. Crop fills the square and cuts off the overflow instead of letterboxing
        // pictures with other aspect ratios.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(64.dp),
        )
        Spacer(modifier = Modifier.width(12.dp))
        // The column has no weight, so it gets the width left after the image and spacer. That
        // remaining width is where the ellipsis cuts in.
        Column {
            Text(text = title, style = ZenveraTypography.bodyBold, color = ZenveraColor.textPrimary, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Text(text = catchphrase, style = ZenveraTypography.body, color = ZenveraColor.textSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
