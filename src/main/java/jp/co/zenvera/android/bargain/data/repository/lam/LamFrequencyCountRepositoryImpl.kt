/*
 * Sends LAM frequency counts through the API data source on the IO dispatcher and returns nothing.
 */
package jp.co.zenvera.android.bargain.data.repository.lam

import jp.co.zenvera.android.bargain.data.source.lam.datasource.frequencycount.LamFrequencyCountApiDataSource
import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * LAM頻度カウントリポジトリ実装
 */
class LamFrequencyCountRepositoryImpl @Inject constructor(
    private val lamFrequencyCountApiDataSource: LamFrequencyCountApiDataSource
) : LamFrequencyCountRepository {
    override suspend fun postFrequencyCount(
        frequencyCountRequest: LamFrequencyCountRequest
    ) {
        // Whatever send returns is discarded; failures reach the caller only as thrown exceptions.
        withContext(Dispatchers.IO) { lamFrequencyCountApiDataSource.send(frequencyCountRequest) }
    }
}
