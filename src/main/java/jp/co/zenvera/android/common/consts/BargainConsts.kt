package jp.co.zenvera.android.common.consts

import org.threeten.bp.LocalDate

/**
 * Constants shared by the bargain screens.
 */
object BargainConsts {

    /**
     * The days on which shops keep their usual business hours. Outside it the screens put a notice
     * above the hours. No exceptional period is set, so every day is inside.
     */
    val dateRange: DateRange = DateRange(LocalDate.MIN, LocalDate.MAX)

    class DateRange(val start: LocalDate, val endInclusive: LocalDate) {
        operator fun contains(date: LocalDate): Boolean = !date.isBefore(start) && !date.isAfter(endInclusive)

        fun isInRange(date: LocalDate): Boolean = contains(date)
    }
}
