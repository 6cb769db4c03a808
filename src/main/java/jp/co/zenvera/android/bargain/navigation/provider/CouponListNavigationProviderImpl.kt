/*
 * Maps each navigation action from the coupon list fragment to an activity start. navigate
 * dispatches on the action type. Every route takes its context from requireContext(), which throws
 * if the fragment is not attached, so navigate must only run while it is attached. The four
 * shop-list actions share one helper and differ only in page type. The two suggestion actions
 * build the same add-request intent and differ only in transition source.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.coupondetail.CouponDetailActivity
import jp.co.zenvera.android.bargain.couponlist.CouponListFragment
import jp.co.zenvera.android.bargain.couponlist.CouponListNavigationProvider
import jp.co.zenvera.android.bargain.couponpostedshoplist.CouponPostedShopListActivity
import jp.co.zenvera.android.bargain.legacy.ui.main.BottomNavMenu
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.log.log.SuggestionLog
import jp.co.zenvera.android.bargain.model.UserEstimatedLocation
import jp.co.zenvera.android.bargain.shopcouponlist.ShopCouponListActivity
import jp.co.zenvera.android.bargain.suggestion.SuggestionActivity
import jp.co.zenvera.android.bargain.suggestion.data.CouponAddRequestHistory

/**
 * CouponListFragmentに対する遷移リクエストを解釈して遷移先を決定する
 */
class CouponListNavigationProviderImpl : CouponListNavigationProvider {

    override fun CouponListFragment.navigate(action: CouponListNavigationProvider.Action) {
        // Because navigate is itself a CouponListFragment extension, the two suggestion helpers,
        // which are extensions too, take this fragment as their implicit receiver and get only the
        // action.
        when (action) {
            is CouponListNavigationProvider.Action.GoToCouponDetail -> openCouponDetail(this, action)
            is CouponListNavigationProvider.Action.GoToCouponDetailWithGarapon -> openCouponDetailWithGarapon(this, action)
            is CouponListNavigationProvider.Action.GoToShopCouponList -> openShopCouponList(this, action)
            is CouponListNavigationProvider.Action.GoToNewArrivalsPostedShopList -> openNewArrivalsPostedShopList(this, action)
            is CouponListNavigationProvider.Action.GoToDailyCategoriesShopList -> openDailyCategoriesShopList(this, action)
            is CouponListNavigationProvider.Action.GoToFoodCategoriesShopList -> openFoodCategoriesShopList(this, action)
            is CouponListNavigationProvider.Action.GoToOtherCategoriesShopList -> openOtherCategoriesShopList(this, action)
            is CouponListNavigationProvider.Action.GoToSuggestionFromAddRequest -> openSuggestionFromAddRequest(action)
            is CouponListNavigationProvider.Action.GoToSuggestionFromEmpty -> openSuggestionFromEmpty(action)
            is CouponListNavigationProvider.Action.GoToHome -> openHome(this)
        }
    }

    /**
     * Home is reached by starting MainActivity with HOME as the initial bottom tab, not by popping
     * back to an existing screen.
     */
    private fun openHome(fragment: CouponListFragment) {
        val intent = MainActivity.newBottomNavMenuIntent(
            context = fragment.requireContext(),
            initialBottomNavMenu = BottomNavMenu.HOME,
        )
        fragment.startActivity(intent)
    }

    /**
     * The action's transitionSource is forwarded as given. No bargainDate argument is passed here,
     * unlike the coupon detail screen's own route.
     */
    private fun openCouponDetail(fragment: CouponListFragment, action: CouponListNavigationProvider.Action.GoToCouponDetail) {
        val intent = CouponDetailActivity.createIntent(
            context = fragment.requireContext(),
            coupon = action.coupon,
            shop = action.shop,
            transitionSource = action.transitionSource,
        )
        fragment.startActivity(intent)
    }

    /**
     * Only coupon and shop are read from this action, because the transition source is fixed to
     * COUPON_LIST_GARAPON.
     */
    private fun openCouponDetailWithGarapon(fragment: CouponListFragment, action: CouponListNavigationProvider.Action.GoToCouponDetailWithGarapon) {
        val intent = CouponDetailActivity.createIntent(
            context = fragment.requireContext(),
            coupon = action.coupon,
            shop = action.shop,
            transitionSource = CouponDetailLog.TransitionSource.COUPON_LIST_GARAPON,
        )
        fragment.startActivity(intent)
    }

    /**
     * The four posted-shop-list actions share this helper and differ only in pageType. The
     * location is passed on unchanged.
     */
    private fun openPostedShopList(fragment: CouponListFragment, pageType: CouponPostedShopListActivity.PageType, location: UserEstimatedLocation) {
        // Every posted-shop-list route ends here, so each one passes exactly a context, a page
        // type and a location.
        val intent = CouponPostedShopListActivity.createIntent(
            context = fragment.requireContext(),
            pageType = pageType,
            location = location,
        )
        fragment.startActivity(intent)
    }

    /**
     * For example, a GoToNewArrivalsPostedShopList with location L becomes a call with
     * PageType.NEW_ARRIVALS_POSTED and L.
     */
    private fun openNewArrivalsPostedShopList(fragment: CouponListFragment, action: CouponListNavigationProvider.Action.GoToNewArrivalsPostedShopList) {
        openPostedShopList(
            fragment = fragment,
            location = action.location,
            pageType = CouponPostedShopListActivity.PageType.NEW_ARRIVALS_POSTED
        )
    }

    private fun openDailyCategoriesShopList(fragment: CouponListFragment, action: CouponListNavigationProvider.Action.GoToDailyCategoriesShopList) {
        openPostedShopList(
            fragment = fragment,
            location = action.location,
            pageType = CouponPostedShopListActivity.PageType.DAILY_CATEGORIES,
        )
    }

    private fun openFoodCategoriesShopList(fragment: CouponListFragment, action: CouponListNavigationProvider.Action.GoToFoodCategoriesShopList) {
        openPostedShopList(
            fragment = fragment,
            location = action.location,
            pageType = CouponPostedShopListActivity.PageType.FOOD_CATEGORIES,
        )
    }


    private fun openOtherCategoriesShopList(fragment: CouponListFragment, action: CouponListNavigationProvider.Action.GoToOtherCategoriesShopList) {
        openPostedShopList(
            fragment = fragment,
            location = action.location,
            pageType = CouponPostedShopListActivity.PageType.OTHER_CATEGORIES,
        )
    }

    /**
     * The shop coupon list receives only the shop's id.
     */
    private fun openShopCouponList(fragment: CouponListFragment, action: CouponListNavigationProvider.Action.GoToShopCouponList) {
        val intent = ShopCouponListActivity.createIntent(
            context = fragment.requireContext(),
            shopId = action.shop.id,
        )
        fragment.startActivity(intent)
    }

    /**
     * The action's location is split into searchedLatitude and searchedLongitude inside a
     * CouponAddRequestHistory tagged COUPON_LIST_ADD_REQUEST.
     */
    fun CouponListFragment.openSuggestionFromAddRequest(action: CouponListNavigationProvider.Action.GoToSuggestionFromAddRequest) {
        startActivity(
            SuggestionActivity.createCouponAddRequestIntent(
                requireContext(),
                CouponAddRequestHistory(
                    transitionSource = SuggestionLog.TransitionSource.COUPON_LIST_ADD_REQUEST,
                    searchedLatitude = action.location.latitude,
                    searchedLongitude = action.location.longitude,
                )
            )
        )
    }

    /**
     * This builds the same intent as openSuggestionFromAddRequest; the transition source,
     * COUPON_LIST_EMPTY, is the only difference.
     */
    fun CouponListFragment.openSuggestionFromEmpty(action: CouponListNavigationProvider.Action.GoToSuggestionFromEmpty) {
        startActivity(
            SuggestionActivity.createCouponAddRequestIntent(
                requireContext(),
                CouponAddRequestHistory(
                    transitionSource = SuggestionLog.TransitionSource.COUPON_LIST_EMPTY,
                    searchedLatitude = action.location.latitude,
                    searchedLongitude = action.location.longitude,
                )
            )
        )
    }
}
