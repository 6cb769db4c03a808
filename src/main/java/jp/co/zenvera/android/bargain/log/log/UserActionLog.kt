/*
 * Logs app lifecycle moves: launch, entering the foreground and entering the background. Each
 * companion function writes a debug line through Timber, then sends a UserActionLog carrying the
 * matching action, with fixed event and table_name fields.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog
import jp.co.zenvera.android.common.extension.toLowerCaseName
import timber.log.Timber

/**
 * ユーザーの操作に関するログ <br/>
 * 例 : アプリの起動、フォアグラウンドへの遷移、バックグラウンドへの遷移
 */
class UserActionLog private constructor(
        @SerializedName("action") private val action: Action
) : BargainLog {

    @SerializedName("event")
    private val event: String = "user_action"

    @SerializedName("table_name")
    private val tableName: String = "zenvera_android"

    /**
     * When serialized with Gson, each constant is written under its SerializedName value, e.g.
     * ENTER_FOREGROUND as "enter_foreground".
     */
    private enum class Action {
        @SerializedName("launch") LAUNCH,
        @SerializedName("enter_foreground") ENTER_FOREGROUND,
        @SerializedName("enter_background") ENTER_BACKGROUND
    }

    companion object {
        /**
         * This is a getter rather than a stored value, so Timber.tag runs before every use and the
         * tag applies to the very next log line.
         */
        private val logger: Timber.Tree
            get() = Timber.tag(UserActionLog::class.java.simpleName)

        fun logLaunch() {
            Action.LAUNCH.let {
                logger.d(it.toLowerCaseName())
                UserActionLog(it).send()
            }
        }

        fun logEnterForeground() {
            Action.ENTER_FOREGROUND.let {
                logger.d(it.toLowerCaseName())
                UserActionLog(it).send()
            }
        }

        fun logEnterBackground() {
            Action.ENTER_BACKGROUND.let {
                logger.d(it.toLowerCaseName())
                UserActionLog(it).send()
            }
        }
    }
}
