/*
 * Holds a store's business-hours data: optional event text and URL, plus a list of per-day
 * entries. Each entry pairs a date with a working or holiday status and optional start and end
 * times. The status enum maps the backyard entity's status onto the model one-to-one through
 * fromEntity. Equality, hashing and text form are written by hand over every constructor property,
 * so two instances holding the same values compare equal and hash alike.
 */
package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.data.entity.backyard.BusinessHoursEntity
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class BusinessHours(
        val eventFreeText: String?,
        val eventUrl: String?,
        val businessHours: List<BusinessHour>
) {
    /** 営業時間 */
    class BusinessHour(
            val date: LocalDate,
            val businessStatus: BusinessStatus,
            val startTime: LocalDateTime?,
            val endTime: LocalDateTime?
    ) {
        /**
         * Compares all four fields. Null times match each other, so a holiday with no start or end
         * time equals another holiday on the same date that also has no times.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BusinessHour) return false

            if (date != other.date) return false
            if (businessStatus != other.businessStatus) return false
            if (startTime != other.startTime) return false
            if (endTime != other.endTime) return false

            return true
        }

        override fun hashCode(): Int {
            var result = date.hashCode()
            result = 31 * result + businessStatus.hashCode()
            // A null time adds 0 to the hash, which keeps entries with null times consistent with
            // equals.
            result = 31 * result + (startTime?.hashCode() ?: 0)
            result = 31 * result + (endTime?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "BusinessHour(date=$date, businessStatus=$businessStatus, startTime=$startTime, endTime=$endTime)"
        }
    }

    /** 営業の有無 */
    enum class BusinessStatus {
        Working,
        Holiday;

        companion object {
            /** [BusinessHoursEntity.BusinessStatus] をモデルに変換します。 */
            fun fromEntity(entity: BusinessHoursEntity.BusinessStatus): BusinessStatus {
                // The when has no else branch, so it must cover every entity value; adding a value
                // to the entity enum stops this compiling until a mapping is added here.
                return when (entity) {
                    BusinessHoursEntity.BusinessStatus.Working -> Working
                    BusinessHoursEntity.BusinessStatus.Holiday -> Holiday
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusinessHours) return false

        if (eventFreeText != other.eventFreeText) return false
        if (eventUrl != other.eventUrl) return false
        // List equality checks elements in order with BusinessHour.equals, so the same days listed
        // in a different order make two BusinessHours unequal.
        if (businessHours != other.businessHours) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventFreeText?.hashCode() ?: 0
        result = 31 * result + (eventUrl?.hashCode() ?: 0)
        result = 31 * result + businessHours.hashCode()
        return result
    }

    override fun toString(): String {
        return "BusinessHours(eventFreeText=$eventFreeText, eventUrl=$eventUrl, businessHours=$businessHours)"
    }


}
