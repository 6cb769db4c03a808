/*
 * Derives the newest and oldest version codes from the whole history held by the local data
 * source, and records new codes by their raw integer value. Each read loads every stored row,
 * picks the largest or smallest appVersionCode, and only then wraps it with
 * ZenveraVersionCode.fromVersionCode.
 */
package jp.co.zenvera.android.bargain.data.repository.version

import jp.co.zenvera.android.bargain.data.source.version.VersionHistoryLocalDataSource
import jp.co.zenvera.android.bargain.model.ZenveraVersionCode
import javax.inject.Inject

class VersionHistoryRepositoryImpl @Inject constructor(private val local: VersionHistoryLocalDataSource) :
    VersionHistoryRepository {

    /**
     * The highest stored version code, or null when no history is stored; fromVersionCode only
     * runs on a non-null value.
     */
    override suspend fun getLatestVersionCode(): ZenveraVersionCode? {
        return local.getAll().maxOfOrNull { it.appVersionCode }?.let {
            ZenveraVersionCode.fromVersionCode(it)
        }
    }

    override suspend fun getOldestVersionCode(): ZenveraVersionCode? {
        // Works like getLatestVersionCode but uses minOfOrNull, so stored codes 3, 7 and 5 give 3,
        // and an empty history gives null.
        return local.getAll().minOfOrNull { it.appVersionCode }?.let {
            ZenveraVersionCode.fromVersionCode(it)
        }
    }

    override suspend fun saveVersionCode(zenveraVersionCode: ZenveraVersionCode) {
        // Only the raw versionCode is handed down, and duplicates are not checked here.
        local.insertVersionHistory(zenveraVersionCode.versionCode)
    }
}
