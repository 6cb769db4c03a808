/*
 * Declares the server-facing operations of the SDK: fetching advertisements, offers, coupons,
 * UUIDs, system parameters, locales and SSIDs, reading and updating device info, and sending
 * offer, launch, ad-tap, coupon and beacon logs. Most calls hand their outcome to a callback,
 * either an untyped SSBPEventListener or an SSBPEventResult typed to the response, while
 * setCustomerIds uses SSBPResponseListener<Boolean>. The no-argument updateDeviceInfo,
 * addBeaconLog and addBeaconDebugLogs take no callback, so their outcome is not reported to the
 * caller.
 */
package jp.dormelix.ssbp.lite;

import java.util.ArrayList;
import java.util.List;

import jp.dormelix.ssbp.core.db.TSsbpBeacon;
import jp.dormelix.ssbp.core.event.SSBPEventListener;
import jp.dormelix.ssbp.core.event.SSBPEventResult;
import jp.dormelix.ssbp.core.model.SSBPBeaconCoupon;
import jp.dormelix.ssbp.core.model.SSBPBeaconDebugLog;
import jp.dormelix.ssbp.core.model.SSBPCoupon;
import jp.dormelix.ssbp.core.model.SSBPCustomerId;
import jp.dormelix.ssbp.core.model.SSBPOffer;
import jp.dormelix.ssbp.core.request.AddCouponLogRequest;
import jp.dormelix.ssbp.core.response.BaseResponse;
import jp.dormelix.ssbp.core.response.CouponResponse;
import jp.dormelix.ssbp.core.response.CouponfReponse;
import jp.dormelix.ssbp.core.response.DeviceInfoResponse;
import jp.dormelix.ssbp.core.response.SystemParamsResponse;
import jp.dormelix.ssbp.core.response.UuIdResponse;
import jp.dormelix.ssbp.lite.listener.SSBPResponseListener;

public interface ISSBPManager {
    void getAdvertisement(String adType, String format, String layout, String opensrep, int count, String note, String keyword, SSBPEventListener listener);
    void getUUIDs(String appId, SSBPEventResult<UuIdResponse> listener);
    void getBeaconOffers(String mode, String beaconType, String status, String sort, int limit, SSBPEventResult<List<SSBPOffer>> listener);
    void getDeviceInfo(SSBPEventResult<DeviceInfoResponse> listener);
    /**
     * Callback variant; the no-argument overload below takes no listener.
     */
    void updateDeviceInfo(SSBPEventResult<DeviceInfoResponse> listener);
    void updateDeviceInfo();
    void setCustomerIds(ArrayList<SSBPCustomerId> customerIds, SSBPResponseListener<Boolean> listener);
    void getBeaconCoupon(TSsbpBeacon beacon, SSBPEventResult<List<SSBPBeaconCoupon>> result);
    void getCouponF(SSBPEventResult<CouponfReponse> result);
    void getAllCoupon(SSBPEventResult<CouponResponse> result);
    /**
     * Records an action of the given AddCouponLogRequest.ActionType against a single SSBPCoupon.
     */
    void addLogCoupon(SSBPCoupon coupons, AddCouponLogRequest.ActionType actionType, SSBPEventResult<BaseResponse> result);
    void getPushCampaign(String appId, SSBPEventListener listener);
    void getPushAd(String adType, String format, String appId, SSBPEventListener customListener);
    /**
     * The list is raw, so the signature does not fix its element type.
     */
    void addOfferLogs(List offerLogs, SSBPEventListener listener);
    void addAppLaunchLogs(SSBPEventListener listener);
    /**
     * actionType is a plain int here, unlike the enum used for coupon logs.
     */
    void addAdTapLogs(String adId, int actionType, SSBPEventListener listener);
    void addBeaconLog();
    void addBeaconDebugLogs(List<SSBPBeaconDebugLog> logs);
    void getOffers(SSBPEventListener listener);
    void getSystemParams(SSBPEventResult<SystemParamsResponse> result);
    void getLocales(SSBPEventResult<Boolean> result);
    void getGPSOffers(String dvid, String dvidf, SSBPEventResult<List<SSBPOffer>> result);
    void getSSIDOffers(String ssid, SSBPEventResult<List<SSBPOffer>> result);
    void getSSIDs(SSBPEventResult<Boolean> result);
}
