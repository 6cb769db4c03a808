/*
 * A collector wrapper that drops false values and passes each true value on to the wrapped
 * collector.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import kotlinx.coroutines.flow.FlowCollector

/** true の値だけを下流の collector へ流す。 */
internal class ShopTopViewModelFilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
