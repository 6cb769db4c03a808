/*
 * Holds a shop image announcement as read by Gson. The title, description, url and id are
 * required, while media and the started, ended, event_started and event_ended times may be null.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

class BargainShopImageAnnounceEntity(
    @SerializedName("description") val description: String,
    @SerializedName("ended") val ended: ZonedDateTime?,
    @SerializedName("event_ended") val eventEnded: ZonedDateTime?,
    @SerializedName("event_started") val eventStarted: ZonedDateTime?,
    @SerializedName("id") val id: Int,
    @SerializedName("media") val media: MediaEntity?,
    @SerializedName("started") val started: ZonedDateTime?,
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String
)
