/*
 * Keeps home reload state in one shared instance as two plain flags and a one-slot channel.
 * triggerReload reads neither flag, so callers must check them themselves.
 */
package jp.co.zenvera.android.bargain.data.repository.homereload

import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import javax.inject.Inject

@Singleton
class HomeReloadRepositoryImpl @Inject constructor() : HomeReloadRepository {

    private var reloadNeeded: Boolean = false
    private var reloadSuppressed: Boolean = false

    /**
     * With a buffer of one, trySend fails silently while an event is still waiting, so two
     * triggers before collection yield a single event. receiveAsFlow hands each event to only one
     * collector.
     */
    private val reloadChannel = Channel<Unit>(1)
    private val reloadEvents = reloadChannel.receiveAsFlow()

    override fun setReloadNeeded() {
        reloadNeeded = true
    }

    override fun getReloadEvents(): Flow<Unit> {
        return reloadEvents
    }

    override fun setReloadSuppressed() {
        reloadSuppressed = true
    }

    override fun clearReloadSuppressed() {
        reloadSuppressed = false
    }

    override fun isReloadNeeded(): Boolean {
        return reloadNeeded
    }

    override fun clearReloadNeeded() {
        reloadNeeded = false
    }

    override fun triggerReload() {
        reloadChannel.trySend(Unit)
    }

    override fun isReloadSuppressed(): Boolean {
        return reloadSuppressed
    }
}
