/*
 * Declares synchronous retrieval of the CDID as a non-null string.
 */
package jp.co.zenvera.android.bargain.data.repository.cdid

interface CdidRepository {
    /**
     * CDIDの取得
     */
    fun get(): String
}
