/*
 * Persists whether the walkthrough log has already been sent, as a single boolean.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

/**
 * ウォークスルーのログ送信ステータス
 */
object WalkThroughLogSentState : KotprefModel() {

    /**
     * Overrides the preference file name, so this flag is kept in its own file, apart from other
     * Kotpref models.
     */
    override val kotprefName: String = "SentLogData"

    /**
     * ウォークスルーのログが既に送信済みの場合はTrue
     */
    var isSentLog by booleanPref(false)
}
