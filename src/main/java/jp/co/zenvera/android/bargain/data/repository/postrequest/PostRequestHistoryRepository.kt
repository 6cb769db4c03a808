/*
 * Declares a per-shop, per-day log of post requests that can be recorded, queried and cleared.
 */
package jp.co.zenvera.android.bargain.data.repository.postrequest

import org.threeten.bp.LocalDate

interface PostRequestHistoryRepository {

    suspend fun clearPostRequestHistory()
    suspend fun hasRequestedOn(shopId: Long, requestDate: LocalDate): Boolean
    suspend fun savePostRequest(shopId: Long, requestDate: LocalDate)
}
