/*
 * Holds one booklet read from JSON by Gson, with its start and end times as ZonedDateTime.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

import org.threeten.bp.ZonedDateTime

/**
 * The JSON keys ended and started map to endedAt and startedAt. It is a plain class, not a data
 * class, so it has no generated equals or copy.
 */
class BookletEntity(
    @SerializedName("ended") val endedAt: ZonedDateTime,
    @SerializedName("id") val id: Long,
    @SerializedName("media") val media: MediaEntity,
    @SerializedName("page") val page: Int,
    @SerializedName("started") val startedAt: ZonedDateTime,
    @SerializedName("title") val title: String,
    @SerializedName("web_url") val webUrl: String
)
