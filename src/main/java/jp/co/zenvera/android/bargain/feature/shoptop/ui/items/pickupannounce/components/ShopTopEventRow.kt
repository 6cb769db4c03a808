/*
 * Draws one event row for the shop top from a ShopTopEventViewModel: an optional period label
 * tinted with the shop style colour, a bold headline of at most two lines, a warning-coloured
 * title line, and an optional divider. While the titleShort LiveData is false, the title is cut to
 * 40 characters and the whole column is clickable, calling markTitleShort; once it reports true,
 * the full title shows and clicks are disabled.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.pickupannounce.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce.event.ShopTopEventViewModel
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabelSize
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
internal fun ShopTopEventRow(
    viewModel: ShopTopEventViewModel,
    showDivider: Boolean,
    modifier: Modifier = Modifier)
{
    val context = LocalContext.current
    val periodText = viewModel.getPeriodText(context)
    val lcode = Color(viewModel.shopStyleCode)
    val longTitle = viewModel.annotatedDescription
    // observeAsState starts at false, so the title counts as not shown in full until the LiveData
    // emits; this one value drives both the truncation below and whether the row takes clicks.
    val shortTitleVisible = viewModel.titleShort.observeAsState(false)
    val shortTitle = viewModel.title.let {
        // Example: a 55-character title with the flag false becomes the format string filled with
        // its first 40 characters; a title of 40 characters or fewer, or any title once the flag
        // is true, is used unchanged.
        if (shortTitleVisible.value || it.length <= 40) it else stringResource(
            id = jp.co.zenvera.android.bargain.common.res.R.string.truncated_title_format,
            it.substring(0, 40)
        )
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                enabled = !shortTitleVisible.value,
                onClick = viewModel::markTitleShort)
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        // 期間
        if (periodText.isNotBlank()) {
            ZenveraLabel(
                labelText = periodText,
                modifier = Modifier.clip(RoundedCornerShape(4.dp)),
                color = lcode,
                size = ZenveraLabelSize.MEDIUM,
            )
        }
        // This gap is laid out even when the period label is skipped, so the headline always
        // starts 16dp below the top of the row.
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = longTitle,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = ZenveraTypography.headline.copy(fontWeight = FontWeight.Bold)
        )
        Spacer(modifier = Modifier.height(4.dp))
        // An empty title has length 0 and is never truncated, so this check alone hides the line.
        if (shortTitle.isNotEmpty()) {
            Text(
                text = shortTitle,
                color = ZenveraColor.warningColor,
                style = ZenveraTypography.body,
            )
        }
        if (showDivider) {
            Spacer(modifier = Modifier.height(12.dp))
            Divider(color = ZenveraColor.onSurfaceColor, thickness = Dp.Hairline)
        }
    }
}
