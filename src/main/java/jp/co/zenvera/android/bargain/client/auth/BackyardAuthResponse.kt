/*
 * Models a token response decoded from JSON, mapping snake_case keys to Kotlin properties.
 */
package jp.co.zenvera.android.bargain.client.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let missing keys decode to empty strings or expiresIn 0.
 */
@Serializable
data class BackyardAuthResponse(
    @SerialName("access_token")
    val accessToken: String = "",
    @SerialName("refresh_token")
    val refreshToken: String = "",
    @SerialName("resource_owner_id")
    val resourceOwnerId: String = "",
    @SerialName("token_type")
    val tokenType: String = "",
    @SerialName("expires_in")
    val expiresIn: Int = 0,
    val scope: String = ""
)
