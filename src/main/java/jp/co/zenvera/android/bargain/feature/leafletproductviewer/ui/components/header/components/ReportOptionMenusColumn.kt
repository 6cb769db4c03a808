/*
 * Shows a vertical menu of four tappable report reasons as full-width text rows separated by
 * dividers. Tapping a row passes one fixed ReportType to a single callback. The column holds no
 * state of its own, so the caller decides what follows from the value it receives.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.components.header.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.feature.leafletproductviewer.R
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.LeafletProductViewerEvent
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import jp.co.zenvera.android.bargain.common.res.R as CommonR

/**
 * Each row calls onReportSelected with its own constant ReportType, and nothing is remembered
 * between taps, so tapping the same row twice sends the same value twice.
 */
@Composable
fun ReportOptionMenusColumn(
    onReportSelected: (LeafletProductViewerEvent.OnReportSelected.ReportType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to the outer Column, so it controls where the whole menu
    // sits and how wide it is, while each row keeps its own fillMaxWidth and padding.
    Column(modifier) {
        Divider(color = ZenveraColor.divider)
        // clickable comes before padding in the chain, so the touch target covers the padded area
        // across the full row width, not only the text glyphs.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = {
                    // 異なる商品
                    onReportSelected(LeafletProductViewerEvent.OnReportSelected.ReportType.WrongProduct)
                })
                .padding(16.dp),
            text = stringResource(id = R.string.report_option_wrong_product),
            style = ZenveraTypography.body1,
        )
        Divider(color = ZenveraColor.divider)
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = {
                    // 商品名がない
                    onReportSelected(LeafletProductViewerEvent.OnReportSelected.ReportType.NoProductName)
                })
                .padding(16.dp),
            text = stringResource(id = R.string.report_option_no_product_name),
            style = ZenveraTypography.body1,
        )
        HorizontalDivider(color = ZenveraColor.divider)
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = {
                    // 価格表示がない
                    onReportSelected(LeafletProductViewerEvent.OnReportSelected.ReportType.NoPriceDisplay)
                })
                .padding(16.dp),
            text = stringResource(id = R.string.report_option_no_price_display),
            style = ZenveraTypography.body1,
        )
        HorizontalDivider(color = ZenveraColor.divider)
        // This row's label comes from the shared common string resources rather than this
        // feature's R, and it maps to ReportType.Other.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = {
                    // その他
                    onReportSelected(LeafletProductViewerEvent.OnReportSelected.ReportType.Other)
                })
                .padding(12.dp),
            text = stringResource(id = CommonR.string.other),
            style = ZenveraTypography.body1,
        )
    }
}
