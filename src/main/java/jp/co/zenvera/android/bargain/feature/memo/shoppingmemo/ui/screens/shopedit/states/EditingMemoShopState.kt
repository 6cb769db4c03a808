/*
 * Holds one shop row's data for the shop-edit list, including a live memo count.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopedit.states

import jp.co.zenvera.android.bargain.model.memo.MemoShop
import kotlinx.coroutines.flow.Flow

data class EditingMemoShopState(
    val memoShop: MemoShop,
    val shopLogoUrl: String?,
    val checked: Boolean,
    val memoCount: Flow<Int?>
)
