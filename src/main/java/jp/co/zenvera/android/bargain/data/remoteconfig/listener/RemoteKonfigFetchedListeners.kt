/*
 * Fans a fetch result out to every RemoteKonfigFetchedListener bound into the injected set. The
 * listeners run concurrently on Dispatchers.Default, and the call suspends until all of them
 * finish.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig.listener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject
import javax.inject.Singleton

/**
 * RemoteKonfigFetchedListenerの集合
 *
 */
@Singleton
class RemoteKonfigFetchedListeners @Inject constructor(private val listeners: Set<@JvmSuppressWildcards RemoteKonfigFetchedListener>) {

    suspend fun onError() {
        // coroutineScope waits for every listener; if one throws, the others are cancelled and the
        // exception reaches the caller. An empty set returns at once.
        coroutineScope {
            listeners.map { listener ->
                async(Dispatchers.Default) {
                    listener.onError()
                }
            }
                .awaitAll()
        }
    }

    suspend fun onFetched() {
        coroutineScope {
            listeners.map {
                async(Dispatchers.Default) {
                    it.onFetched()
                }
            }
                .awaitAll()
        }
    }
}
