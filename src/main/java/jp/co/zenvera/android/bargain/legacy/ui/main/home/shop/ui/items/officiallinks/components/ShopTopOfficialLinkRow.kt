/*
 * Draws one tappable link row with a 28dp icon, single-line text filling the remaining width and a
 * trailing external-app symbol, plus a preview that renders it inside the theme.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.home.shop.ui.items.officiallinks.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme

@Composable
internal fun ShopTopOfficialLinkRow(
    onClick: () -> Unit,
    @DrawableRes
    icon: Int,
    linkText: String,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: clip comes before clickable so the ripple stays inside the
    // rounded corners, and padding comes after clickable so the whole padded area, not just the
    // content, responds to taps.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .clickable {
                onClick()
            }
            .padding(start = 20.dp, end = 12.dp, top = 20.dp, bottom = 20.dp)
    ) {
        // With no content description, accessibility services announce only the text.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
        )
        // A Spacer size here acts as a fixed 20dp horizontal gap inside the Row, and the same gap
        // separates the text from the trailing symbol.
        Spacer(modifier = Modifier.size(20.dp))
        // weight(1f) gives the text whatever width the icon, spacers and symbol leave. Long text
        // is cut to one line with an ellipsis, so the symbol is never pushed off the row.
        Text(
            text = linkText,
            modifier = Modifier.weight(1f),
            style = ZenveraTypography.body,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.size(20.dp))
        CookpadSymbol(type = CookpadSymbolType.EXTERNAL_APP, size = 14.dp)
    }
}

@Preview
@Composable
private fun rowPreview() {
    ZenveraTheme {
        ShopTopOfficialLinkRow(
            onClick = {},
            icon = R.drawable.l,
            linkText = "このお店の新商品"
        )
    }
}
