package jp.dormelix.ssbp.core.response;

import java.util.ArrayList;
import java.util.List;

import jp.dormelix.ssbp.core.model.SSBPCoupon;

/**
 * All coupons of the device; diff 0 means nothing changed since the last fetch.
 */
public class CouponResponse extends BaseResponse {

    private int diff;
    private List<SSBPCoupon> coupon;

    public int getDiff() {
        return diff;
    }

    public List<SSBPCoupon> getCoupon() {
        if (coupon == null)
            coupon = new ArrayList<>();
        return coupon;
    }
}
