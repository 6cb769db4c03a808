/*
 * Room entity for table beacon_coupon, keyed by coupon id, so one coupon maps to a single row.
 * DateConverter converts createdDate to a type Room can store.
 */
package jp.dormelix.ssbp.core.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.io.Serializable;
import java.util.Date;

import jp.dormelix.ssbp.lite.db.DateConverter;

/**
 * Marks a coupon as delivered by a beacon: the coupon id and when the link was stored.
 */
@Entity(tableName = "beacon_coupon")
@TypeConverters({DateConverter.class})
public class SSBPBeaconCoupon implements Serializable {

    // Room requires a non-null primary key; it defaults to an empty string, not null.
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "beacon_coupon_id")
    private String beaconCouponId = "";
    @ColumnInfo(name = "created_date")
    private Date createdDate;

    public String getBeaconCouponId() {
        return beaconCouponId;
    }

    public void setBeaconCouponId(String beaconCouponId) {
        this.beaconCouponId = beaconCouponId;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }
}
