/*
 * Declares how the ordered memo shop list is observed, extended by one shop, or replaced as a
 * whole.
 */
package jp.co.zenvera.android.bargain.data.repository.memoshop

import jp.co.zenvera.android.bargain.database.entity.memo.MemoShopOrderEntity
import jp.co.zenvera.android.bargain.model.memo.MemoShop
import kotlinx.coroutines.flow.Flow

interface MemoShopOrderRepository {

    fun getOrderedMemoShops(): Flow<List<MemoShop>>

    suspend fun addMemoShop(shopId: Long, shopName: String, chainName: String)

    suspend fun replaceAll(shops: List<MemoShop>)

    /**
     * Works on stored entities, matching insertOrder, rather than the MemoShop values the other
     * methods use.
     */
    suspend fun deleteAll(): List<MemoShopOrderEntity>

    suspend fun insertOrder(entity: MemoShopOrderEntity)

}
