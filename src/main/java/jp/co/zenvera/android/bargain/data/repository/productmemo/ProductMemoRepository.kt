package jp.co.zenvera.android.bargain.data.repository.productmemo

import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import kotlinx.coroutines.flow.Flow

interface ProductMemoRepository {

    suspend fun deleteById(id: Long)

    suspend fun deleteByShopId(shopId: Long)

    suspend fun deleteCheckedByShopId(shopId: Long)

    suspend fun deleteAllChecked(shopId: Long?)

    /**
     * A null shopId means no shop filter. observeMemos then emits the latest memos, and
     * observeAllMemos emits every memo.
     */
    fun observeMemos(shopId: Long?): Flow<List<ProductMemo>>

    fun observeAllMemos(shopId: Long?): Flow<List<ProductMemo>>

    suspend fun insertAll(vararg productMemos: ProductMemo)

    suspend fun updateAll(vararg productMemo: ProductMemo)
}
