/*
 * Lays out a left-aligned vertical heading block of three texts: a bold title from a string
 * resource, the caller's chain-and-shop name in bold tint16, and a caption resource in the warning
 * color. Each pair of texts is separated by a 16dp spacer. The composable holds no state, and the
 * name is its only input, shown as given.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.web2app.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.walkthrough.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * 見出しセクション
 */
@Composable
fun TitleSection(
    chainAndShopName: String
) {
    // Top arrangement with Start alignment keeps each line flush left. The Center textAlign used
    // below only centers the lines within that Text's own width when its string wraps.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.S),
            style = ZenveraTypography.titleStyle,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = chainAndShopName,
            style = ZenveraTypography.bodyStyle.copy(
                color = ZenveraPalette.tint16,
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        // copy keeps the caption's size and spacing and overrides only its color.
        Text(
            text = stringResource(R.string.P),
            style = ZenveraTypography.captionStyle.copy(
                color = ZenveraColor.warning,
            ),
            textAlign = TextAlign.Center
        )
    }
}
