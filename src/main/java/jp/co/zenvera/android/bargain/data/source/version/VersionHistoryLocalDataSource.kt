package jp.co.zenvera.android.bargain.data.source.version

interface VersionHistoryLocalDataSource {

    suspend fun getAll(): Any

    suspend fun deleteAll(): Any

    /**
     * Stores one history row for the given app version code.
     */
    suspend fun insertVersionHistory(versionCode: Int)
}
