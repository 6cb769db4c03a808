/*
 * Declares the suspend and Flow-based operations for leaflet memos, which are looked up by memo
 * id, shop id or leaflet product id, saved one or many at once, and deleted or observed.
 */
package jp.co.zenvera.android.bargain.data.repository.leafletmemo

import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import kotlinx.coroutines.flow.Flow

interface LeafletMemoRepository {
    suspend fun findMemo(id: Long): LeafletMemo?

    suspend fun getMemoCountForShop(shopId: Long): Int

    suspend fun deleteByShopId(shopId: Long): Int

    suspend fun deleteById(id: Long)

    suspend fun deleteAllChecked(shopId: Long?)

    /**
     * Takes a nullable shop id like observeMemoShop but emits Int values instead of memo lists.
     */
    fun observeMemosByShop(shopId: Long?): Flow<Int>

    fun observeMemoShop(shopId: Long?): Flow<List<LeafletMemo>>

    fun observeMemoByProduct(leafletProductId: String): Flow<LeafletMemo?>

    suspend fun saveMemos(vararg leafletMemo: LeafletMemo)

    suspend fun saveMemo(leafletMemo: LeafletMemo)

    fun observeMemosForProduct(shopId: Long, productId: String, isOnlyUnchecked: Boolean): Flow<List<LeafletMemo>>

    suspend fun deleteMemoByProduct(leafletProductId: String)
}
