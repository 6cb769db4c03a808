/*
 * Carries out actions that come from a popup promotion dialog, with navigate dispatching on the
 * Action. The shop, shop-search, web-page and follow branches first send a PopupPromotionLog event
 * built from the action's promotion id, display-control id, action source and popup type. They act
 * only after that, so the event is recorded before any screen starts. Web pages open through the
 * injected CustomTabsHelper, the only state this class holds. The error and invalidation branches
 * close the popup, and two actions are ignored.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.log.log.PopupPromotionLog
import jp.co.zenvera.android.bargain.mapsearch.MapSearchActivity
import jp.co.zenvera.android.bargain.popuppromotion.dialog.PopupPromotionDialog
import jp.co.zenvera.android.bargain.popuppromotion.dialog.PopupPromotionNavigationProvider
import jp.co.zenvera.android.bargain.popuppromotion.dialog.PopupPromotionNavigationProvider.Action
import jp.co.zenvera.android.bargain.ui.androidview.dialog.SimpleMessageDialog
import jp.co.zenvera.android.common.extension.showToastResourceIfAdded

class PopupPromotionNavigationProviderImpl(
    private val customTabsHelper: CustomTabsHelper
) : PopupPromotionNavigationProvider {
    private fun goToShop(dialog: PopupPromotionDialog, action: Action.GoToShop) {
        // shopId is included only for the shop and follow events; the search and web-page events
        // leave it out.
        PopupPromotionLog.send(
            action = PopupPromotionLog.Action.GO_TO_SHOP,
            popupPromotionId = action.popupPromotionId,
            displayControlId = action.displayControlId,
            actionSource = action.actionSource,
            popupType = action.popupType,
            shopId = action.shopId
        )

        // Uses the dialog's activity as context and starts from the dialog itself; the popup is
        // not dismissed here.
        val nextIntent = ShopPreviewActivity.createSimpleIntent(
            dialog.requireActivity(),
            action.shopId,
            "popup_promotion_action"
        )
        dialog.startActivity(nextIntent)
    }

    private fun goToShopSearch(dialog: PopupPromotionDialog, action: Action.GoToShopSearch) {
        PopupPromotionLog.send(
            action = PopupPromotionLog.Action.GO_TO_SHOP_SEARCH,
            popupPromotionId = action.popupPromotionId,
            displayControlId = action.displayControlId,
            actionSource = action.actionSource,
            popupType = action.popupType,
        )

        // action.keyword is handed to the map search screen as it is.
        val nextIntent = MapSearchActivity.createIntent(
            dialog.requireActivity(),
            action.keyword
        )
        dialog.startActivity(nextIntent)
    }

    private fun goToWebPage(dialog: PopupPromotionDialog, action: Action.GoToWebPage) {
        PopupPromotionLog.send(
            action = PopupPromotionLog.Action.GO_TO_WEBPAGE,
            popupPromotionId = action.popupPromotionId,
            displayControlId = action.displayControlId,
            actionSource = action.actionSource,
            popupType = action.popupType,
        )
        // No screen of this app is started. The URL goes to the helper with the activity as
        // context.
        customTabsHelper.launchUrl(dialog.requireActivity(), action.url)
    }

    private fun dismissPopup(dialog: PopupPromotionDialog) {
        dialog.dismiss()
    }

    private fun launchFollowShop(dialog: PopupPromotionDialog, action: Action.LaunchFollowShop) {
        PopupPromotionLog.send(
            action = PopupPromotionLog.Action.LAUNCH_FOLLOW_SHOP,
            popupPromotionId = action.popupPromotionId,
            displayControlId = action.displayControlId,
            actionSource = action.actionSource,
            popupType = action.popupType,
            shopId = action.shopId
        )
        // The follow itself is left to the dialog; this method only logs and delegates.
        dialog.followShop(action.shopId)
    }

    private fun showShopSubscribeMaxSizeError(dialog: PopupPromotionDialog) {
        // Dismiss comes first, and the error dialog is shown on the activity's
        // supportFragmentManager rather than the popup's child manager, so the message is not
        // removed along with the popup. requireActivity still succeeds right after dismiss because
        // DialogFragment.dismiss removes the fragment through a transaction that is committed
        // later, not at once.
        dialog.dismiss()
        val activity = dialog.requireActivity()
        SimpleMessageDialog.createDefault(activity)
            .show(activity.supportFragmentManager, null)
    }

    private fun showToast(dialog: PopupPromotionDialog, action: Action.ShowToast) {
        // The toast text comes from a string resource id carried by the action.
        dialog.showToastResourceIfAdded(action.resId)
    }

    override fun PopupPromotionDialog.navigate(action: Action) {
        when (action) {
            is Action.GoToShop -> goToShop(this, action)
            is Action.LaunchFollowShop -> launchFollowShop(this, action)
            is Action.GoToShopSearch -> goToShopSearch(this, action)
            is Action.GoToWebPage -> goToWebPage(this, action)
            is Action.ShowToast -> showToast(this, action)
            // These branches match objects by equality instead of using is, because these actions
            // carry no data.
            Action.ShopSubscribeMaxSizeError -> showShopSubscribeMaxSizeError(this)
            Action.InvalidateFollowShop -> dismissPopup(this)
            // These two actions do nothing: nothing is logged, shown or dismissed, and the popup
            // stays open.
            Action.DuplicateFollowShop,
            Action.UnknownAction -> Unit
        }
    }
}
