/*
 * Draws a tappable column with an icon above a one-line caption, used as a small auxiliary button.
 * The caller supplies the text, the icon and the click action, and the component holds no state of
 * its own.
 */
package jp.co.zenvera.android.bargain.feature.shoppreview.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.shoppreview.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * 店舗プレビュー情報の補助ボタン表示
 */
@Composable
fun ShopPreviewWithIconButton(
    title: String,
    icon: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Because clickable comes before padding, the 6dp top and 12dp bottom padding sit inside the
    // tap area and enlarge the touch target.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(top = 6.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon gets 10dp and the text 8dp of side padding. With both centred, the column is as
        // wide as the wider of icon plus 20dp or text plus 16dp.
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.padding(
                horizontal = 10.dp
            )
        )

        // A long title is cut to one line with an ellipsis instead of wrapping, so every button
        // keeps the same height.
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 8.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZenveraTypography.body
        )
    }
}

/**
 * This design-time preview shows the button with a sample title and the location icon.
 */
@Preview
@Composable
private fun ShopPreviewWithIconButtonPreview() {
    MaterialTheme {
        ShopPreviewWithIconButton(
            title = "所在地",
            icon = painterResource(id = R.drawable.icon_location),
            onClick = {}
        )
    }
}
