/*
 * Holds shared threeten DateTimeFormatter instances, one per display pattern, so callers reuse
 * them instead of building their own. PeriodText and SimpleDateText read dayWithSuffix, monthDay
 * and fullDate from here.
 */
package jp.co.zenvera.android.common.util

import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter

object BargainDateTimeFormatter {

    val isoDate: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val slashDate: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/M/d")

    /**
     * EEEEE asks for the narrow weekday text, which under Locale.JAPAN is one character, so month
     * 3 day 5 prints as 3/5 followed by that character in parentheses.
     */
    val shortDateWithWeekday: DateTimeFormatter =
        DateTimeFormatter.ofPattern("M/d (EEEEE)", Locale.JAPAN)
    @JvmStatic
    val monthDay: DateTimeFormatter = DateTimeFormatter.ofPattern("M月d日")
    val shortDate: DateTimeFormatter = DateTimeFormatter.ofPattern("M/d")
    val fullDate: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日")
    val dayOfMonth: DateTimeFormatter = DateTimeFormatter.ofPattern("d")
    val dayWithSuffix: DateTimeFormatter = DateTimeFormatter.ofPattern("d日")

    val time: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * Every field is zero-padded down to milliseconds, so names built with it have a fixed length
     * and sort in time order as plain strings.
     */
    val fileTimestamp: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmssSSS")

    val dateWithWeekday: DateTimeFormatter = DateTimeFormatter.ofPattern("M/d(E)", Locale.JAPAN)
    val weekday: DateTimeFormatter = DateTimeFormatter.ofPattern("E", Locale.JAPAN)
    val parenWeekday: DateTimeFormatter = DateTimeFormatter.ofPattern("(E)", Locale.JAPAN)
    private val monthDayTime: DateTimeFormatter = DateTimeFormatter.ofPattern("M月d日 HH:mm")
    private val fullDateTime: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm")

}
