/*
 * Lists every navigation action the coupon detail view model can emit and declares how the
 * activity carries them out. Finish is handled by the activity itself, and every other action is
 * passed to navigate.
 */
package jp.co.zenvera.android.bargain.coupondetail

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.shop.ShopModel

interface CouponDetailNavigationProvider {
    /**
     * Declared as an extension on the activity so implementations can start screens or dialogs
     * with it as context.
     */
    fun CouponDetailActivity.navigate(action: Action)

    sealed class Action {
        object Finish : Action()

        class GoToCouponDetail(
            val coupon: Coupon,
            val shop: ShopModel,
            val bargainDate: BargainDate,
        ) : Action()

        class GoToCouponRelatedShopList(
            val coupon: Coupon,
        ) : Action()

        class GoToShopPreview(
            val shop: ShopModel,
        ) : Action()

        class GoToShopDetailMap(
            val shop: ShopModel,
        ) : Action()

        // isBrighten is false unless the sender sets it.
        class GoToImagePreview(
            val imageUrl: String,
            val isBrighten: Boolean = false,
        ) : Action()

        object ShowDisclaimer : Action()
    }
}
