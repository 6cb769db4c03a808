/*
 * Turns recommend-list actions into screen changes on the given activity. A shop preview action
 * starts the shop preview screen with the action's shop id, event source and name, and a
 * subscribe-limit action shows a message dialog.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import androidx.fragment.app.FragmentActivity
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.recommendlist.RecommendListRouter
import jp.co.zenvera.android.bargain.recommendlist.RecommendListRouter.Action
import jp.co.zenvera.android.bargain.ui.androidview.dialog.SimpleMessageDialog

public class RecommendListRouterImpl : RecommendListRouter {
    /**
     * The when is the expression body, so the compiler requires a branch for every Action subtype,
     * and a new subtype must be handled here.
     */
    override fun navigate(activity: FragmentActivity, action: Action) = when (action) {
        is Action.GoToShopPreview -> activity.showShopPreview(action)
        is Action.ShopSubscribeMaxSizeError -> activity.showMaxSizeError()
    }

    private fun FragmentActivity.showShopPreview(action: Action.GoToShopPreview) {
        startActivity(
            ShopPreviewActivity.createSimpleIntent(
                context = this,
                shopId = action.shopId,
                eventSource = action.eventSource,
                chainAndShopName = action.chainAndShopName
            )
        )
    }

    private fun FragmentActivity.showMaxSizeError() {
        // The dialog is shown with a null tag, so it can't later be found by tag in the fragment
        // manager.
        SimpleMessageDialog.createDefault(this)
            .show(supportFragmentManager, null)
    }
}
