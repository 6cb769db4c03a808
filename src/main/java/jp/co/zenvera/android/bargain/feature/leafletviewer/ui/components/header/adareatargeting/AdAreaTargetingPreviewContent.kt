/*
 * Stacks two advertiser-name headers in a top-aligned column on the palette background, with a 20
 * dp gap between them, as the sample content that the advertiser header preview in this package
 * renders.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.adareatargeting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette
import androidx.compose.ui.unit.dp

@Composable
internal fun renderContent() {
    Column(
        modifier = Modifier.background(ZenveraPalette.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val advertiserName = "Advertiser Name"
        AdvertiserNameHeader(advertiserName = advertiserName)
        Spacer(modifier = Modifier.height(20.dp))
        // take(20) keeps at most 20 characters, and "Advertiser Name" has 15, so this row gets the
        // same text as the first.
        AdvertiserNameHeader(advertiserName = advertiserName.take(20))
    }
}
