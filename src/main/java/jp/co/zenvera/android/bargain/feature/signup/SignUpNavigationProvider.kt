/*
 * Navigation actions that SignUpActivity calls from screen callbacks; each one receives the
 * activity to navigate from.
 */
package jp.co.zenvera.android.bargain.feature.signup

interface SignUpNavigationProvider {

    /** ログイン画面へ遷移する. */
    fun navigateToLogin(activity: SignUpActivity)

    /** 利用規約画面へ遷移する. */
    fun navigateToTerms(activity: SignUpActivity)
}
