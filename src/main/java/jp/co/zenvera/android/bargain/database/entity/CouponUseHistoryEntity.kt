/*
 * Records, for each product, whether its coupon was used and when; product_id as the only key
 * keeps at most one row per product.
 */
package jp.co.zenvera.android.bargain.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

import org.threeten.bp.LocalDateTime

@Entity(
    tableName = "coupon_use_histories",
    primaryKeys = ["product_id"]
)
data class CouponUseHistoryEntity(
    @ColumnInfo(name = "product_id") val productId: String,
    @ColumnInfo(name = "is_used") val used: Boolean,
    @ColumnInfo(name = "used_at") val usedAt: LocalDateTime
)
