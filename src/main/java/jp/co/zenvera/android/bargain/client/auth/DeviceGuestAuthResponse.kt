package jp.co.zenvera.android.bargain.client.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Deviceトークン生成レスポンス
 */
@Serializable
data class DeviceGuestAuthResponse (
    val id: Long = 0L,
    @SerialName("device_token") val deviceToken: String = "",
    @SerialName("device_token_secret") val deviceTokenSecret: String = "",
)
