/*
 * Draws a one-line header row with an advertiser's name followed by a fixed ad label, plus a
 * preview that renders the sample screen from renderContent. The caller's modifier comes first,
 * and then the row fills the width and adds 16 dp horizontal and 28 dp vertical padding, so
 * anything the caller adds wraps the padded area.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.adareatargeting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraPrLabel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * The name and the label are vertically centred with each other, and the row starts at the leading
 * edge.
 */
@Composable
fun AdvertiserNameHeader(
    advertiserName: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 28.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Because weight(1f, false) does not force the text to fill, a short name takes only the
        // width it needs and the label sits right after it. A long name is capped at the width
        // left over after the 8 dp spacer and the label, and is then cut with an ellipsis on one
        // line.
        Text(
            modifier = Modifier.weight(1f, false),
            text = advertiserName,
            style = ZenveraTypography.headerText.copy(
                color = ZenveraPalette.foreground,
                fontWeight = FontWeight.Bold,
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The label text and colour are fixed here, so every caller shows the same label.
        ZenveraPrLabel(
            text = "広告",
            color = ZenveraPalette.foreground,
        )
    }
}

/**
 * Calls renderContent from this package, which draws the header twice in a column.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewAdvertiserNameHeader() {
    renderContent()
}
