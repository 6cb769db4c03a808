/*
 * Sends the inherited web view navigation's external-browser request to the in-app recipes tab
 * screen, passing the URL along unchanged.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.app.Activity
import jp.co.zenvera.android.bargain.feature.recipestab.activity.RecipesTabActivity

class RecipesTabNavigationProviderImpl(
    customTabsHelper: CustomTabsHelper
) : WebViewNavigationProviderImpl(customTabsHelper) {

    override fun Activity.openExternalBrowser(url: String) {
        startActivity(RecipesTabActivity.createIntent(this, url))
    }
}
