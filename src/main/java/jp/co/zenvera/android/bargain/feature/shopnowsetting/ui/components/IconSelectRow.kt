/*
 * Shows a horizontally scrolling row of tappable icons. The row always opens with two fixed icons
 * wired to onClickCamera and onClickAlbum, then a thin vertical divider, then one icon per
 * drawable resource id in definedIcons. IconSelectRow hands its callbacks to addIconRowContent,
 * which fills the LazyRow. Each item is drawn by SelectableIcon, which passes taps back to the
 * caller.
 */
package jp.co.zenvera.android.bargain.feature.shopnowsetting.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.shopnowsetting.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

@Composable
internal fun IconSelectRow(
    definedIcons: List<Int>,
    onClickCamera: () -> Unit,
    onClickAlbum: () -> Unit,
    onClickDefinedIcon: (index: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The row's 4dp side padding adds to each icon's own 8dp horizontal inset, so the outer icons
    // sit 12dp from the row edges.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 4.dp),
        content = {
            addIconRowContent(definedIcons, onClickCamera, onClickAlbum, onClickDefinedIcon, this)
        }
    )
}

/**
 * Items are added in a fixed order, and the index sent to onClickDefinedIcon counts only within
 * definedIcons. For example, the third defined icon is row item 5 but reports index 2. If
 * definedIcons is empty, only the two fixed icons and the divider are shown.
 */
private fun addIconRowContent(
    definedIcons: List<Int>,
    onClickCamera: () -> Unit,
    onClickAlbum: () -> Unit,
    onClickDefinedIcon: (index: Int) -> Unit,
    lazyRow: LazyListScope
) {
    lazyRow.item {
        SelectableIcon(
            painter = painterResource(R.drawable.badge),
            onClick = onClickCamera
        )
    }

    lazyRow.item {
        SelectableIcon(
            painter = painterResource(R.drawable.icon),
            onClick = onClickAlbum
        )
    }

    lazyRow.item {
        // The divider is 1dp wide and 32dp tall with 6dp on each side, so it takes 13dp of row
        // width.
        VerticalDivider(
            color = ZenveraPalette.gray200,
            modifier = Modifier
                .padding(horizontal = 6.dp)
                .size(1.dp, 32.dp)
        )
    }

    lazyRow.itemsIndexed(definedIcons) { index, iconRes ->
        SelectableIcon(
            painter = painterResource(iconRes),
            onClick = { onClickDefinedIcon(index) }
        )
    }
}

@Composable
private fun SelectableIcon(
    painter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Size is applied before clickable and padding, so the whole 56dp square takes taps. The image
    // is fitted into the remaining 40dp by 36dp area.
    Image(
        modifier = modifier
            .size(56.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 10.dp),
        painter = painter,
        contentDescription = null,
        contentScale = ContentScale.Fit
    )
}
