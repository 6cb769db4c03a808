/*
 * Converts epoch milliseconds to a local date-time, with Tokyo as the default time zone.
 */
package jp.co.zenvera.android.common.extension

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

fun Long.toLocalDateTime(zoneId: String = "Asia/Tokyo"): LocalDateTime {
    return LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.of(zoneId))
}
