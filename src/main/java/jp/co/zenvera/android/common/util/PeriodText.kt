/*
 * Builds a display string for a date range from optional start and end dates. Each end is
 * shortened by comparing it with the current date and with the other end. A string resource is
 * then chosen by which ends are present. formatZonedRange keeps each value's local date and
 * delegates.
 */
package jp.co.zenvera.android.common.util

import android.content.Context

import jp.co.zenvera.android.bargain.common.res.R

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

object PeriodText {
    private val dayFormatter: DateTimeFormatter = BargainDateTimeFormatter.dayWithSuffix
    private val monthDayFormatter: DateTimeFormatter = BargainDateTimeFormatter.monthDay
    private val fullDateFormatter: DateTimeFormatter =
        BargainDateTimeFormatter.fullDate

    fun formatRange(
        context: Context,
        startDate: LocalDate?,
        endDate: LocalDate?,
        now: LocalDate
    ): String {
        // With neither date there is nothing to show, so this returns early without touching
        // resources.
        if (startDate == null && endDate == null) return ""

        val start = startDate?.let {
            // The year is dropped only if the start is in the current year and so is any end: with
            // current year Y, a start of Y month 3 day 5 gives 3月5日, but an end in Y+1 turns it
            // into Y年3月5日.
            if (now.year == it.year && (endDate == null || it.year == endDate.year)) {
                monthDayFormatter.format(it)
            } else {
                fullDateFormatter.format(it)
            }
        } ?: ""

        val end = endDate?.let {
            if (now.year == it.year && (startDate == null || it.year == startDate.year)) {
                // An end in the start's month shows only the day, so 3/5 to 3/20 in the current
                // year becomes 3月5日 and 20日. With no start, the right side is null and the month
                // is kept.
                if (it.monthValue == startDate?.monthValue) {
                    dayFormatter.format(it)
                } else {
                    monthDayFormatter.format(it)
                }
            } else {
                fullDateFormatter.format(it)
            }
        } ?: ""

        // Each string is empty only when its date is null, because every pattern used yields text.
        return when {
            end.isEmpty() -> context.getString(R.string.l, start)
            start.isEmpty() -> context.getString(R.string.n, end)
            startDate == endDate -> context.getString(R.string.m, start)
            else -> context.getString(R.string.k, start, end)
        }
    }

    /**
     * The default now comes from the system clock in the default zone at each call; pass it
     * explicitly for repeatable output.
     */
    fun formatZonedRange(
        context: Context,
        startDate: ZonedDateTime?,
        endDate: ZonedDateTime?,
        now: LocalDate = LocalDate.now()
    ): String = formatRange(context, startDate?.toLocalDate(), endDate?.toLocalDate(), now = now)
}
