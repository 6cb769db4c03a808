/*
 * Failure raised when sending logs, tagged with a Type; its message stays null.
 */
package jp.co.zenvera.android.bargain.log

class LogendException(private val type: Type) : Exception() {
    enum class Type {
        STATUS_ERROR, REQUEST_FAILED
    }
}
