/*
 * Persists one account flag through Kotpref; it reads false until set.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

object ZenveraUserState : KotprefModel() {

    // アカウントが取り消されたユーザのフラグ
    var isRevokedUser by booleanPref(false)
}
