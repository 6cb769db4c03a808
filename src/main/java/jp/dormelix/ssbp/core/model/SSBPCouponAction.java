/*
 * A plain serializable holder for a coupon action, the time it happened as text, and the coupon
 * id, with no defaults or parsing.
 */
package jp.dormelix.ssbp.core.model;

import java.io.Serializable;

public class SSBPCouponAction implements Serializable {

    private String action;
    private String actionAt;
    private String couponId;

    public String getAction() {
        return action;
    }

    public String getActionAt() {
        return actionAt;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionAt(String actionAt) {
        this.actionAt = actionAt;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

}
