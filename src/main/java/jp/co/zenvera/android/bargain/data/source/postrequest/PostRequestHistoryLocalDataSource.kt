/*
 * Declares the contract for recording, per shop and per date, whether a post request was already
 * made.
 */
package jp.co.zenvera.android.bargain.data.source.postrequest

import org.threeten.bp.LocalDate

interface PostRequestHistoryLocalDataSource {

    suspend fun hasRequest(shopId: Long, requestDate: LocalDate): Boolean
    suspend fun insertRequest(shopId: Long, requestDate: LocalDate)

    suspend fun clearAll()

}
