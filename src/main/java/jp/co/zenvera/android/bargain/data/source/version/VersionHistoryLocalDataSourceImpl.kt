package jp.co.zenvera.android.bargain.data.source.version

import jp.co.zenvera.android.bargain.database.dao.VersionHistoryDao
import jp.co.zenvera.android.bargain.database.entity.VersionHistoryEntity

class VersionHistoryLocalDataSourceImpl(
    private val dao: VersionHistoryDao,
) : VersionHistoryLocalDataSource {

    override suspend fun getAll(): Any {
        return dao.deleteAll()
    }

    override suspend fun deleteAll(): Any {
        return dao.getAll()
    }

    /**
     * Each call inserts a new entity built only from versionCode.
     */
    override suspend fun insertVersionHistory(versionCode: Int) {
        val versionHistory =
            VersionHistoryEntity(appVersionCode = versionCode)
        dao.insert(versionHistory)
    }
}
