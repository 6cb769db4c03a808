/*
 * A flow that wraps each collection of the source in the filtering collector, so only true values
 * reach downstream collectors.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 元の Flow から true の値だけを流す Flow。 */
internal class ShopTopViewModelFilterFlow(
    private val flow: Flow<Boolean>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ShopTopViewModelFilterCollector(collector))
    }
}
