/*
 * Backs the post request log with the local data source, forwarding each of the three calls
 * without added logic or checks.
 */
package jp.co.zenvera.android.bargain.data.repository.postrequest

import jp.co.zenvera.android.bargain.data.source.postrequest.PostRequestHistoryLocalDataSource
import org.threeten.bp.LocalDate
import javax.inject.Inject

class PostRequestHistoryRepositoryImpl @Inject constructor(
    local: PostRequestHistoryLocalDataSource
) : PostRequestHistoryRepository {
    /**
     * The constructor parameter is stored as a property because a plain parameter is not visible
     * inside method bodies.
     */
    private val localDataSource = local

    override suspend fun clearPostRequestHistory() {
        localDataSource.clearAll()
    }

    override suspend fun hasRequestedOn(shopId: Long, requestDate: LocalDate): Boolean {
        return localDataSource.hasRequest(shopId, requestDate)
    }

    override suspend fun savePostRequest(shopId: Long, requestDate: LocalDate) {
        localDataSource.insertRequest(shopId, requestDate)
    }
}
