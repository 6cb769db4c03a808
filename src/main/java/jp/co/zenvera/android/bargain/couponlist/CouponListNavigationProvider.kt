/*
 * Lists every destination the coupon list may request, each carrying the data that the target
 * screen needs, behind one navigate entry point. navigate is a member extension on
 * CouponListFragment, so an implementation gets the fragment as receiver, and callers can only
 * reach it with a provider in scope.
 */
package jp.co.zenvera.android.bargain.couponlist

import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.UserEstimatedLocation
import jp.co.zenvera.android.bargain.model.shop.ShopModel

interface CouponListNavigationProvider {
    /**
     * Sealed, so a when over Action can cover every subclass without an else branch.
     */
    sealed class Action {
        class GoToCouponDetail(val coupon: Coupon, val shop: ShopModel, val transitionSource: CouponDetailLog.TransitionSource) : Action()
        class GoToCouponDetailWithGarapon(val coupon: Coupon, val shop: ShopModel) : Action()
        class GoToShopCouponList(val shop: ShopModel) : Action()
        class GoToFoodCategoriesShopList(val location: UserEstimatedLocation) : Action()
        class GoToDailyCategoriesShopList(val location: UserEstimatedLocation) : Action()
        class GoToOtherCategoriesShopList(val location: UserEstimatedLocation) : Action()
        class GoToNewArrivalsPostedShopList(val location: UserEstimatedLocation) : Action()
        class GoToSuggestionFromEmpty(val location: UserEstimatedLocation) : Action()
        class GoToSuggestionFromAddRequest(val location: UserEstimatedLocation) : Action()
        /**
         * An object because going home needs no data.
         */
        object GoToHome : Action()
    }

    fun CouponListFragment.navigate(action: Action): Unit
}
