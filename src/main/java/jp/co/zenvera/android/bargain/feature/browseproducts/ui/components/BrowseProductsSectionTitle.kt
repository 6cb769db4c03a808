/*
 * Draws a one-line section header made of a tinted icon, an 8 dp gap and a bold title. The padding
 * is added after the caller's modifier, so a background set by the caller also covers the padded
 * area.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun BrowseProductsSectionTitle(
    title: String,
    leadingIcon: Painter,
    tint: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.padding(horizontal = 8.dp, vertical = 12.dp),
    ) {
        // The icon is fixed at 18 dp whatever the painter's own size is. A null contentDescription
        // marks it as decorative, so only the title is announced.
        Icon(
            painter = leadingIcon,
            contentDescription = null,
            tint = tint,
            modifier = Modifier.size(18.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        // A long title is cut to one line and ends in an ellipsis. The copy overrides only the
        // weight, so the rest of the section-title style stays as it is.
        Text(
            text = title,
            style = ZenveraTypography.sectionTitleStyle.copy(
                fontWeight = FontWeight.Bold,
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
