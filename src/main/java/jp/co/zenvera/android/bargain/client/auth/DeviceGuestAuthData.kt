package jp.co.zenvera.android.bargain.client.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let partial JSON decode; a missing id becomes 0L. savedAt is stored with the data; the
 * server does not send it, so it is the time the data was received.
 */
@Serializable
data class DeviceGuestAuthData(
    val id: Long = 0L,
    @SerialName("device_token")
    val deviceToken: String = "",
    @SerialName("device_token_secret")
    val deviceTokenSecret: String = "",
    @SerialName("saved_at")
    val savedAt: Long = System.currentTimeMillis()
)
