package jp.co.zenvera.android.bargain.data.source.remoteconfig

import kotlinx.coroutines.flow.Flow

/**
 * Every flow is star-typed, so collectors must cast emitted values themselves.
 */
interface RemoteConfigDataSource {
    fun firstConfigFlow(): Flow<*>
    fun secondConfigFlow(): Flow<*>
    fun thirdConfigFlow(): Flow<*>
    fun fourthConfigFlow(): Flow<*>
    fun fifthConfigFlow(): Flow<*>
    fun sixthConfigFlow(): Flow<*>
}
