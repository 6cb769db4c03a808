/*
 * Implements ABTestRepository over two sources. Test groups come from remote config as a flow, and
 * each emitted list is mapped through ABTestGroup.fromEntities. Target numbers live in
 * ABTestTargetNumberState, keyed by the ABTestName label, so set and get for the same name use the
 * same entry.
 */
package jp.co.zenvera.android.bargain.data.repository.abtest

import jp.co.zenvera.android.bargain.data.enums.abtest.ABTestName
import jp.co.zenvera.android.bargain.data.model.abtest.ABTestGroup
import jp.co.zenvera.android.bargain.data.source.remoteconfig.RemoteConfigDataSource
import jp.co.zenvera.android.bargain.preferences.ABTestTargetNumberState
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ABTestRepositoryImpl @Inject constructor(
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val targetNumState: ABTestTargetNumberState
) : ABTestRepository {

    override fun getABTestGroups() = remoteConfigDataSource.getABTestGroups()
        .map { ABTestGroup.fromEntities(it) }

    override fun resetAll() {
        // Passes the full ABTestName label list to the state, which decides what gets cleared.
        targetNumState.clearOldTestNames(ABTestName.allLabels())
    }

    override fun setTargetNumber(name: ABTestName, num: Int) {
        targetNumState.setTargetNumber(name.label, num)
    }

    override fun getTargetNumber(name: ABTestName): Int {
        return targetNumState.getTargetNumber(name.label)
    }
}
