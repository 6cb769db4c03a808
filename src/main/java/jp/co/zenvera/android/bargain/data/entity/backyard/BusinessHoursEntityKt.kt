/*
 * Converts the decoded response into the BusinessHours model, parsing its string fields into
 * threeten types.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.data.model.BusinessHours
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Throws if a date is not ISO-8601 or a time lacks an offset; toLocalDateTime drops the offset
 * without converting, so the clock time stays as sent.
 */
fun BusinessHoursEntity.toBusinessHours(): BusinessHours {
    return BusinessHours(
        businessHours = this.days.map { day ->
            BusinessHours.BusinessHour(
                date = LocalDate.parse(day.date),
                businessStatus = BusinessHours.BusinessStatus.fromEntity(day.businessStatus),
                startTime = day.startTime?.let { OffsetDateTime.parse(it).toLocalDateTime() },
                endTime = day.endTime?.let { OffsetDateTime.parse(it).toLocalDateTime() }
            )
        },
        eventFreeText = eventFreeText,
        eventUrl = eventUrl,
    )
}
