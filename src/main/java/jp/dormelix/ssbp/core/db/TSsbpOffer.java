package jp.dormelix.ssbp.core.db;

import java.io.Serializable;

/**
 * An offer as the offer table stores it: texts and links as JSON key/value lists, the beacon or
 * geofence it came from, status 1 once used, and UTC date strings.
 */
public class TSsbpOffer implements Serializable {

    private static final String DORMELIX_E_PREFIX = "dormelixE_";

    public int _id;
    public String offerId = "";
    public String offerName = "";
    public String offerAction = "";
    public String offerTexts = "";
    public String offerLinks = "";
    public String offerStartAt = "";
    public String offerEndAt = "";
    public String beaconId = "";
    public String geofenceId = "";
    public String uuid = "";
    public String major = "";
    public String minor = "";
    public int status;
    public String acquired = "";
    public String used = "";
    public String created = "";
    public String updated = "";

    /**
     * The offer action of the SDK's own offers of the given kind, e.g. "coupon" gives
     * "dormelixE_coupon".
     */
    public static String getDormelixEAction(String action) {
        return DORMELIX_E_PREFIX + action;
    }

    /**
     * Offers whose action is not one of the SDK's own are delivered to the app's listener instead
     * of being shown by the SDK.
     */
    public boolean isDelivery() {
        return offerAction != null && !offerAction.startsWith(DORMELIX_E_PREFIX);
    }
}
