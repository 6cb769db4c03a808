/*
 * Sends SessionUniqueLog entries at most once per action name and unique value until the session
 * id flow emits again. A coroutine started at construction clears the record on every emission.
 * sendWithSessionUnique checks and records the value under the same mutex before calling send, so
 * a clear and a check never interleave. Both coroutines run in GlobalScope on the injected
 * dispatcher.
 */
package jp.co.zenvera.android.bargain.log.log.shopreporting

import jp.co.zenvera.android.bargain.preferences.SessionIdDataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class SessionUniqueLogSender<T>(
    private val sessionIdDataStore: SessionIdDataStore,
    private val dispatcher: CoroutineDispatcher
) {

    private val mutex = Mutex()
    /**
     * Values already sent, grouped by action name, so the same value under two actions is tracked
     * separately. The set holds Any?, so a null uniqueValue is recorded like any other value.
     */
    private val uniqueIdsByKey = mutableMapOf<String, MutableSet<Any?>>()

    init {
        // A new session id resets the set of values already sent
        GlobalScope.launch(dispatcher) {
            sessionIdDataStore.sessionIdFlow.collect {
                mutex.withLock {
                    uniqueIdsByKey.clear()
                }
            }
        }
    }

    fun SessionUniqueLog<T>.sendWithSessionUnique() {
        GlobalScope.launch(dispatcher) {
            mutex.withLock {
                val uniqueIds = uniqueIdsByKey.getOrPut(this@sendWithSessionUnique.actionName) {
                    mutableSetOf()
                }

                val uniqueId = this@sendWithSessionUnique.uniqueValue
                // The check and the add happen inside one lock, so two launches racing with the
                // same value send only once.
                if (uniqueIds.contains(uniqueId)) {
                    return@withLock
                }

                uniqueIds.add(uniqueId)
                this@sendWithSessionUnique.send()
            }
        }
    }

}
