/*
 * Describes one official link read by Gson: id, display text, link type, URL, and private creation
 * and update times.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.data.model.OfficialLink
import org.threeten.bp.ZonedDateTime

/**
 * link_type is parsed straight into the model's OfficialLink.Type enum.
 */
data class OfficialLinkEntity(
  @SerializedName("id") val id: Long,
  @SerializedName("link_text") val text: String,
  @SerializedName("link_type") val type: OfficialLink.Type,
  @SerializedName("url") val url: String,
  @SerializedName("created_at") private val createdAt: ZonedDateTime,
  @SerializedName("updated_at") private val updatedAt: ZonedDateTime
)
