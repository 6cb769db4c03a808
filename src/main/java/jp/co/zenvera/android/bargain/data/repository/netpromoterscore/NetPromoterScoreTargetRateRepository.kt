/*
 * Declares a flow of the Net Promoter Score target rate, with its element type left open.
 */
package jp.co.zenvera.android.bargain.data.repository.netpromoterscore

import kotlinx.coroutines.flow.Flow

interface NetPromoterScoreTargetRateRepository {
    fun getTargetRate(): Flow<*>
}
