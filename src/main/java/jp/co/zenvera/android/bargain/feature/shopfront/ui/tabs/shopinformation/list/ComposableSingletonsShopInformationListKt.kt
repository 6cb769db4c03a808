/*
 * Holds one composable lambda that draws ShopInformationList with the fixed sample rows from
 * ShopInformationItemState.items. Each click callback goes to a private function with an empty
 * body. The lambda is built once, when the object is first used, and stored in a JvmField so it
 * can be read as a plain static field.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.ui.state.ProductViewState
import jp.co.zenvera.android.bargain.model.shop.ShopModel

object ComposableSingletonsShopInformationListKt {
    @JvmField
    var shopInformationListLambda: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1773932488, false, @Composable {
            ShopInformationList(
                onClickProductDetail = ::ignoreProduct,
                onClickShop = ::ignoreShop,
                displayItems = ShopInformationItemState.items,
                onClickUseCoupon = ::ignoreCoupon,
                onClickCouponDetail = ::ignoreKeyedAction,
            )
        }
    )

    /**
     * These four functions are passed as callable references, so each parameter list must match
     * the callback type ShopInformationList expects. Their empty bodies mean product, shop and
     * coupon clicks do nothing here.
     */
    private fun ignoreProduct(product: ProductViewState) {
    }

    private fun ignoreShop(shopModel: ShopModel) {
    }

    private fun ignoreCoupon(coupon: Coupon) {
    }

    /**
     * Takes (Long, String) to match the onClickCouponDetail signature; both values are dropped.
     */
    private fun ignoreKeyedAction(storeId: Long, couponId: String) {
    }
}
