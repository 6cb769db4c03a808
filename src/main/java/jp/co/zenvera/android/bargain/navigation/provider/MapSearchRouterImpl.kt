/*
 * Turns map-search router actions into Android navigation from a MapSearchFragment: starting the
 * home screen or a shop preview, showing message dialogs, asking for location permission, or
 * closing the host activity. The public entry is the extension member navigate, so a caller needs
 * this router in scope as a receiver, for example inside with(router) { fragment.navigate(action)
 * }. Every helper takes the fragment explicitly and reaches its context, activity, child fragment
 * manager or permission launcher through it. The fragment must therefore be attached when navigate
 * runs, because requireContext and requireActivity throw IllegalStateException otherwise.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.legacy.ui.main.BottomNavMenu
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.mapsearch.MapSearchContract
import jp.co.zenvera.android.bargain.mapsearch.MapSearchFragment
import jp.co.zenvera.android.bargain.mapsearch.MapSearchRouter
import jp.co.zenvera.android.bargain.mapsearch.R
import jp.co.zenvera.android.bargain.ui.androidview.dialog.PermissionNeverAskAgainMessageDialog
import jp.co.zenvera.android.bargain.ui.androidview.dialog.SimpleMessageDialog

internal class MapSearchRouterImpl : MapSearchRouter {
    private fun finishActivity(fragment: MapSearchFragment) {
        // Ends the whole host activity, not just this fragment.
        fragment.requireActivity().finish()
    }

    private fun goToHome(fragment: MapSearchFragment) {
        // Opens the main screen with its HOME bottom tab selected; the current activity is not
        // finished here.
        val nextIntent = MainActivity.newBottomNavMenuIntent(fragment.requireContext(), BottomNavMenu.HOME)
        fragment.startActivity(nextIntent)
    }

    private fun goToShopPreview(fragment: MapSearchFragment, action: MapSearchContract.Router.Action.GoToShopPreview) {
        // The shop's style is wrapped in BargainShopStyle and businessCategory is passed
        // unchanged. The event source string records this screen as the place the preview was
        // opened from.
        val nextIntent = ShopPreviewActivity.createShopIntent(
            fragment.requireContext(),
            action.shop.id,
            "from_map_search",
            action.shop.displayName,
            BargainShopStyle(action.shop.bargainShopStyleOrDefault),
            action.shop.businessCategory
        )
        fragment.startActivity(nextIntent)
    }

    private fun requestLocationPermission(fragment: MapSearchFragment) {
        // Delegates to the fragment's own launcher; this router keeps no state of its own.
        fragment.locationPermissionLauncher.launchRequest()
    }

    private fun showFollowMaxSizeExceededErrorDialog(fragment: MapSearchFragment) {
        // Dialogs go on the child fragment manager with a null tag, so they follow this fragment's
        // lifecycle and carry no tag to look them up by later.
        SimpleMessageDialog.createDefault(fragment.requireContext())
            .show(fragment.childFragmentManager, null)
    }

    private fun showPermissionNeverAskAgainDialog(fragment: MapSearchFragment) {
        PermissionNeverAskAgainMessageDialog.newInstance(
            permissionType = PermissionNeverAskAgainMessageDialog.PermissionType.LOCATION_FOREGROUND,
            requestKey = "never_ask_again"
        ).show(fragment.childFragmentManager, null)
    }

    private fun showResultEmptyDialog(fragment: MapSearchFragment) {
        SimpleMessageDialog.newInstance(
            fragment.getString(R.string.map_search_result_empty_title),
            fragment.getString(R.string.map_search_result_empty_message),
        ).show(fragment.childFragmentManager, null)
    }

    override fun MapSearchFragment.navigate(action: MapSearchContract.Router.Action) {
        // One branch per action. Each branch only starts a screen, shows a dialog, requests
        // permission or finishes, and none returns a result.
        when (action) {
            is MapSearchContract.Router.Action.GoToHome -> goToHome(this)
            is MapSearchContract.Router.Action.GoToShopPreview -> goToShopPreview(this, action)
            is MapSearchContract.Router.Action.ShowResultEmptyDialog -> showResultEmptyDialog(this)
            is MapSearchContract.Router.Action.ShowFollowMaxSizeExceededErrorDialog -> showFollowMaxSizeExceededErrorDialog(this)
            is MapSearchContract.Router.Action.ShowPermissionNeverAskAgainMessageDialog -> showPermissionNeverAskAgainDialog(
                this
            )

            is MapSearchContract.Router.Action.RequestLocationPermission -> requestLocationPermission(this)
            is MapSearchContract.Router.Action.FinishActivity -> finishActivity(this)
        }
    }
}
