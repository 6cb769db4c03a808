/*
 * Handles navigation out of the information detail screen. URLs open through CustomTabsHelper and
 * leave the detail screen in place, while each other destination is started and then followed by
 * finish, which drops the detail screen from the back stack.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.feature.informationdetail.InformationDetailActivity
import jp.co.zenvera.android.bargain.feature.informationdetail.InformationDetailNavigationProvider
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.LeafletCompareRegisterActivity
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ShoppingMemoActivity
import jp.co.zenvera.android.bargain.legacy.ui.main.BottomNavMenu
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity

class InformationDetailNavigationProviderImpl(
    private val customTabsHelper: CustomTabsHelper,
) : InformationDetailNavigationProvider {
    override fun InformationDetailActivity.openUrl(url: String) {
        customTabsHelper.launchUrl(this, url)
    }

    override fun InformationDetailActivity.openShoppingMemo() {
        // Opens the shopping memo with no shop id, passing this activity's class.
        startActivity(ShoppingMemoActivity.createIntent(this, null, this::class))
        finish()
    }

    /**
     * Goes to the main screen with the browse-products bottom tab selected.
     */
    override fun InformationDetailActivity.openBrowseProduct() {
        startActivity(
            MainActivity.newBottomNavMenuIntent(this, BottomNavMenu.BROWSE_PRODUCTS)
        )
        finish()
    }

    override fun InformationDetailActivity.openLeafletCompareWatchList() {
        startActivity(LeafletCompareRegisterActivity.createIntent(this))
        finish()
    }
}
