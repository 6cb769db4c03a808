/*
 * Moves the watching-item list screen either forward or back. Forward opens the product list for
 * one watched item and passes its id and name. Back starts the register activity as a new screen.
 * navigateBack does not call finish(), so this list is not closed by it.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.LeafletCompareProductListActivity
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.LeafletCompareRegisterActivity
import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.LeafletCompareWatchingItemListActivity
import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.LeafletCompareWatchingItemListNavigationProvider

class LeafletCompareWatchingItemListNavigationProviderImpl : LeafletCompareWatchingItemListNavigationProvider {

    override fun LeafletCompareWatchingItemListActivity.navigateToWatchItem(watchItemId: Int, watchItemName: String) {
        startActivity(
            LeafletCompareProductListActivity.createIntent(
                context = this,
                watchItemId = watchItemId,
                watchItemName = watchItemName,
            )
        )
    }

    override fun LeafletCompareWatchingItemListActivity.navigateBack() {
        startActivity(
            LeafletCompareRegisterActivity.createIntent(
                context = this,
            )
        )
    }
}
