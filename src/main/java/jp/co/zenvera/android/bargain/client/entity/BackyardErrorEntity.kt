/*
 * Holds an error body returned by an endpoint. Gson and kotlinx.serialization can both read it,
 * because each field names its snake_case key for both libraries. userMessage may be null, but
 * kotlinx.serialization still requires its key, since the property has no default.
 */
package jp.co.zenvera.android.bargain.client.entity

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * エンドポイントから返却されるエラーメッセージ定義
 */
@Serializable
class BackyardErrorEntity(
    /**
     * ステータスコード
     */
    @SerializedName("status_code")
    @SerialName("status_code")
    val statusCode: Int,
    /**
     * エラーコード
     */
    @SerializedName("error_code")
    @SerialName("error_code")
    val errorCode: Int,
    /**
     * エラーメッセージ
     */
    @SerializedName("error")
    @SerialName("error")
    val errorMessage: String,
    /**
     * ユーザーに提示するメッセージ
     */
    @SerializedName("user_message")
    @SerialName("user_message")
    val userMessage: UserMessageEntity?
) {
    /**
     * Only Gson names are given here. kotlinx.serialization falls back to the property names,
     * which already equal the keys.
     */
    @Serializable
    class UserMessageEntity(
        @SerializedName("title")
        val title: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("schedule")
        val schedule: String
    )
}
