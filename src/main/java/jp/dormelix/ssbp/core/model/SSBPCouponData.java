package jp.dormelix.ssbp.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The part of a coupon the coupon-code screen needs, as a parcelable extra: its id and how it is
 * used (useType picks barcode, code or URL; useValue is the code or URL; useLimit 0 means it can
 * not be used up).
 */
public class SSBPCouponData implements Parcelable {

    private String couponId;
    private int useLimit;
    private int useType;
    private String useValue;

    public SSBPCouponData() {
    }

    public void parseFromCoupon(SSBPCoupon coupon) {
        couponId = coupon.getCouponId();
        SSBPCouponCreative creative = coupon.getCreative();
        if (creative != null) {
            useLimit = creative.getUseLimit() == null ? 0 : creative.getUseLimit();
            useType = creative.getUseType() == null ? 0 : creative.getUseType();
            useValue = creative.getUseValue();
        }
    }

    public String getCouponId() {
        return couponId;
    }

    public int getUseLimit() {
        return useLimit;
    }

    public int getUseType() {
        return useType;
    }

    public String getUseValue() {
        return useValue;
    }

    protected SSBPCouponData(Parcel in) {
        couponId = in.readString();
        useLimit = in.readInt();
        useType = in.readInt();
        useValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(couponId);
        dest.writeInt(useLimit);
        dest.writeInt(useType);
        dest.writeString(useValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SSBPCouponData> CREATOR = new Creator<SSBPCouponData>() {
        @Override
        public SSBPCouponData createFromParcel(Parcel in) {
            return new SSBPCouponData(in);
        }

        @Override
        public SSBPCouponData[] newArray(int size) {
            return new SSBPCouponData[size];
        }
    };
}
