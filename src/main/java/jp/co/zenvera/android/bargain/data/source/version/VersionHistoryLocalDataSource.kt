/*
 * Contract for stored app version history: read every record, wipe them all, or append one version
 * code.
 */
package jp.co.zenvera.android.bargain.data.source.version

import jp.co.zenvera.android.bargain.database.entity.VersionHistoryEntity

interface VersionHistoryLocalDataSource {

    suspend fun getAll(): List<VersionHistoryEntity>

    suspend fun deleteAll()

    suspend fun insertVersionHistory(versionCode: Int)
}
