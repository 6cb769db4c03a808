/*
 * Room type converters that map LocalDate to epoch days, LocalDateTime to epoch milliseconds, and
 * RectF to a string such as "1.0,2.0,3.0,4.0", which is split back on commas. Nulls map to null in
 * both directions.
 */
package jp.co.zenvera.android.bargain.database.converter

import android.graphics.RectF
import androidx.room.TypeConverter
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class ZenveraDatabaseTypeConverters {
    /**
     * 日付に関するvoを変換
     */
    @TypeConverter
    fun toLocalDate(value: Long?): LocalDate? {
        return value?.let { LocalDate.ofEpochDay(it) }
    }

    @TypeConverter
    fun localDateToLong(date: LocalDate?): Long? = date?.toEpochDay()

    /**
     * 日時に関するvo：LocalDateTime変換
     */
    @TypeConverter
    fun toLocalDateTime(value: Long?): LocalDateTime? {
        return value?.let {
            // Both directions use the current system zone, so a stored value reads back shifted if
            // the zone changes. For example, 10:00 written at UTC+9 is stored as 01:00Z and reads
            // back as 01:00 in UTC.
            org.threeten.bp.Instant.ofEpochMilli(value).atZone(
                org.threeten.bp.ZoneId.systemDefault()
            ).toLocalDateTime()
        }
    }

    @TypeConverter
    fun localDateTimeToLong(dateTime: LocalDateTime?): Long? {
        return dateTime
            ?.atZone(org.threeten.bp.ZoneId.systemDefault())
            ?.toInstant()
            ?.toEpochMilli()
    }

    /**
     * RectFに関するvo：RectF変換
     */
    @TypeConverter
    fun rectFToString(value: RectF?): String? = value?.run { "$left,$top,$right,$bottom" }

    /**
     * RectFに関するvo：文字列変換
     */
    @TypeConverter
    fun stringToRectF(value: String?): RectF? = value?.split(",")
        ?.run { RectF(get(0).toFloat(), get(1).toFloat(), get(2).toFloat(), get(3).toFloat()) }
}
