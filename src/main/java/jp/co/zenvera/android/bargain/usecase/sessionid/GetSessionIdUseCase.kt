/*
 * Exposes the stored session id as a flow that skips consecutive equal values, so collectors react
 * only to changes.
 */
package jp.co.zenvera.android.bargain.usecase.sessionid

import javax.inject.Inject
import jp.co.zenvera.android.bargain.preferences.SessionIdDataStore
import kotlinx.coroutines.flow.distinctUntilChanged

class GetSessionIdUseCase @Inject constructor(
    private val sessionIdDataStore: SessionIdDataStore,
) {
    fun observeSessionId() = sessionIdDataStore.sessionIdFlow.distinctUntilChanged()
}
