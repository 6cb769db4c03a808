/*
 * Derives summary answers from a NotificationSetting by OR-ing its day-slot flags: for each day
 * across the three slots, for each slot across the seven days, and over all 21 flags.
 * enabledDayOfWeeks builds on the per-day functions to list, as threetenbp DayOfWeek values, the
 * weekdays that have at least one slot enabled. The JvmName annotation names the Java facade class
 * NotificationSettingKt instead of the default taken from the file name.
 */
@file:JvmName("NotificationSettingKt")

package jp.co.zenvera.android.bargain.data.model

import org.threeten.bp.DayOfWeek

/**
 * True when any slot is set for Monday; for example, only nightMonday set still gives true. The
 * other six day functions follow the same pattern.
 */
fun NotificationSetting.monday(): Boolean {
    return morningMonday || eveningMonday || nightMonday
}

fun NotificationSetting.tuesday(): Boolean {
    return morningTuesday || eveningTuesday || nightTuesday
}

fun NotificationSetting.wednesday(): Boolean {
    return morningWednesday || eveningWednesday || nightWednesday
}

fun NotificationSetting.thursday(): Boolean {
    return morningThursday || eveningThursday || nightThursday
}

fun NotificationSetting.friday(): Boolean {
    return morningFriday || eveningFriday || nightFriday
}

fun NotificationSetting.saturday(): Boolean {
    return morningSaturday || eveningSaturday || nightSaturday
}

fun NotificationSetting.sunday(): Boolean {
    return morningSunday || eveningSunday || nightSunday
}

/**
 * True when the morning slot is set on any of the seven days; evening() and night() work the same
 * way for their slots.
 */
fun NotificationSetting.morning(): Boolean {
    return morningMonday || morningTuesday || morningWednesday ||
            morningThursday || morningFriday || morningSaturday || morningSunday
}

fun NotificationSetting.evening(): Boolean {
    return eveningMonday || eveningTuesday || eveningWednesday ||
            eveningThursday || eveningFriday || eveningSaturday || eveningSunday
}

fun NotificationSetting.night(): Boolean {
    return nightMonday || nightTuesday || nightWednesday ||
            nightThursday || nightFriday || nightSaturday || nightSunday
}

/**
 * Checks only the 21 day-slot flags, so a setting whose only enabled flag is localCoupon or
 * another category flag returns false.
 */
fun NotificationSetting.isEnableAnyDairyNotification(): Boolean {
    return morning() || evening() || night()
}

/**
 * Example: with morningMonday and nightFriday set, the result is {MONDAY, FRIDAY}. With every
 * day-slot flag false, the result is an empty set. Days are added from Monday to Sunday, and
 * mutableSetOf keeps that insertion order when iterating.
 */
fun NotificationSetting.enabledDayOfWeeks(): Set<DayOfWeek> {
    val enabledDayOfWeeks = mutableSetOf<DayOfWeek>()
    if (monday()) enabledDayOfWeeks.add(DayOfWeek.MONDAY)
    if (tuesday()) enabledDayOfWeeks.add(DayOfWeek.TUESDAY)
    if (wednesday()) enabledDayOfWeeks.add(DayOfWeek.WEDNESDAY)
    if (thursday()) enabledDayOfWeeks.add(DayOfWeek.THURSDAY)
    if (friday()) enabledDayOfWeeks.add(DayOfWeek.FRIDAY)
    if (saturday()) enabledDayOfWeeks.add(DayOfWeek.SATURDAY)
    if (sunday()) enabledDayOfWeeks.add(DayOfWeek.SUNDAY)

    return enabledDayOfWeeks
}
