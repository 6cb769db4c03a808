package jp.co.zenvera.android.bargain.data.source.advertisements

import jp.co.zenvera.android.bargain.data.exeption.CacheNotFoundException
import jp.co.zenvera.android.bargain.model.UserAdNetworkInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * ローカルのメモリに AD Network 情報を一時保存する DataSource
 */
@Singleton
class AdNetworkInfoLocalDataSource @Inject constructor() : AdNetworkInfoDataSource {

    /**
     * This is kept in memory only, so it is lost when the process ends.
     */
    private var cachedInfo: UserAdNetworkInfo? = null

    override suspend fun fetchUserAdNetworkInfo(): UserAdNetworkInfo {
        // If nothing has been saved yet, this throws instead of returning empty slots, unlike the
        // API's 404 case.
        return cachedInfo ?: throw CacheNotFoundException("user ad")
    }

    override suspend fun saveUserAdNetworkInfo(userAdNetworkInfo: UserAdNetworkInfo) {
        this.cachedInfo = userAdNetworkInfo
    }
}
