/*
 * Declares two navigation actions as extension functions on ShoppingMemoActivity, so an
 * implementer runs them with the activity as receiver.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo

import jp.co.zenvera.android.bargain.model.memo.LeafletMemo

interface ShoppingMemoNavigationProvider {
    fun ShoppingMemoActivity.openLeafletViewer(
        leafletMemo: LeafletMemo
    )

    fun ShoppingMemoActivity.openMainAndFinish()
}
