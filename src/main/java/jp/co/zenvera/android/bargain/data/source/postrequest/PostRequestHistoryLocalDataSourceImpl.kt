/*
 * Implements the request history on top of a DAO. Existence checks count matching rows, inserts
 * write one entity per call, and clearing deletes every row.
 */
package jp.co.zenvera.android.bargain.data.source.postrequest

import jp.co.zenvera.android.bargain.database.dao.PostRequestHistoryDao
import jp.co.zenvera.android.bargain.database.entity.PostRequestHistoryEntity
import org.threeten.bp.LocalDate
import javax.inject.Inject

class PostRequestHistoryLocalDataSourceImpl @Inject constructor(private val dao: PostRequestHistoryDao) :
    PostRequestHistoryLocalDataSource {

    override suspend fun hasRequest(shopId: Long, requestDate: LocalDate): Boolean {
        // A count above zero means true, so duplicate rows for the same shop and date still answer
        // true.
        return dao.countByShopAndDate(shopId, requestDate) > 0
    }

    override suspend fun insertRequest(shopId: Long, requestDate: LocalDate) {
        // Wraps the pair in a single entity. How a repeated shop and date pair is handled depends
        // on the DAO's insert conflict rule.
        dao.insertAll(PostRequestHistoryEntity(shopId, requestDate))
    }

    override suspend fun clearAll() {
        dao.deleteAll()
    }

}
