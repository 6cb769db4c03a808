/*
 * Keeps sign-up and login-check flags in Kotpref preferences; all three read false until set.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

object SignUpState : KotprefModel() {

    var isSignedUp by booleanPref(false)

    // ログインが可能かどうか
    var hasLoginAbility by booleanPref(false)

    // ログイン可否をチェック済みかどうか
    var isCheckedLoginAbility by booleanPref(false)
}
