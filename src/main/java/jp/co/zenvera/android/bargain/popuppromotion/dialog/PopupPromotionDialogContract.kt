/*
 * Declares what the popup dialog needs from its view model: the promotion content, LiveData
 * streams for navigation actions, dismiss signals and follow-shop toasts, and a callback for each
 * user interaction.
 */
package jp.co.zenvera.android.bargain.popuppromotion.dialog

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.model.PopupPromotionContent

interface PopupPromotionDialogContract {

    interface ViewModel {
        /**
         * toastResId must be a format string whose two arguments are name and then chainName, in
         * that order.
         */
        data class ToastFollowShop(
            @StringRes val toastResId: Int,
            val name: String,
            val chainName: String
        )

        val content: PopupPromotionContent
        val actions: LiveData<PopupPromotionNavigationProvider.Action>
        val dismissEvents: LiveData<Unit>
        val toastEvents: LiveData<ToastFollowShop>

        fun setPromotion(content: PopupPromotionContent)
        fun onHeaderClicked()
        fun onImageClicked()
        fun onActionClicked()
        fun onImageDismissed()
        fun followShop(shopId: Long)
        fun isImageVisible(): Boolean
    }
}
