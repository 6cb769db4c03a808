/*
 * Defines how the recommend-list screen asks for navigation: the view model emits an Action, and
 * the host FragmentActivity carries it out.
 */
package jp.co.zenvera.android.bargain.recommendlist

import androidx.fragment.app.FragmentActivity

interface RecommendListRouter {
    fun navigate(parent: FragmentActivity, action: Action)
    sealed class Action {
        class GoToShopPreview(
            val shopId: Long,
            val chainAndShopName: String,
            val eventSource: String
        ) : Action()

        data object ShopSubscribeMaxSizeError : Action()
    }
}
