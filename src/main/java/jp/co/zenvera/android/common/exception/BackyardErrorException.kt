/*
 * Status, path, error code and internal message are folded into the exception message, and
 * userMessage may be null.
 */
package jp.co.zenvera.android.common.exception

/**
 * バックヤードサーバーからのエラーを表すExceptionクラス
 */
class BackyardErrorException(
    val statusCode: Int,
    val errorPath: String,
    val errorCode: Int,
    private val errorMessage: String,
    val userMessage: UserMessage?
) : Exception("status: $statusCode, path: $errorPath, error code: $errorCode, message: $errorMessage") {

    class UserMessage(
        val title: String,
        val message: String,
        val schedule: String
    )

    /**
     * True only when status 503 and error code 9999 both match.
     */
    val isMaintenance: Boolean
        get() = statusCode == 503 && errorCode == 9999
}
