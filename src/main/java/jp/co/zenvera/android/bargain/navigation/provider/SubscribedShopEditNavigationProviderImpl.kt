/*
 * Leaving the subscribed-shop edit screen starts MainActivity on its map-search intent, then
 * finishes the edit activity, so back does not return to the edit screen.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.feature.subscribedshopedit.SubscribedShopEditActivity
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.SubscribedShopEditNavigationProvider
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity

class SubscribedShopEditNavigationProviderImpl : SubscribedShopEditNavigationProvider {

    override fun navigate(activity: SubscribedShopEditActivity): Unit = with(activity) {
        startActivity(MainActivity.newMapSearchIntent(this))
        finish()
    }
}
