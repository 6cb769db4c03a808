/*
 * Defines the closed set of actions that the popup promotion view model emits, and a navigate
 * function that carries each one out. Navigate is declared as an extension on
 * PopupPromotionDialog, so implementations can use the dialog's members while handling an action.
 */
package jp.co.zenvera.android.bargain.popuppromotion.dialog

import jp.co.zenvera.android.bargain.log.log.PopupPromotionLog

interface PopupPromotionNavigationProvider {
    sealed class Action {
        object UnknownAction : Action()
        /**
         * The four navigation actions share the promotion id, display control id, click source and
         * popup type, and differ only in their target.
         */
        class GoToShop(
            val shopId: Long,
            val popupPromotionId: Long,
            val displayControlId: Long,
            val actionSource: PopupPromotionLog.ActionSource,
            val popupType: String
        ) : Action()
        class LaunchFollowShop(
            val shopId: Long,
            val popupPromotionId: Long,
            val displayControlId: Long,
            val actionSource: PopupPromotionLog.ActionSource,
            val popupType: String
        ) : Action()
        class GoToShopSearch(
            val keyword: String,
            val popupPromotionId: Long,
            val displayControlId: Long,
            val actionSource: PopupPromotionLog.ActionSource,
            val popupType: String
        ) : Action()
        class GoToWebPage(
            val url: String,
            val popupPromotionId: Long,
            val displayControlId: Long,
            val actionSource: PopupPromotionLog.ActionSource,
            val popupType: String
        ) : Action()
        /**
         * Carries a string resource id rather than finished text.
         */
        class ShowToast(val resId: Int) : Action()
        object InvalidateFollowShop : Action()
        object ShopSubscribeMaxSizeError : Action()
        object DuplicateFollowShop : Action()
    }

    fun PopupPromotionDialog.navigate(action: Action)
}
