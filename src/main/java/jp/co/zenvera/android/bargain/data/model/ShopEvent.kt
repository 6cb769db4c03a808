/*
 * Models a recurring shop event and finds its next date on or after today. At construction, today
 * is read once and date is derived from dateType and dateValue. dayOfMonth and dayOfWeek then
 * expose that date, and they stay fixed for the instance's lifetime.
 */
package jp.co.zenvera.android.bargain.data.model

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopEventEntity
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

data class ShopEvent(
    val id: Long,
    val description: String,
    val detailDescription: String?,
    val dateType: DateType,
    val dateValue: Int
) {
    constructor(entity: BargainShopEventEntity) : this(
        id = entity.id,
        description = entity.description,
        detailDescription = entity.detailDescription,
        dateType = entity.dateType,
        dateValue = entity.dateValue
    )

    /**
     * This must stay above date, since property initializers run in order and date reads it.
     */
    private val today = LocalDate.now()
    private val date: LocalDate = when (dateType) {
        DateType.DAY -> {
            val todayDay = today.dayOfMonth
            val daysInCurrentMonth = today.lengthOfMonth()

            // If today is the 20th of a 30-day month, 25 falls this month, while 10 moves to the
            // next month.
            if (todayDay <= dateValue && dateValue <= daysInCurrentMonth) {
                LocalDate.of(today.year, today.monthValue, dateValue)
            } else {
                // 次月の日時データの作成
                var tmpDate = LocalDate
                    .from(today)
                    .plusMonths(1L)

                // Months too short are skipped. For example, 30 asked on Feb 10 in a 28-day year
                // resolves to March 30.
                while (tmpDate.lengthOfMonth() < dateValue) {
                    tmpDate = tmpDate.plusMonths(1L)
                }

                LocalDate.of(tmpDate.year, tmpDate.monthValue, dateValue)
            }
        }

        DateType.DAY_OF_WEEK -> {
            val todayDayOfWeek = today.dayOfWeek
            // If today is Friday (5) and the event is Monday (1), the diff is 4 and the offset is
            // 3. If the event is Friday and today is Monday, the diff is -4 and the offset is 4.
            // The same weekday gives today.
            val daysDiff = todayDayOfWeek.value - toDayOfWeek().value
            val offset =
                if (daysDiff > 0) {
                    7 - daysDiff
                } else {
                    Math.abs(daysDiff)
                }
            today.plusDays(offset.toLong())
        }

        DateType.OTHER -> {
            today
        }
    }
    val dayOfMonth: Int = date.dayOfMonth
    val dayOfWeek: DayOfWeek = date.dayOfWeek

    /**
     * this.dateValue には DateType.DAY_OF_WEEK の場合 [0, 7) の範囲で曜日が入る。
     *  - 0 は日曜日を表す
     *  - 1 は月曜日を表す
     *  - 2 は火曜日を表す
     * このメソッドは上記の値を、LocalDate.dayOfWeek が返す値として解釈して DayOfWeek を生成する。
     */
    fun toDayOfWeek(): DayOfWeek {
        // 0 maps to 7, which is Sunday in DayOfWeek numbering, and 1 to 6 pass through unchanged.
        return DayOfWeek.of(if (dateValue == 0) 7 else dateValue)
    }

    enum class DateType {
        @SerializedName("day") DAY,
        @SerializedName("day_of_week") DAY_OF_WEEK,
        @SerializedName("other") OTHER
    }
}
