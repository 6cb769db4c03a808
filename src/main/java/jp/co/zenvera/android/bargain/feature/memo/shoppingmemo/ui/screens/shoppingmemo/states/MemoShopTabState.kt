/*
 * Turns memo shops into tab states, each pairing a display label and shop ID with its live
 * memo-count flow.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states

import jp.co.zenvera.android.bargain.model.memo.MemoShopWithCount
import kotlinx.coroutines.flow.Flow

data class MemoShopTabState(
    val tabDisplayName: String,
    val shopId: Long,
    val memoCount: Flow<Int>,
) {
    companion object {
        fun toTabStates(models: List<MemoShopWithCount>): List<MemoShopTabState> {
            return models.map {
                // If the shop and chain names are both empty, the label falls back to one built
                // from the shop ID. Otherwise the chain name is used, or the shop name when the
                // chain name is empty.
                val tabDisplayName = when {
                    it.memoShop.shopName.isEmpty() && it.memoShop.chainName.isEmpty() -> "お店${it.memoShop.shopId}"
                    // The count includes the entry itself, so > 1 means another entry has the same
                    // chain name. Chain "Foo" with shops "A" and "B" gives "Foo A" and "Foo B".
                    models.count { m -> it.memoShop.chainName == m.memoShop.chainName } > 1 -> "${it.memoShop.chainName} ${it.memoShop.shopName}"
                    else -> it.memoShop.chainName.ifEmpty { it.memoShop.shopName }
                }
                MemoShopTabState(
                    tabDisplayName = tabDisplayName,
                    shopId = it.memoShop.shopId,
                    memoCount = it.memoCount,
                )
            }
        }
    }
}
