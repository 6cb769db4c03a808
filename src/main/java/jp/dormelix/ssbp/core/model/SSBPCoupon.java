/*
 * Room entity for table coupon, one row per coupon id. CouponCreativeConverter stores the nested
 * creative in a single column, and DateConverter stores the Date fields. Server fields and
 * local-state fields share the same row. The getters and setters are plain; the only logic is in
 * isCouponUsed and isCouponNew, which read used, newCoupon and endNewDate.
 */
package jp.dormelix.ssbp.core.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.io.Serializable;
import java.util.Date;

import jp.dormelix.ssbp.lite.db.CouponCreativeConverter;
import jp.dormelix.ssbp.lite.db.DateConverter;

/**
 * A coupon of the coupon pocket: the server's coupon (id, name, category, type 0 normal or 1
 * beacon, period, creative) plus the local state kept across server refreshes (favourite, used,
 * new flag and its end, deleted flag and date).
 */
@Entity(tableName = "coupon")
@TypeConverters({CouponCreativeConverter.class, DateConverter.class})
public class SSBPCoupon implements Serializable {

    // Room requires a non-null primary key; it starts as an empty string, not null.
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "coupon_id")
    private String couponId = "";
    // Column names differ from field names, for example name is stored as coupon_name. Queries
    // must use the column names.
    @ColumnInfo(name = "coupon_name")
    private String name;
    @ColumnInfo(name = "category_id")
    private int categoryId;
    @ColumnInfo(name = "type")
    private int type;
    // The column is spelled star_at, and queries must use it exactly as written.
    @ColumnInfo(name = "star_at")
    private String startAt;
    @ColumnInfo(name = "end_at")
    private String endAt;
    // Server dates are kept as raw strings, while the local dates below are Date values converted
    // by DateConverter.
    @ColumnInfo(name = "update_at")
    private String updatedAt;
    // May be null; SSBPCouponData.parseFromCoupon skips the creative when it is null.
    @ColumnInfo(name = "creative")
    private SSBPCouponCreative creative;
    // A boxed Boolean, so favorite can be null as well as true or false; unboxing getFavorite
    // needs a null check.
    @ColumnInfo(name = "isFavorite")
    private Boolean favorite;
    // defaultValue sets the SQL column default for rows inserted without this column; the Java
    // field also starts at 0.
    @ColumnInfo(name = "used", defaultValue = "0")
    private int used;
    @ColumnInfo(name = "created_date")
    private Date createdDate;
    @ColumnInfo(name = "beacon_created_date")
    private Date beaconCreatedDate;
    @ColumnInfo(name = "favorite_check_date")
    private Date favoriteCheckDate;
    // Starts at 1 in both Java and SQL, so a fresh coupon counts as new until the flag is cleared.
    @ColumnInfo(name = "new_coupon", defaultValue = "1")
    private int newCoupon = 1;
    // A null end date means the new flag never expires on its own.
    @ColumnInfo(name = "end_new_date")
    private Date endNewDate;
    // Deletion is an int flag kept together with deletedDate.
    @ColumnInfo(name = "isDeleted", defaultValue = "0")
    private int isDeleted;
    @ColumnInfo(name = "delete_date")
    private Date deletedDate;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStartAt() {
        return startAt;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public SSBPCouponCreative getCreative() {
        return creative;
    }

    public void setCreative(SSBPCouponCreative creative) {
        this.creative = creative;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getBeaconCreatedDate() {
        return beaconCreatedDate;
    }

    public void setBeaconCreatedDate(Date beaconCreatedDate) {
        this.beaconCreatedDate = beaconCreatedDate;
    }

    public Date getFavoriteCheckDate() {
        return favoriteCheckDate;
    }

    public void setFavoriteCheckDate(Date favoriteCheckDate) {
        this.favoriteCheckDate = favoriteCheckDate;
    }

    public int getNewCoupon() {
        return newCoupon;
    }

    public void setNewCoupon(int newCoupon) {
        this.newCoupon = newCoupon;
    }

    public Date getEndNewDate() {
        return endNewDate;
    }

    public void setEndNewDate(Date endNewDate) {
        this.endNewDate = endNewDate;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
    }

    public boolean isCouponUsed() {
        // Only exactly 1 counts as used; any other value, such as 2, reads as unused.
        return used == 1;
    }

    /**
     * New until its end-new date has passed; a coupon with no end date stays new while flagged.
     */
    public boolean isCouponNew() {
        // before is strict, so the coupon stops being new at the end date itself. For example,
        // with newCoupon 1 and an end date tomorrow, it is new; with an end date one minute ago,
        // it is not; with newCoupon 0, it is never new.
        return newCoupon == 1 && (endNewDate == null || new Date().before(endNewDate));
    }
}
