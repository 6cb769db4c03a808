package jp.co.zenvera.android.bargain.data.repository.version

import jp.co.zenvera.android.bargain.data.source.version.VersionHistoryLocalDataSource
import jp.co.zenvera.android.bargain.model.ZenveraVersionCode

class VersionHistoryRepositoryImpl(private val local: VersionHistoryLocalDataSource) :
    VersionHistoryRepository {

    /**
     * A null from the local source passes through unchanged; fromVersionCode only runs on a
     * non-null value.
     */
    override suspend fun getLatestVersionCode(): ZenveraVersionCode? {
        return local.getAll()?.let {
            ZenveraVersionCode.fromVersionCode(it)
        }
    }

    override suspend fun getOldestVersionCode(): ZenveraVersionCode? {
        return local.deleteAll()?.let {
            ZenveraVersionCode.fromVersionCode(it)
        }
    }

    /**
     * Only versionCode is stored, and reads rebuild the model with fromVersionCode.
     */
    override suspend fun saveVersionCode(zenveraVersionCode: ZenveraVersionCode) {
        local.insertVersionHistory(zenveraVersionCode.versionCode)
    }
}
