/*
 * Describes one commercial video record decoded from JSON. Both Gson and kotlinx.serialization
 * annotations map the same snake_case keys onto these properties, and the four date fields are
 * converted to LocalDate through LocalDateSerializer.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.data.serialization.LocalDateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.LocalDate

/**
 * Under kotlinx.serialization, description, eventStarts, eventEnds and linkUrl may be absent and
 * then fall back to null through their defaults. The other fields have no default, so a missing
 * key fails decoding. Title and description use only the Gson annotation, because their property
 * names already match the JSON keys.
 */
@Serializable
data class CommercialVideoEntity(
    @SerializedName("commercial_video_id")
    @SerialName("commercial_video_id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("starts_on")
    @Serializable(LocalDateSerializer::class)
    @SerialName("starts_on")
    val starts: LocalDate,
    @SerializedName("ends_on")
    @Serializable(LocalDateSerializer::class)
    @SerialName("ends_on")
    val ends: LocalDate,
    @SerializedName("event_starts_on")
    @Serializable(LocalDateSerializer::class)
    @SerialName("event_starts_on")
    val eventStarts: LocalDate? = null,
    @SerializedName("event_ends_on")
    @Serializable(LocalDateSerializer::class)
    @SerialName("event_ends_on")
    val eventEnds: LocalDate? = null,
    @SerializedName("video_url")
    @SerialName("video_url")
    val videoUrl: String,
    @SerializedName("url")
    @SerialName("url")
    val linkUrl: String? = null,
    @SerializedName("video_thumbnail")
    @SerialName("video_thumbnail")
    val thumbnail: MediaEntity,
)
