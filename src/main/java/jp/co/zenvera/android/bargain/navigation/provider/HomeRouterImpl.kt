/*
 * Maps each HomeContract.Router.Action to an activity start from the given fragment. The when
 * branch passes along the action's own fields, such as shopId and initialTab. Every helper uses
 * requireContext, which throws if the fragment is not attached.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import androidx.fragment.app.Fragment
import jp.co.zenvera.android.bargain.feature.informationlist.InformationListActivity
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ShoppingMemoActivity
import jp.co.zenvera.android.bargain.feature.shopfront.ShopFrontActivity
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.legacy.ui.main.home.HomeContract
import jp.co.zenvera.android.bargain.model.ShopFrontTabType

class HomeRouterImpl : HomeContract.Router {
    /**
     * The when expression dispatches on the action subtype; each of the four branches delegates to
     * one private helper.
     */
    override fun Fragment.route(action: HomeContract.Router.Action) {
        when (action) {
            is HomeContract.Router.Action.GoToInformationList -> openInformationList(this)
            is HomeContract.Router.Action.GoToMemo -> openMemo(this, action.shopId)
            is HomeContract.Router.Action.GoToShopFront -> openShopFront(this, action.shopId, action.initialTab)
            is HomeContract.Router.Action.GoToSetting -> openSettings(this)
        }
    }

    private fun openInformationList(fragment: Fragment) {
        fragment.startActivity(InformationListActivity.createIntent(fragment.requireContext()))
    }

    /**
     * shopId may be null and is passed through as is, along with the calling fragment's class.
     */
    private fun openMemo(fragment: Fragment, shopId: Long?) {
        fragment.startActivity(
            ShoppingMemoActivity.createIntent(fragment.requireContext(), shopId, fragment::class)
        )
    }

    private fun openSettings(fragment: Fragment) {
        fragment.startActivity(MainActivity.newSettingMenuIntent(fragment.requireContext()))
    }

    private fun openShopFront(
        fragment: Fragment,
        shopId: Long,
        initialTab: ShopFrontTabType,
    ) {
        // initialTab picks which shop-front tab is shown first for shopId.
        fragment.startActivity(ShopFrontActivity.createIntent(fragment.requireContext(), shopId, initialTab))
    }
}
