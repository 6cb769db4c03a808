/*
 * Defines the closed set of navigation targets an app link can resolve to, as Action subclasses
 * under the AppLinkRouter sealed interface. Each target carries only the ids it needs. Shop
 * preview and coupon detail default their date to BargainDate.TODAY, while product detail takes it
 * explicitly. Only GoToLogin and OpenExternalBrowser get data-type equality; the other classes
 * compare by identity.
 */
package jp.co.zenvera.android.bargain.core.android.common.applink

import jp.co.zenvera.android.bargain.model.enums.BargainDate

sealed interface AppLinkRouter {
    sealed class Action {
        class GoToShopPreview(
            val shopId: Long,
            val date: BargainDate = BargainDate.TODAY,
        ) : Action()

        class GoToProductDetail(
            val shopId: Long,
            val productId: String,
            val date: BargainDate,
        ) : Action()

        class GoToCouponDetail(
            val shopId: Long,
            val couponId: String,
            val date: BargainDate = BargainDate.TODAY,
        ) : Action()

        class GoToLeaflet(
            val shopId: Long,
            val leafletId: Long,
        ) : Action()

        class GoToRecipeProduct(
            val campaignId: Long,
        ) : Action()

        class GoToRecipeDetailWithWorkId(
            val recipeWorkId: Long,
        ) : Action()

        class GoToRecipeDetailWithRecipeId(
            val recipeId: Long,
        ) : Action()

        data object GoToLogin : Action()

        data class OpenExternalBrowser(
            val url: String
        ) : Action()
    }
}
