package jp.co.zenvera.android.bargain.data.repository.productmemo

import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import kotlinx.coroutines.flow.Flow

interface ProductMemoRepository {

    suspend fun deleteById(id: Long)

    suspend fun deleteByShopId(shopId: Long): Int

    suspend fun getMaxViewOrder(shopId: Long): Int

    suspend fun deleteAllChecked(shopId: Long?)

    /**
     * A null shopId means no shop filter. observeMemos then emits the count of every memo, and
     * observeAllMemos emits every memo.
     */
    fun observeMemos(shopId: Long?): Flow<Int>

    fun observeAllMemos(shopId: Long?): Flow<List<ProductMemo>>

    suspend fun insertAll(vararg productMemos: ProductMemo)

    suspend fun updateAll(vararg productMemo: ProductMemo)
}
