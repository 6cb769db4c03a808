/*
 * Formats one date, dropping the year when it is in the current year and, if asked, also the month
 * when it is in the current month.
 */
package jp.co.zenvera.android.common.util

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

object SimpleDateText {
    private val dayFormatter: DateTimeFormatter = BargainDateTimeFormatter.dayWithSuffix
    private val monthDayFormatter: DateTimeFormatter = BargainDateTimeFormatter.monthDay
    private val fullDateFormatter: DateTimeFormatter =
        BargainDateTimeFormatter.fullDate

    fun formatDate(
        date: LocalDate,
        omitMonthIfPossible: Boolean = false,
        now: LocalDate = LocalDate.now()
    ): String =
        when {
            // With now in month 3 of year Y, day 7 of that month gives 7日 when omitMonthIfPossible
            // is true, and 3月7日 otherwise.
            omitMonthIfPossible && (date.year == now.year && date.monthValue == now.monthValue) ->
                dayFormatter.format(date)

            date.year != now.year -> fullDateFormatter.format(date)
            else -> monthDayFormatter.format(date)
        }
}
