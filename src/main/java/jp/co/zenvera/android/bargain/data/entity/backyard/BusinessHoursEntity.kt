/*
 * Serializable shape of a business-hours API response: a list of per-date entries plus optional
 * event text and URL. kotlinx.serialization decodes it using the snake_case keys given in
 * @SerialName.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * API のレスポンスの型
 */
@Serializable
data class BusinessHoursEntity(
    @SerialName("days")
    val days: List<Day>,

    @SerialName("event_free_text")
    val eventFreeText: String?,

    @SerialName("event_url")
    val eventUrl: String?
) {
    /**
     * Dates and times stay raw strings here, and toBusinessHours parses them later.
     */
    @Serializable
    data class Day(
        @SerialName("business_status")
        val businessStatus: BusinessStatus,

        @SerialName("date")
        val date: String,

        @SerialName("end_time")
        val endTime: String?,

        @SerialName("start_time")
        val startTime: String?
    )

    @Serializable
    enum class BusinessStatus {
        /**
         * Decoding fails for any business_status value other than these two.
         */
        @SerialName("working")
        Working,

        @SerialName("holiday")
        Holiday
    }
}
