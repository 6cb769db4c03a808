/*
 * Kotlinx and Gson model for a JSON error body with status_code, error_code and a nullable error
 * message; both libraries read the same snake_case keys.
 */
package jp.co.zenvera.android.bargain.client.entity

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class PantryErrorEntity(
    @SerializedName("status_code") @SerialName("status_code") val statusCode: Int,
    @SerializedName("error_code") @SerialName("error_code") val errorCode: Int,
    @SerializedName("error") @SerialName("error") val errorMessage: String?
)
