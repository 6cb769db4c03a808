/*
 * Handles the shopping memo screen's two exits as extensions on ShoppingMemoActivity. One returns
 * to the main screen's map search and closes the memo. The other opens the leaflet viewer on top
 * of it.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import androidx.compose.runtime.internal.StabilityInferred
import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerActivity
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ShoppingMemoActivity
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ShoppingMemoNavigationProvider
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo

@StabilityInferred(parameters = 0)
class ShoppingMemoNavigationProviderImpl : ShoppingMemoNavigationProvider {

    override fun ShoppingMemoActivity.openMainAndFinish() {
        // The main screen is started before finish(), so the memo screen leaves the back stack and
        // Back from the main screen does not return to it.
        startActivity(MainActivity.newMapSearchIntent(context = this))
        finish()
    }

    /**
     * Unlike openMainAndFinish, this one does not call finish, so the memo screen stays open
     * beneath the leaflet viewer.
     */
    override fun ShoppingMemoActivity.openLeafletViewer(leafletMemo: LeafletMemo) {
        startActivity(
            LeafletViewerActivity.createIntentFromMemo(
                context = this,
                leafletMemo = leafletMemo,
            ),
        )
    }
}
