/*
 * Forwards only true values to the wrapped collector and silently drops false, so downstream
 * collectors never see false.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import kotlinx.coroutines.flow.FlowCollector

internal class AwaitResumeFlowCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
