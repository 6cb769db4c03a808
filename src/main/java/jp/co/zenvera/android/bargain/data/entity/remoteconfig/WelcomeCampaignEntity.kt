/*
 * Serializable welcome campaign in which every field must be present when decoding; the button
 * title and image URL are read from snake_case keys.
 */
package jp.co.zenvera.android.bargain.data.entity.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WelcomeCampaignEntity(
    val id: String,
    val title: String,
    val description: String,
    @SerialName("button_title")
    val buttonTitle: String,
    @SerialName("image_url")
    val imageUrl: String,
    val link: String,
)
