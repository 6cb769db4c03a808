package jp.co.zenvera.android.bargain.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * shopId is stored in the column "shop_id", and viewOrder is kept next to it.
 */
@Entity(tableName = "subscribed_shop_orders", primaryKeys = ["view_order"])
data class SubscribedShopOrderEntity(
    @ColumnInfo(name = "view_order") val viewOrder: Int,
    @ColumnInfo(name = "shop_id") val shopId: Long
)
