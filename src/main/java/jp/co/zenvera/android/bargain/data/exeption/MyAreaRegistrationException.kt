/*
 * Defines an exception for area registration failures, with a code fixed at 0.
 */
package jp.co.zenvera.android.bargain.data.exeption

/**
 * マイエリア登録でエラーが発生したことを表す例外
 */
class MyAreaRegistrationException : Exception() {
    val code: Int = 0
}
