package jp.dormelix.ssbp.core.response;

/**
 * The coupon pocket settings: after how many new coupons to notify, and the notification's text and image.
 */
public class CouponfReponse extends BaseResponse {

    private int notificationWaitCount;
    private String notificationMessage;
    private String notificationThumb;

    public int getNotificationWaitCount() {
        return notificationWaitCount;
    }

    public String getNotificationMessage() {
        return notificationMessage;
    }

    public String getNotificationThumb() {
        return notificationThumb;
    }
}
