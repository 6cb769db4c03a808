/*
 * Opens URLs from the register screen through the injected CustomTabsHelper, with the register
 * activity serving as the launch context.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.feature.leafletcompareregister.LeafletCompareRegisterActivity
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.LeafletCompareRegisterNavigationProvider

class LeafletCompareRegisterNavigationProviderImpl(
    private val customTabsHelper: CustomTabsHelper,
) : LeafletCompareRegisterNavigationProvider {

    override fun LeafletCompareRegisterActivity.openUrl(url: String) {
        customTabsHelper.launchUrl(
            context = this,
            url = url,
        )
    }
}
