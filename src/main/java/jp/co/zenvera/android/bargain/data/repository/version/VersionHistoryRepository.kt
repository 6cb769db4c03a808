/*
 * Defines suspend operations that read the newest and oldest recorded app version codes as
 * nullable results, and record a new one.
 */
package jp.co.zenvera.android.bargain.data.repository.version

import jp.co.zenvera.android.bargain.model.ZenveraVersionCode

interface VersionHistoryRepository {

    suspend fun getLatestVersionCode(): ZenveraVersionCode?

    suspend fun getOldestVersionCode(): ZenveraVersionCode?

    suspend fun saveVersionCode(zenveraVersionCode: ZenveraVersionCode)
}
