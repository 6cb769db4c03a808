/*
 * Extends WebViewNavigationProviderImpl with the shared CustomTabsHelper. It adds openPage, which
 * starts CustomWebViewTabActivity for the given URL.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.app.Activity
import jp.co.zenvera.android.bargain.customwebviewtab.CustomWebViewTabActivity
import jp.co.zenvera.android.bargain.customwebviewtab.CustomWebViewTabNavigationProvider

class CustomWebViewTabNavigationProviderImpl(
    customTabsHelper: CustomTabsHelper,
) : WebViewNavigationProviderImpl(customTabsHelper), CustomWebViewTabNavigationProvider {
    /**
     * tabId may be null and is passed through unchanged, together with the authorization-header
     * flag.
     */
    override fun Activity.openPage(
        url: String,
        tabId: Long?,
        requiredAuthorizationHeader: Boolean
    ) {
        startActivity(
            CustomWebViewTabActivity.createIntent(
                context = this,
                url = url,
                tabId = tabId,
                requiredAuthorizationHeader = requiredAuthorizationHeader,
            )
        )
    }
}
