/*
 * Declares the navigation actions the today-products screen can request, and a router that carries
 * out one action at a time from a given activity.
 */
package jp.co.zenvera.android.feature.todayproducts

import android.app.Activity
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.shop.ShopModel

interface TodayProductContract {
    interface Router {
        sealed class Action {
            class GoToShop(val shopId: Long, val shopAndChainName: String, val eventSource: String) : Action()
            class GoToProductDetail(val product: Product, val shop: ShopModel) : Action()
            class GoToMemo(private val via: String) : Action()
        }

        fun navigate(activity: Activity, action: Action)
    }
}
