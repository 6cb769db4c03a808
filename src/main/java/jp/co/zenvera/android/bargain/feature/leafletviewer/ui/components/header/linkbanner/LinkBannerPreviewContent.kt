/*
 * Stacks two link banners with click handlers that do nothing, 8 dp apart in a top-aligned column,
 * as the sample content for the link banner preview.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.linkbanner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun renderContent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // "タイトル" has four characters, so take(10) leaves it whole and both banners show the same
        // title.
        LinkHeaderBanner(
            title = "タイトル".take(10),
            onClick = {},
        )
        Spacer(modifier = Modifier.height(8.dp))
        LinkHeaderBanner(
            title = "タイトル",
            onClick = {},
        )
    }
}
