/*
 * One row per shop, keyed by shopId, holding its viewOrder and the shop and chain names.
 */
package jp.co.zenvera.android.bargain.database.entity.memo

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "memo_shop_orders")
data class MemoShopOrderEntity(
    @PrimaryKey val shopId: Long,
    val viewOrder: Int,
    val shopName: String,
    val chainName: String
)
