/*
 * Draws a section heading for the shop announcements detail list: a full-width title on a white
 * background in the design system's title style, cut to one line with an ellipsis.
 */
package jp.co.zenvera.android.bargain.shopannouncements.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun ShopAnnouncementsDetailSectionTitleItem(title: String) {
    Text(
        text = title,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = ZenveraTypography.title,
        modifier = Modifier
            .fillMaxWidth()
            .background(ZenveraPalette.white)
            .padding(start = 12.dp, end = 12.dp, top = 24.dp, bottom = 8.dp)
    )
}
