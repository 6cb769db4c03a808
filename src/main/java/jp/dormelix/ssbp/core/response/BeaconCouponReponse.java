package jp.dormelix.ssbp.core.response;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids of the coupons a beacon hands out.
 */
public class BeaconCouponReponse extends BaseResponse {

    private List<String> coupon;

    public List<String> getCoupon() {
        if (coupon == null)
            coupon = new ArrayList<>();
        return coupon;
    }
}
