/*
 * Passes reads and deletes straight through to VersionHistoryDao, and wraps a bare version code in
 * an entity for insertion.
 */
package jp.co.zenvera.android.bargain.data.source.version

import jp.co.zenvera.android.bargain.database.dao.VersionHistoryDao
import jp.co.zenvera.android.bargain.database.entity.VersionHistoryEntity
import javax.inject.Inject

class VersionHistoryLocalDataSourceImpl @Inject constructor(
    private val dao: VersionHistoryDao,
) : VersionHistoryLocalDataSource {

    override suspend fun getAll(): List<VersionHistoryEntity> {
        return dao.getAll()
    }

    override suspend fun deleteAll() {
        dao.deleteAll()
    }

    /**
     * Only appVersionCode is set, and every other entity field keeps its constructor default.
     */
    override suspend fun insertVersionHistory(versionCode: Int) {
        val versionHistory =
            VersionHistoryEntity(appVersionCode = versionCode)
        dao.insert(versionHistory)
    }
}
