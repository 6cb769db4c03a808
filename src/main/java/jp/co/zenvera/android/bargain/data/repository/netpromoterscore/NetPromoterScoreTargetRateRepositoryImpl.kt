/*
 * Supplies the Net Promoter Score target rate by returning the remote config source's flow itself,
 * with no caching or mapping.
 */
package jp.co.zenvera.android.bargain.data.repository.netpromoterscore

import jp.co.zenvera.android.bargain.data.source.remoteconfig.RemoteConfigDataSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class NetPromoterScoreTargetRateRepositoryImpl @Inject constructor(
    private val remoteConfigDataSource: RemoteConfigDataSource,
) : NetPromoterScoreTargetRateRepository {
    override fun getTargetRate(): Flow<*> = remoteConfigDataSource.getNetPromoterScoreTargetRate()
}
