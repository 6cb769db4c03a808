/*
 * Draws a single full-width header row for a product detail section, with the title at the start
 * and the subtitle pushed to the end. It is a stateless composable, so both strings come straight
 * from the caller.
 */
package jp.co.zenvera.android.bargain.productdetail.ui.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun ProductDetailSectionTitleItem(
    title: String,
    subTitle: String,
) {
    // SpaceBetween places the title at the start and the subtitle at the end, and CenterVertically
    // lines them up on a shared center. The larger top padding separates this header from the
    // section above it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ZenveraPalette.white)
            .padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 8dp end padding keeps a gap before the subtitle. With no overflow set, a long title
        // is clipped at one line rather than ellipsized.
        Text(
            modifier = Modifier.padding(end = 8.dp),
            text = title,
            maxLines = 1,
            style = ZenveraTypography.title
        )
        // The 4dp top padding shifts the smaller subtitle down a little inside the centered row.
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = subTitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZenveraTypography.body.copy(color = ZenveraColor.warning)
        )
    }
}
