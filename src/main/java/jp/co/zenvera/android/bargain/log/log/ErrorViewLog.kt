/*
 * Builds an error_view log entry from a Throwable and sends it at once through the inherited
 * send(). The private constructor leaves logError as the only way to create one.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog
import jp.co.zenvera.android.common.exception.BackyardErrorException

class ErrorViewLog private constructor(
        @SerializedName("action")
        private val action: String,

        // エラーの種類の名前(完全修飾クラス名)
        @SerializedName("e_name")
        private val errorName: String?,

        // エラーメッセージ
        @SerializedName("e_message")
        private val errorMessage: String?,

        // APIエラーのStatus Code
        @SerializedName("backyard_status_code")
        private val backyardStatusCode: Int?,

        // APIエラーアプリ管理用のCode
        @SerializedName("backyard_e_code")
        private val backyardErrorCode: Int?,

        // APIエラーのPath
        @SerializedName("backyard_e_path")
        private val backyardErrorPath: String?,

        // APIエラーのメッセージ
        @SerializedName("backyard_e_message")
        private val backyardErrorMessage: String?
) : ZenveraMobileAppLog("error_view") {

    companion object {
        /**
         * A null Throwable yields a null name and message, and only a BackyardErrorException fills
         * the four backyard fields. For example, an IOException logs "java.io.IOException" and its
         * message, with every backyard field null. For a BackyardErrorException, e_message and
         * backyard_e_message carry the same message.
         */
        fun logError(e: Throwable?) = ErrorViewLog(
                "view",
                e?.javaClass?.name,
                e?.message,
                (e as? BackyardErrorException)?.statusCode,
                (e as? BackyardErrorException)?.errorCode,
                (e as? BackyardErrorException)?.errorPath,
                (e as? BackyardErrorException)?.message
        ).send()
    }

}
