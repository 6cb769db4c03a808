/*
 * Single no-argument callback for a click on a coupon notification.
 */
package jp.dormelix.ssbp.lite.listener;

public interface SSBPCouponNotificationListener {
    void onCouponNotificationClicked();
}
