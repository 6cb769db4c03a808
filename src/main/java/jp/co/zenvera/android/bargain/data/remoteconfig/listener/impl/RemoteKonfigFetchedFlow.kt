/*
 * Turns remote config fetch callbacks into a flow of states: onFetched and onError each log and
 * then emit FETCHED or ERROR, which collectors of flow receive.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig.listener.impl

import javax.inject.Inject
import javax.inject.Singleton
import jp.co.zenvera.android.bargain.data.remoteconfig.listener.RemoteKonfigFetchedListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber

/**
 * リモートコンフィグの状態の変更をflowで受け取る
 */
@Singleton
class RemoteKonfigFetchedFlow @Inject constructor() : RemoteKonfigFetchedListener {

    /**
     * A replay of 1 keeps the latest state, so a collector that subscribes after a fetch still
     * gets it; one extra buffer slot is allowed before emit suspends.
     */
    private val mutableFlow: MutableSharedFlow<State> = MutableSharedFlow(1, 1)
    val flow: Flow<State> = mutableFlow

    private val logger: Timber.Tree get() = Timber.tag("RemoteKonfigFetchedFlow")

    override suspend fun onFetched() {
        logger.d("onFetched")
        mutableFlow.emit(State.FETCHED)
    }

    override suspend fun onError() {
        logger.d("onError")
        mutableFlow.emit(State.ERROR)
    }

    enum class State {
        FETCHED,
        ERROR
    }
}
