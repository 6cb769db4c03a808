/*
 * Draws one row of the top screen: a bold month and day, the weekday, and a button on the right
 * that updates a summary. The caller passes in the date parts, the button title and two callbacks.
 * onClickUpdateSummary runs when the button is tapped. onImp is handed to
 * SimpleOnResumeEventListener so the caller can report an impression.
 */
package jp.co.zenvera.android.bargain.top.section.date

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.ui.R as UiR
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraTextButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * TOP-画面中間トピックス日付セクション
 * */
@Composable
fun TopDateSection(
    month: Int,
    day: Int,
    wday: String,
    updateSummaryButtonTitle: String,
    modifier: Modifier = Modifier,
    onClickUpdateSummary: () -> Unit,
    onImp: () -> Unit,
) {
    // Impression
    SimpleOnResumeEventListener {
        // onImp runs only inside the listener's block, so when and how often the impression is
        // reported is decided by that listener, not by this row.
        onImp()
    }

    // The height is the minimum intrinsic height of the padded content. The 32dp button alone
    // makes the row at least 32 + 8 + 8 = 48dp tall.
    Row(modifier = modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
        .padding(horizontal = 12.dp, vertical = 8.dp)) {
        // Both date texts align by baseline, so the larger title-style date and the smaller
        // body-style weekday share one text line instead of aligning at the top.
        Text(
            modifier = Modifier.alignByBaseline(),
            text = stringResource(id = R.string.top_date_month_day, month, day),
            style = ZenveraTypography.titleStyle.copy(fontWeight = FontWeight.Bold)
        )
        // A fixed 6dp gap separates the date from the weekday.
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            modifier = Modifier.alignByBaseline(),
            text = stringResource(id = R.string.top_date_weekday, wday),
            style = ZenveraTypography.bodyStyle.copy(fontWeight = FontWeight.Bold)
        )
        // The weighted spacer takes all the width that is left, which pushes the button to the end
        // of the row.
        Spacer(modifier = Modifier.weight(1f))
        ZenveraTextButton(
            onClick = onClickUpdateSummary,
            modifier = Modifier.height(32.dp)
        ) {
                // The label and the icon both use the warning color, so the button reads as one
                // tinted unit.
                Text(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    text = updateSummaryButtonTitle,
                    style = ZenveraTypography.labelStyle.copy(
                        color = ZenveraColor.warningColor,
                        fontWeight = FontWeight.Bold
                    )
                )
                // The 24dp icon plus 4dp of padding above and below gives 32dp, the same as the
                // button height.
                Icon(
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .size(24.dp),
                    painter = painterResource(id = UiR.drawable.ic_update_summary_button),
                    contentDescription = "掲載のあるお店",
                    tint = ZenveraColor.warningColor
                )
        }
    }
}

/**
 * The three samples cover single-digit and two-digit dates and the alternative button title, so
 * width changes can be compared side by side.
 */
@Preview
@Composable
private fun Preview() {
    Column {
        TopDateSection(
            month = 1,
            day = 9,
            wday = "水",
            updateSummaryButtonTitle = stringResource(id = R.string.top_update_summary_button_title),
            onClickUpdateSummary = {},
            onImp = {}
        )
        TopDateSection(
            month = 12,
            day = 23,
            wday = "金",
            updateSummaryButtonTitle = stringResource(id = R.string.top_update_summary_button_title),
            onClickUpdateSummary = {},
            onImp = {}
        )
        TopDateSection(
            month = 12,
            day = 23,
            wday = "金",
            updateSummaryButtonTitle = stringResource(id = R.string.top_update_summary_button_title_alt),
            onClickUpdateSummary = {},
            onImp = {}
        )
    }
}
