/*
 * Wraps the listener's leaflet-compare card click as a one-argument function that passes the
 * WatchItem through unchanged.
 */
package jp.co.zenvera.android.bargain.top

import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem

internal class LeafletCompareCardFunction(
    private val clickListener: TopContract.TopSectionClickListener
) : Function1<WatchItem, Unit>, Function<Unit> {

    override fun invoke(watchItem: WatchItem) {
        clickListener.onClickLeafletCompareCard(watchItem)
    }
}
