/*
 * Maps the coupon_notifications table to and from the CouponNotification model, one field to one
 * column with no conversion. Reads go through toCouponNotification and writes through fromModel,
 * so a model turned into an entity and back keeps the same values.
 */
package jp.co.zenvera.android.bargain.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

import jp.co.zenvera.android.bargain.model.CouponNotification

/**
 * The key is the pair of product and shop, so one product may have a row for each shop, and a row
 * for an existing pair collides with the stored one; what then happens is up to the DAO's conflict
 * strategy.
 */
@Entity(
    tableName = "coupon_notifications",
    primaryKeys = ["product_id", "shop_id"]
)
/**
 * Every column is non-null, and Room stores the two Boolean columns as the integers 0 and 1.
 */
data class CouponNotificationEntity(
    @ColumnInfo(name = "product_id") val productId: String,
    @ColumnInfo(name = "shop_id") val shopId: Long,
    @ColumnInfo(name = "radius") val radius: Float,
    @ColumnInfo(name = "latitude") val latitude: Double,
    @ColumnInfo(name = "longitude") val longitude: Double,
    @ColumnInfo(name = "started_at") val startedAt: Long,
    @ColumnInfo(name = "ended_at") val endedAt: Long,
    @ColumnInfo(name = "shop_name") val shopName: String,
    @ColumnInfo(name = "coupon_content") val couponContent: String,
    @ColumnInfo(name = "business_category") val businessCategory: String,
    @ColumnInfo(name = "condition_id") val conditionId: String,
    @ColumnInfo(name = "fired") val fired: Boolean,
    @ColumnInfo(name = "enabled") val enabled: Boolean
) {
    /**
     * Both directions name every argument, so adding a field without a default to either class
     * stops the other mapping from compiling until it is filled in.
     */
    fun toCouponNotification(): CouponNotification {
        return CouponNotification(
            productId = this.productId,
            shopId = this.shopId,
            radius = this.radius,
            latitude = this.latitude,
            longitude = this.longitude,
            startedAt = this.startedAt,
            endedAt = this.endedAt,
            shopName = this.shopName,
            couponContent = this.couponContent,
            businessCategory = this.businessCategory,
            conditionId = this.conditionId,
            fired = this.fired,
            enabled = this.enabled
        )
    }

    companion object {
        fun fromModel(model: CouponNotification): CouponNotificationEntity {
            return CouponNotificationEntity(
                productId = model.productId,
                shopId = model.shopId,
                radius = model.radius,
                latitude = model.latitude,
                longitude = model.longitude,
                startedAt = model.startedAt,
                endedAt = model.endedAt,
                shopName = model.shopName,
                couponContent = model.couponContent,
                businessCategory = model.businessCategory,
                conditionId = model.conditionId,
                fired = model.fired,
                enabled = model.enabled
            )
        }
    }
}
