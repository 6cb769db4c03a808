/*
 * Central list of the server's API paths, plus static factories that build the request objects for
 * several of them. Each factory either constructs a new request from its arguments or calls build
 * on a Builder that the caller has already filled. None of them sends anything over the network.
 */
package jp.dormelix.ssbp.core.network;

import java.util.List;

import jp.dormelix.ssbp.core.model.SSBPBeaconDebugLog;
import jp.dormelix.ssbp.core.model.SSBPBeaconLog;
import jp.dormelix.ssbp.core.request.AddBeaconDebugLogsRequest;
import jp.dormelix.ssbp.core.request.AddBeaconLogsRequest;
import jp.dormelix.ssbp.core.request.AddCouponLogRequest;
import jp.dormelix.ssbp.core.request.BeaconCouponRequest;
import jp.dormelix.ssbp.core.request.BeaconOfferRequest;
import jp.dormelix.ssbp.core.request.CouponFRequest;
import jp.dormelix.ssbp.core.request.CouponRequest;
import jp.dormelix.ssbp.core.request.GetDeviceRequest;
import jp.dormelix.ssbp.core.request.GetLocalesRequest;
import jp.dormelix.ssbp.core.request.SystemParamRequest;
import jp.dormelix.ssbp.core.request.UpdateDeviceInfoRequest;
import jp.dormelix.ssbp.core.request.UuIdRequest;

public class SSBPApiService {
    /**
     * Every path begins with "/v1/ssbp/". Appended to a host that has no trailing slash, it forms
     * a full URL, since GsonRequest.Builder.build joins the two by plain concatenation. The fields
     * are static but not final, so an assignment anywhere changes the path that every later reader
     * sees.
     */
    public static String ENDPOINT_PUSH_ADS   = "/v1/ssbp/getPushAd";
    public static String ENDPOINT_ADVERTISEMENT   = "/v1/ssbp/getAdvertisement";
    public static String ENDPOINT_PUSH_CAMPAIGN   = "/v1/ssbp/getPushCampaign";
    public static String ENDPOINT_BEACON_LOGS  = "/v1/ssbp/addBeaconLogs";
    public static String ENDPOINT_BEACON_OFFERS  = "/v1/ssbp/getBeaconOffers";
    public static String ENDPOINT_SSID_OFFERS  = "/v1/ssbp/getSsidOffers";
    public static String ENDPOINT_GET_SSIDs  = "/v1/ssbp/getSsids";
    public static String ENDPOINT_APP_ACTIVITY_LOGS  = "/v1/ssbp/addAppActivityLogs";
    public static String ENDPOINT_OFFER_LOGS  = "/v1/ssbp/addOfferLogs";
    public static String ENDPOINT_ADD_WIFI_LOGS  = "/v1/ssbp/addWifiLogs";
    public static String ENDPOINT_GPS_LOG  = "/v1/ssbp/addGpsLogs";
    public static String ENDPOINT_SET_CUSTOMER_ID  = "/v1/ssbp/addDeviceExternalId";
    public static String ENDPOINT_DEVICE_INFO  = "/v1/ssbp/getDeviceInfo";
    public static String ENDPOINT_UPDATE_DEVICE_INFO  = "/v1/ssbp/updateDeviceInfo";
    public static String ENDPOINT_ADD_BEACON_DEBUG_LOG  = "/v1/ssbp/addBeaconDebugLogs";
    public static String ENDPOINT_ADS_LOG  = "/v1/ssbp/addAdTapLogs";
    public static String ENDPOINT_GPS_OFFERS  = "/v1/ssbp/getGpsOffers";
    public static String ENDPOINT_ADD_COUPON_LOG = "/v1/ssbp/addCouponLogs";
    public static String ENDPOINT_GET_COUPON_F = "/v1/ssbp/getCouponConf";
    public static String ENDPOINT_GET_ALL_COUPON = "/v1/ssbp/getAllCoupon";
    public static String ENDPOINT_GET_BEACON_COUPON = "/v1/ssbp/getBeaconCouponIds";
    public static String ENDPOINT_LAUNCH_LOG  = "/v1/ssbp/addAppLaunchLogs";
    public static String ENDPOINT_SYSTEM_PARAMS  = "/v1/ssbp/getSysParams";
    public static String ENDPOINT_LOCALES  = "/v1/ssbp/getLocales";
    public static String ENDPOINT_UUID  = "/v1/ssbp/getUuids";

    /**
     * Puts the log list and the device id into one request object; only the object is built here.
     */
    public static AddBeaconLogsRequest ADD_BEACON_LOGS(List<SSBPBeaconLog> mListLog, String deviceId) {
        return new AddBeaconLogsRequest(mListLog, deviceId);
    }

    /**
     * Same shape as ADD_BEACON_LOGS, but for debug log entries.
     */
    public static AddBeaconDebugLogsRequest ADD_BEACON_DEBUG_LOGS(List<SSBPBeaconDebugLog> mListLog, String deviceId){
        return new AddBeaconDebugLogsRequest(mListLog, deviceId);
    }

    /**
     * The request is built from the device id alone.
     */
    public static GetDeviceRequest GET_DEVICE_INFO(String deviceId){
        return new GetDeviceRequest(deviceId);
    }

    /**
     * Returns whatever the caller's Builder produces, so any check for missing fields happens
     * inside that build call; the factories below do the same.
     */
    public static AddCouponLogRequest ADD_COUPON_LOG(AddCouponLogRequest.Builder builder) {
        return builder.build();
    }

    public static CouponFRequest GET_COUPON_F(CouponFRequest.Builder builder) {
        return builder.build();
    }

    public static CouponRequest GET_ALL_COUPON(CouponRequest.Builder builder) {
        return builder.build();
    }

    public static BeaconCouponRequest GET_BEACON_COUPON(BeaconCouponRequest.Builder builder) {
        return builder.build();
    }

    public static BeaconOfferRequest GET_BEACON_OFFERS(BeaconOfferRequest.Builder builder) {
        return builder.build();
    }

    public static UpdateDeviceInfoRequest UPDATE_DEVICE_INFO(UpdateDeviceInfoRequest.Builder builder) {
        return builder.build();
    }

    /**
     * This factory and the next two take no arguments, so each call returns a new instance built
     * without per-call data.
     */
    public static SystemParamRequest SYSTEM_PARAMS() {
        return new SystemParamRequest();
    }

    public static GetLocalesRequest GET_LOCALES() {
        return new GetLocalesRequest();
    }

    public static UuIdRequest GET_UUIDS() {
        return new UuIdRequest();
    }
}
