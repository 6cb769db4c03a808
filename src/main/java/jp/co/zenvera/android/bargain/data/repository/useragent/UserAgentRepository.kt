/*
 * Declares a single-method source for the user agent string.
 */
package jp.co.zenvera.android.bargain.data.repository.useragent

interface UserAgentRepository {
    fun get(): String
}
