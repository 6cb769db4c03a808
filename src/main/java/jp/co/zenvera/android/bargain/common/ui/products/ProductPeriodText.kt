/*
 * Formats a product's start and end dates as a display string for Compose, caching the text per
 * date pair.
 */
package jp.co.zenvera.android.bargain.common.ui.products

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import jp.co.zenvera.android.common.util.PeriodText

import org.threeten.bp.LocalDate

@Composable
fun rememberProductPeriodText(
    startDate: LocalDate?,
    endDate: LocalDate?
): String {
    val context = LocalContext.current
    // Today is taken once for as long as this call stays in the composition, so new dates are
    // still compared against that first day.
    val now = remember { LocalDate.now() }
    val productPeriodText = remember(startDate, endDate) {
        PeriodText.formatRange(context, startDate, endDate, now)
    }
    return productPeriodText
}
