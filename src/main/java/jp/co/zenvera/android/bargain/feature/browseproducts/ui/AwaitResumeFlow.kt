/*
 * Wraps a Boolean flow so each upstream value goes through AwaitResumeFlowCollector, which
 * forwards only true values.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class AwaitResumeFlow(
    private val flow: Flow<Boolean>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(AwaitResumeFlowCollector(collector))
    }
}
