/*
 * Reads user ad network info cache-first. The local source is tried first. When its cache is
 * missing or expired, the remote source is fetched and the result is saved locally before it is
 * returned. getTopPageAdNetworkInfo runs this on Dispatchers.IO and returns only the top-page
 * part.
 */
package jp.co.zenvera.android.bargain.data.repository.advertisements

import jp.co.zenvera.android.bargain.data.di.qualifier.Local
import jp.co.zenvera.android.bargain.data.di.qualifier.Remote
import jp.co.zenvera.android.bargain.data.exeption.CacheExpiredException
import jp.co.zenvera.android.bargain.data.exeption.CacheNotFoundException
import jp.co.zenvera.android.bargain.data.source.advertisements.AdNetworkInfoDataSource
import jp.co.zenvera.android.bargain.model.UserAdNetworkInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class AdNetworkInfoRepositoryImpl @Inject constructor(
    @Remote private val remoteDataSource: AdNetworkInfoDataSource,
    @Local private val localDataSource: AdNetworkInfoDataSource
) : AdNetworkInfoRepository {

    private suspend fun getUserAdvertisements(): UserAdNetworkInfo? = try {
        localDataSource.fetchUserAdNetworkInfo()
    } catch (cache: Exception) {
        // Only the two cache exceptions fall back to remote. Any other exception is rethrown, and
        // a failure in the remote fetch or the save reaches the caller.
        when (cache) {
            is CacheNotFoundException, is CacheExpiredException -> {
                remoteDataSource.fetchUserAdNetworkInfo().also {
                    localDataSource.saveUserAdNetworkInfo(it)
                }
            }
            else -> throw cache
        }
    }

    override suspend fun getTopPageAdNetworkInfo() = withContext(Dispatchers.IO) {
        getUserAdvertisements()?.topPageAdNetworkInfo
    }
}
