/*
 * Renders a position out of a total as white label text inside a tinted, circle-clipped pill.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun SearchResultCount(
    index: Int,
    total: Int,
    modifier: Modifier = Modifier,
) {
    // Adds one to the zero-based index but shows total as given, so index 2 with total 7 reads "3
    // / 7".
    val text = "${index + 1} / $total"
    // The clip comes before the background so the tint fills only the rounded shape, and the
    // padding comes after so the text sits inset inside the tinted area.
    Text(
        text = text,
        modifier = modifier
            .clip(CircleShape)
            .background(ZenveraPalette.tint25)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        style = ZenveraTypography.labelStyle.copy(color = ZenveraPalette.white),
    )
}
