/*
 * Acts as the single client between the app and the SSBP server. It loads device, locale and idfa
 * values from SSBPCache and builds request objects. Requests go either through SSBPHttpManager
 * with Call or ResultCall callbacks, or as signed JSON posts through SSBPNetUtility with Volley
 * listeners. Callers get results through SSBPEventResult, SSBPEventListener or
 * SSBPResponseListener, mostly as null, false or an ERROR event when a request fails. Beacon,
 * offer, GPS and SSID logs are queued in the cache by the store methods and drained by the add
 * methods in batches sized by SSBP_DEVIDE_RECORD_NUM. Sending flags, a counter and cache keys for
 * batches in flight guard those batches, and device-info and locale calls rewrite the identifiers
 * in both the fields and the cache.
 */
package jp.dormelix.ssbp.lite;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import jp.dormelix.ssbp.core.SSBPDateTime;
import jp.dormelix.ssbp.core.SSBPNetUtility;
import jp.dormelix.ssbp.core.SSBPUtility;
import jp.dormelix.ssbp.core.cache.SSBPCache;
import jp.dormelix.ssbp.core.config.SSBPSystemParamValue;
import jp.dormelix.ssbp.core.db.TSsbpBeacon;
import jp.dormelix.ssbp.core.event.SSBPEvent;
import jp.dormelix.ssbp.core.event.SSBPEventListener;
import jp.dormelix.ssbp.core.event.SSBPEventResult;
import jp.dormelix.ssbp.core.event.SSBPEventType;
import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.SSBPBeaconCoupon;
import jp.dormelix.ssbp.core.model.SSBPBeaconDebugLog;
import jp.dormelix.ssbp.core.model.SSBPBeaconLog;
import jp.dormelix.ssbp.core.model.SSBPCoupon;
import jp.dormelix.ssbp.core.model.SSBPCouponAction;
import jp.dormelix.ssbp.core.model.SSBPCustomerId;
import jp.dormelix.ssbp.core.model.SSBPError;
import jp.dormelix.ssbp.core.model.SSBPLocale;
import jp.dormelix.ssbp.core.model.SSBPOffer;
import jp.dormelix.ssbp.core.model.SSBPOfferLog;
import jp.dormelix.ssbp.core.network.Call;
import jp.dormelix.ssbp.core.network.ResultCall;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.network.SSBPHttpManager;
import jp.dormelix.ssbp.core.request.AddCouponLogRequest;
import jp.dormelix.ssbp.core.request.AdsLogRequest;
import jp.dormelix.ssbp.core.request.AdsRequest;
import jp.dormelix.ssbp.core.request.BeaconCouponRequest;
import jp.dormelix.ssbp.core.request.BeaconOfferRequest;
import jp.dormelix.ssbp.core.request.CouponFRequest;
import jp.dormelix.ssbp.core.request.CouponRequest;
import jp.dormelix.ssbp.core.request.CustomerIdRequest;
import jp.dormelix.ssbp.core.request.GPSOfferRequest;
import jp.dormelix.ssbp.core.request.GetSSIDsRequest;
import jp.dormelix.ssbp.core.request.GpsLocationLogsRequest;
import jp.dormelix.ssbp.core.request.LaunchLogRequest;
import jp.dormelix.ssbp.core.request.OfferLogRequest;
import jp.dormelix.ssbp.core.request.OfferRequest;
import jp.dormelix.ssbp.core.request.SSIDOfferRequest;
import jp.dormelix.ssbp.core.request.SSIDWifiInfoRequest;
import jp.dormelix.ssbp.core.request.UpdateDeviceInfoRequest;
import jp.dormelix.ssbp.core.request.UuIdRequest;
import jp.dormelix.ssbp.core.response.AdsResponse;
import jp.dormelix.ssbp.core.response.BaseResponse;
import jp.dormelix.ssbp.core.response.BeaconCouponReponse;
import jp.dormelix.ssbp.core.response.CouponResponse;
import jp.dormelix.ssbp.core.response.CouponfReponse;
import jp.dormelix.ssbp.core.response.DeviceInfoResponse;
import jp.dormelix.ssbp.core.response.LocalesResponse;
import jp.dormelix.ssbp.core.response.OffersResponse;
import jp.dormelix.ssbp.core.response.SSIDsResponse;
import jp.dormelix.ssbp.core.response.SystemParamsResponse;
import jp.dormelix.ssbp.core.response.UuIdResponse;
import jp.dormelix.ssbp.core.scan.SSBPBeaconScan;
import jp.dormelix.ssbp.core.support.DeviceUtils;
import jp.dormelix.ssbp.lite.listener.SSBPResponseListener;

import org.json.JSONObject;

/**
 * One instance per process, obtained through getInstance. State lives in these fields and in
 * SSBPCache under string keys such as "ssbp:device_id", so a value survives a restart only where
 * it is also written back to the cache.
 */
public class SSBPManager implements ISSBPManager {

    private static final String TAG = "SSBPManager";
    /**
     * Batch size for log uploads. GPS and SSID sends take at most this many entries per call, and
     * beacon and offer queues are passed to SSBPUtility.divideList with it. Example: with 250
     * queued GPS logs, the first call sends 100 and leaves 150 queued.
     */
    private static final Integer SSBP_DEVIDE_RECORD_NUM = 100;
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed manager.
     */
    private static volatile SSBPManager instance = null;
    /**
     * Holds the application context rather than the caller's, so the long-lived singleton does not
     * keep an Activity or Service alive.
     */
    private final Context mContext;

    private final SSBPCache mSSBPCache;
    private final SSBPHttpManager mSSBPHttpManager;
    private final SSBPNetUtility mSSBPNetUtility;

    /**
     * deviceId and mqUUID start from the cache and are replaced by the server's values whenever
     * getDeviceInfo or updateDeviceInfo succeeds; each replacement is also written to the cache.
     */
    private String mqUUID;
    private String deviceToken;
    /**
     * localeId is rewritten by checkLocale when the server's locale list selects a different one;
     * localeDefault holds the locale id flagged as default in the last list checked.
     */
    private String localeId;
    private String localeDefault;
    private String deviceId;
    /**
     * Sent with offer, ad and log requests; setIdfa keeps this field and the "_config:idfa" cache
     * key in step.
     */
    private String idfa;
    /**
     * Number of beacon-log upload calls started by addBeaconLog that have not answered yet. It
     * goes up once per batch before the call and down in both success and error, and addBeaconLog
     * only logs and returns while it is above zero.
     */
    private int mCountSendingAddBeaconLog = 0;
    /**
     * True while a GPS batch is in flight and cleared in both callbacks, so addGPSLogs sends one
     * batch at a time. ssidLogsSending does the same for addSSIDLogs.
     */
    private Boolean gpsLogsSending;
    private Boolean ssidLogsSending;

    /**
     * Counters used only in log output. TOTAL_LOG_SENT grows by the size of each beacon batch the
     * server accepts, while TOTAL_LOG_SAVED counts calls to addBeaconLog, not stored logs.
     */
    public int TOTAL_LOG_SENT = 0;
    public int TOTAL_LOG_SAVED = 0;

    /**
     * Creates the singleton on first use with the shared net utility, HTTP manager and cache.
     * Later calls return the same object and ignore their context argument.
     */
    public static SSBPManager getInstance(@NonNull Context context){
        if(instance == null){
            // Second null check inside the lock stops two threads that both passed the first check
            // from each creating a manager.
            synchronized (SSBPManager.class){
                if(instance == null){
                    instance = new SSBPManager(
                            context, 
                            SSBPNetUtility.getInstance(), 
                            SSBPHttpManager.getInstance(context),
                            SSBPCache.getInstance(context));
                }
            }
        }
        return instance;
    }

    /**
     * Private so that instances come only from getInstance. It restores identifiers saved by
     * earlier runs, and a key that was never written comes back as the empty-string default.
     */
    private SSBPManager(Context context,SSBPNetUtility SSBPNetUtility, SSBPHttpManager ssbpHttpManager, SSBPCache cache){
        this.mSSBPHttpManager = ssbpHttpManager;
        this.mSSBPNetUtility = SSBPNetUtility;
        this.mSSBPCache = cache;
        this.mContext = context.getApplicationContext();

        this.localeId = mSSBPCache.getString("ssbp:locale_id", "");
        this.localeDefault = mSSBPCache.getString("ssbp:locale_default", "");
        this.deviceId = mSSBPCache.getString("ssbp:device_id", "");
        this.deviceToken = mSSBPCache.getString("ssbp:device_token", "");
        this.mqUUID = mSSBPCache.getString("ssbp:mqtt_uuid", "");
        this.idfa = mSSBPCache.getString("_config:idfa", "");
        // The flags start false in every new process. A batch left under a sending key by an
        // interrupted run is therefore picked up by the restore step at the start of the next
        // addGPSLogs or addSSIDLogs.
        this.gpsLogsSending = false;
        this.ssidLogsSending = false;
    }

    @Override
    public void getBeaconOffers(String beaconId, String uuid, String major, String minor, int proximity, final SSBPEventResult<List<SSBPOffer>> result){
        // Each request carries the current deviceId, localeId and idfa fields. Offers therefore
        // reflect whatever getDeviceInfo and getLocales last stored, or the empty values the
        // constructor restored if they have not run.
        BeaconOfferRequest.Builder builder = new BeaconOfferRequest.Builder()
                .setDeviceId(deviceId)
                .setLocaleId(localeId)
                .setBeaconId(beaconId)
                .setUuid(uuid)
                .setMajor(major)
                .setMinor(minor)
                .setProximity(proximity)
                .setIdfa(idfa);

        mSSBPHttpManager.call(SSBPApiService.GET_BEACON_OFFERS(builder), new Call<OffersResponse>() {
            @Override
            public void success(OffersResponse data) {
                // On success the caller gets the response's offer list. On any Volley error it
                // gets null, so null means failure, not an empty result.
                result.onResult(data.getOffers());
            }

            @Override
            public void error(VolleyError error) {
                result.onResult(null);
                LogUtil.e("getBeaconOffers - onErrorResponse - error= %s", error.getMessage());
            }
        });
    }

    @Override
    public void getGPSOffers(String latitude, String longitude, final SSBPEventResult<List<SSBPOffer>> result){
        // Coordinates are passed through exactly as the caller gives them. Unlike getBeaconOffers,
        // the request is built here with build() and passed straight to call.
        GPSOfferRequest requestGPS = new GPSOfferRequest.Builder()
                .setDeviceId(deviceId)
                .setLocaleId(localeId)
                .setLatitude(latitude)
                .setLongitude(longitude)
                .setIdfa(idfa)
                .build();

        mSSBPHttpManager.call(requestGPS, new Call<OffersResponse>() {
            @Override
            public void success(OffersResponse data) {
                result.onResult(data.getOffers());
            }

            @Override
            public void error(VolleyError error) {
                result.onResult(null);
                LogUtil.e("getGPSOffers - onErrorResponse - error= %s", error.getMessage());
            }
        });
    }

    @Override
    public void getSSIDOffers(String ssid, final SSBPEventResult<List<SSBPOffer>> result){
        // Same flow as getGPSOffers, with the network SSID as the only location input; the
        // callback receives null on error.
        SSIDOfferRequest request = new SSIDOfferRequest.Builder()
                .setDeviceId(deviceId)
                .setLocaleId(localeId)
                .setSSID(ssid)
                .setIdfa(idfa)
                .build();

        mSSBPHttpManager.call(request, new Call<OffersResponse>() {
            @Override
            public void success(OffersResponse data) {
                result.onResult(data.getOffers());
            }

            @Override
            public void error(VolleyError error) {
                result.onResult(null);
                LogUtil.e("getGPSOffers - onErrorResponse - error= %s", error.getMessage());
            }
        });
    }

    /**
     * Posts a signed request through SSBPNetUtility instead of SSBPHttpManager. It reads the app
     * key, decrypted secret key and host from the cache and stops with an ERROR event if any of
     * them or the endpoint is empty. Otherwise it signs the request and turns the JSON response
     * into a RESULT event carrying the offer list. Every failure reaches the listener as an ERROR
     * event, whether from configuration, request building, parsing or the network; a null listener
     * simply hears nothing.
     */
    @Override
    public void getOffers(final SSBPEventListener listener) {
        try {
            String appKey = mSSBPCache.getString("csv_config:app_key", "");
            String secretKey = mSSBPCache.getDecrypt("csv_config:secret_key");
            String PREF_HOST = mSSBPCache.getString("csv_config:host", "");
            // Unlike the other signed posts, the endpoint path here is resolved through
            // SSBPUtility.storeString with the context rather than used as the raw constant.
            String ENDPOINT = SSBPUtility.storeString(mContext, SSBPApiService.ENDPOINT_BEACON_OFFERS);

            if (TextUtils.isEmpty(appKey) ||
                    TextUtils.isEmpty(secretKey) ||
                    TextUtils.isEmpty(PREF_HOST) ||
                    TextUtils.isEmpty(ENDPOINT)) {
                // The same fixed message is returned whichever setting is empty, so the event does
                // not say which one was missing, and no request is sent.
                SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, "appKeyまたはその他のパラメータが設定されていません。");
                if (listener != null) {
                    listener.result(event);
                }
                return;
            }

            // Plain concatenation of the cached host and the endpoint path with nothing in
            // between, so any separator must already be in one of the two values.
            String url = PREF_HOST + ENDPOINT;
            GsonBuilder builder = new GsonBuilder();
            // Response dates are read as "yyyy-MM-dd HH:mm:ss" in UTC. A new SimpleDateFormat is
            // made per value because that class must not be shared across threads. A parse failure
            // is rethrown as JsonParseException, which the response handler turns into an ERROR
            // event.
            builder.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                df.setTimeZone(TimeZone.getTimeZone("UTC"));
                String date = json.getAsString();
                try {
                    return df.parse(date);
                } catch (Exception ex) {
                    throw new JsonParseException(ex.getMessage());
                }
            });
            final Gson gson = builder.create();

            OfferRequest requestBeaconOffers = new OfferRequest();
            requestBeaconOffers.setAppKey(appKey);
            requestBeaconOffers.setDeviceId(deviceId);
            requestBeaconOffers.setLocaleId(localeId);
            requestBeaconOffers.setIdfa(idfa);
            // The secret key is used only to compute the digest and is never set on the request
            // itself; makeDigest runs after every other field has been filled.
            requestBeaconOffers.makeDigest(secretKey);
            // Converting the Gson output into a JSONObject can throw JSONException. The outer
            // catch reports that as an ERROR event before any request goes out.
            JSONObject requestJSON = new JSONObject(gson.toJson(requestBeaconOffers));
            LogUtil.e(TAG, new Object[]{"getOffers - url=" + url + " - request=" + requestJSON});
            mSSBPNetUtility.postJson(mContext, url, requestJSON,
                    new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // A body that Gson cannot map, or a null result that makes
                                // getOffers fail, raises inside this try and becomes an ERROR
                                // event with the exception message.
                                OffersResponse offersResponse = gson.fromJson(response.toString(), OffersResponse.class);
                                SSBPEvent event = new SSBPEvent(this, SSBPEventType.RESULT, offersResponse.getOffers());
                                if (listener != null) {
                                    listener.result(event);
                                }
                            } catch (Exception ex) {
                                SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, ex.getMessage());
                                if (listener != null) {
                                    listener.result(event);
                                }
                            }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            SSBPEvent event;
                            LogUtil.e(TAG, "getOffers - onErrorResponse - error=" + error);
                            event = new SSBPEvent(this, SSBPEventType.ERROR, error.getMessage());
                            if (listener != null) {
                                listener.result(event);
                            }
                        }
                    });
        } catch (Exception ex) {
            // Catches anything thrown before postJson returns, such as cache decryption or JSON
            // building errors. Exceptions inside the Volley callbacks are handled by their own try
            // blocks.
            SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, ex.getMessage());
            if (listener != null) {
                listener.result(event);
            }
        }
    }

    @Override
    public void getCouponF(final SSBPEventResult<CouponfReponse> result) {
        // Authentication values are recomputed from the cache on every call through getAppKey,
        // getDigest and getT rather than kept in fields. The whole response goes to the caller, or
        // null on error.
        CouponFRequest.Builder builder = new CouponFRequest.Builder()
                .setAppKey(getAppKey())
                .setDigest(getDigest())
                .setT(getT());

        mSSBPHttpManager.call(SSBPApiService.GET_COUPON_F(builder), new Call<CouponfReponse>() {
            @Override
            public void success(CouponfReponse data) {
                result.onResult(data);
            }

            @Override
            public void error(VolleyError error) {
                result.onResult(null);
                LogUtil.e("getGPSOffers - onErrorResponse - error= %s", error.getMessage());
            }
        });
    }

    @Override
    public void getBeaconCoupon(TSsbpBeacon beacon, final SSBPEventResult<List<SSBPBeaconCoupon>> result) {
        // beacon must be non-null, because its major, minor, uuid and proximity are read straight
        // into the request.
        BeaconCouponRequest.Builder builder = new BeaconCouponRequest.Builder()
                .setAppKey(getAppKey())
                .setDigest(getDigest())
                .setT(getT())
                .setDeviceId(deviceId)
                .setMajor(beacon.major)
                .setMinor(beacon.minor)
                .setUuid(beacon.uuid)
                .setProximity(beacon.proximity);

        mSSBPHttpManager.call(SSBPApiService.GET_BEACON_COUPON(builder), new Call<BeaconCouponReponse>() {
            @Override
            public void success(BeaconCouponReponse data) {
                // The server returns bare coupon ids, and each becomes an SSBPBeaconCoupon with
                // only its id set, in the server's order. An empty id list gives an empty,
                // non-null list, which callers can tell apart from the null passed on error.
                List<SSBPBeaconCoupon> list = new ArrayList<>();
                for (String couponId:data.getCoupon()){
                    SSBPBeaconCoupon coupon = new SSBPBeaconCoupon();
                    coupon.setBeaconCouponId(couponId);
                    list.add(coupon);
                }
                result.onResult(list);
            }

            @Override
            public void error(VolleyError error) {
                result.onResult(null);
                LogUtil.e("getGPSOffers - onErrorResponse - error= %s", error.getMessage());
            }
        });
    }

    @Override
    public void getAllCoupon(final SSBPEventResult<CouponResponse> result) {
        // Incremental fetch. When an earlier successful call stored
        // "ssbp:last_time_get_all_coupon", that value is sent as the last get time; on the first
        // call none is set.
        CouponRequest.Builder builder = new CouponRequest.Builder()
                .setAppKey(getAppKey())
                .setDigest(getDigest())
                .setT(getT())
                .setDeviceId(deviceId);

        String lastGetTime =  SSBPCache.getInstance(mContext).getString("ssbp:last_time_get_all_coupon",null);
        if(lastGetTime!=null ){
            builder.setLastGetTime(lastGetTime);
        }

        // The new marker is taken before the request is sent but stored only when the call
        // succeeds. The format is UTC "yyyy-MM-dd HH:mm:ss".
        final String currentDateTime = SSBPDateTime.getCurrentUTCDateString("yyyy-MM-dd HH:mm:ss");

        mSSBPHttpManager.call(SSBPApiService.GET_ALL_COUPON(builder), new Call<CouponResponse>() {
            @Override
            public void success(CouponResponse data) {
                // A failed request leaves the older marker in place, so the next call repeats from
                // it. Because the marker was captured before sending, anything changed during the
                // request still falls after the new marker.
                SSBPCache.getInstance(mContext).store("ssbp:last_time_get_all_coupon", currentDateTime);
                result.onResult(data);
            }

            @Override
            public void error(VolleyError error) {
                result.onResult(null);
                LogUtil.e("getGPSOffers - onErrorResponse - error= %s", error.getMessage());
            }
        });
    }

    @Override
    public void addLogCoupon(SSBPCoupon couponEntity, AddCouponLogRequest.ActionType actionType, final SSBPEventResult<BaseResponse> result) {
        // Sends one coupon action per call, wrapped in a one-element list. couponEntity is read
        // only for TAP_USE, USED and DETAIL, so LIST may be called with null while the other three
        // need a coupon.
        AddCouponLogRequest.Builder builder = new AddCouponLogRequest.Builder()
                .setAppKey(getAppKey())
                .setDigest(getDigest())
                .setT(getT())
                .setDeviceId(deviceId);


        List<SSBPCouponAction> list = new ArrayList<>();
        SSBPCouponAction couponAction = new SSBPCouponAction();

        // Maps the enum to the server's action strings; TAP_USE is sent as "tabUse". Each case
        // stamps the action with SSBPDateTime.getCurrentDateString, not the
        // getCurrentUTCDateString used by getAllCoupon.
        switch (actionType){
            case LIST:
                couponAction.setAction("list");
                couponAction.setActionAt(SSBPDateTime.getCurrentDateString("yyyy-MM-dd HH:mm:ss"));
                break;
            case TAP_USE:
                couponAction.setAction("tabUse");
                couponAction.setActionAt(SSBPDateTime.getCurrentDateString("yyyy-MM-dd HH:mm:ss"));
                couponAction.setCouponId(couponEntity.getCouponId());
                break;
            case USED:
                couponAction.setAction("used");
                couponAction.setActionAt(SSBPDateTime.getCurrentDateString("yyyy-MM-dd HH:mm:ss"));
                couponAction.setCouponId(couponEntity.getCouponId());
                break;
            case DETAIL:
                couponAction.setAction("detail");
                couponAction.setActionAt(SSBPDateTime.getCurrentDateString("yyyy-MM-dd HH:mm:ss"));
                couponAction.setCouponId(couponEntity.getCouponId());
                break;
        }
        list.add(couponAction);
        builder.setActions(list);

        mSSBPHttpManager.call(SSBPApiService.ADD_COUPON_LOG(builder), new Call<BaseResponse>() {
            @Override
            public void success(BaseResponse data) {
                result.onResult(data);
            }

            @Override
            public void error(VolleyError error) {
                result.onResult(null);
                LogUtil.e("addLogCoupon - onErrorResponse - error= %s", error.getMessage());
            }
        });
    }

    @Override
    public void setCustomerIds(ArrayList<SSBPCustomerId> customerIds, final SSBPResponseListener<Boolean> listener) {
        if(customerIds!=null && !customerIds.isEmpty()) {
            try {
                String appKey = mSSBPCache.getString("csv_config:app_key", "");
                String secretKey = mSSBPCache.getDecrypt("csv_config:secret_key");
                String PREF_HOST = mSSBPCache.getString("csv_config:host", "");
                String ENDPOINT = SSBPApiService.ENDPOINT_SET_CUSTOMER_ID;
                if (TextUtils.isEmpty(appKey) ||
                        TextUtils.isEmpty(secretKey) ||
                        TextUtils.isEmpty(PREF_HOST) ||
                        TextUtils.isEmpty(ENDPOINT)) {
                    if (listener != null)
                        listener.onFailure(SSBPError.AUTH_APPKEY_ERROR);
                } else {
                    String url = PREF_HOST + ENDPOINT;
                    GsonBuilder builder = new GsonBuilder();
                    builder.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        df.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String date = json.getAsString();
                        try {
                            return df.parse(date);
                        } catch (Exception ex) {
                            throw new JsonParseException(ex.getMessage());
                        }
                    });

                    // serializeNulls writes null fields of the request as explicit JSON nulls,
                    // unlike the other signed posts, so null members of the customer ids are still
                    // sent.
                    final Gson gson = builder.serializeNulls().create();

                    CustomerIdRequest requestWeb = new CustomerIdRequest();
                    requestWeb.setAppKey(appKey);
                    requestWeb.setDeviceId(deviceId);
                    requestWeb.setCustomerIds(customerIds);
                    requestWeb.makeDigest(secretKey);
                    JSONObject requestJSON = new JSONObject(gson.toJson(requestWeb));

                    LogUtil.printJsonRequest("POST", ENDPOINT, requestJSON);

                    mSSBPNetUtility.postJson(mContext, url, requestJSON,
                            response -> {
                                LogUtil.printJsonResponse("POST", ENDPOINT, response);
                                if(listener!=null) {
                                    // Result code 0 yields onSuccess(true), and any other code is
                                    // passed back with the server's message. If Gson returns null,
                                    // the listener gets no callback at all.
                                    BaseResponse baseResponse = gson.fromJson(response.toString(), BaseResponse.class);
                                    if (baseResponse != null) {
                                        if (baseResponse.getResultCode() == 0) {
                                            listener.onSuccess(true);
                                        } else {
                                            listener.onFailure(new SSBPError(baseResponse.getResultCode(), baseResponse.getResultMess()));
                                        }
                                    }
                                }else{
                                    LogUtil.w(TAG, "setCustomerId : ResponseListener is null. Not sending callback to the application.");
                                }
                            }, error -> {
                                LogUtil.e("setCustomerId ErrorResponse == " + error.getMessage());
                                if(listener!=null) {
                                    // Transport failures are reported with code -1 and the Volley
                                    // message.
                                    listener.onFailure(new SSBPError(-1, error.getMessage()));
                                }else{
                                    LogUtil.w(TAG, "setCustomerId : ResponseListener is null. Not sending callback to the application.");
                                }
                            });
                }
            }catch (Exception ex){
                LogUtil.w(TAG, "set customerId, [Error= " + ex.getMessage() + " ]");
            }
        }else{
            LogUtil.w(TAG, "customerId list is empty or null. Exiting process...");
        }
    }

    @Override
    public void getSystemParams(final SSBPEventResult<SystemParamsResponse> result) {
        // Only success is overridden, so on failure result is not called from here and
        // ResultCall's default handling applies. A caller waiting on the callback hears nothing
        // when the request fails.
        mSSBPHttpManager.call(SSBPApiService.SYSTEM_PARAMS(), new ResultCall<SystemParamsResponse>() {
            @Override
            public void success(SystemParamsResponse data) {
                result.onResult(data);
            }
        });
    }

    @Override
    public void getSSIDs(final SSBPEventResult<Boolean> result) {
        // Saves the SSID white list to "sys_config:ssids_white_list" and reports true when it has
        // at least one entry. A null response gives no callback, and a Volley error gives false,
        // so false covers both an empty list and a failure.
        mSSBPHttpManager.call(new GetSSIDsRequest(), new Call<SSIDsResponse>() {
            @Override
            public void success(SSIDsResponse data) {
                if (data != null) {
                    mSSBPCache.storeJson("sys_config:ssids_white_list", data.getSsidList());
                    result.onResult(!data.getSsidList().isEmpty());
                }
            }

            @Override
            public void error(VolleyError error) {
                result.onResult(false);
                LogUtil.e("getSSIDs. [Error=" + error.getMessage() + "]");
            }
        });
    }

    @Override
    public void getUUIDs(String uuidListVS, final SSBPEventResult<UuIdResponse> result) {
        LogUtil.i("getUUIDs");
        UuIdRequest requestWeb = SSBPApiService.GET_UUIDS();
        requestWeb.setUuidListVersion(uuidListVS);
        mSSBPHttpManager.call(requestWeb, new Call<UuIdResponse>() {
            @Override
            public void success(UuIdResponse data) {
                // The version is stored on every success but the list only when it is non-empty. A
                // response with a new version and an empty list therefore keeps the previously
                // cached UUIDs. Each UUID is lower-cased before storing, so "AB12-CD" is kept as
                // "ab12-cd".
                mSSBPCache.storeJson("ssbp:uuid_list_version", data.getUuIdListVersion());
                if (data.getUuIdList() != null && data.getUuIdList().size() > 0) {
                    List<String> uuidList = new ArrayList<>();
                    for (String uuid : data.getUuIdList()) {
                        uuidList.add(uuid.toLowerCase());
                    }
                    mSSBPCache.storeJson("ssbp:uuid_list", uuidList);
                }
                result.onResult(data);
            }

            @Override
            public void error(VolleyError error) {
               result.onResult(null);
            }
        });

    }

    @Override
    public void getDeviceInfo(final SSBPEventResult<DeviceInfoResponse> result) {
        LogUtil.i("getDeviceInfo");
        // Sends the current deviceId, which may be empty on a first run. The id and the value
        // stored under "ssbp:mqtt_uuid" from the response then replace both the fields and the
        // cache entries.
        mSSBPHttpManager.call(SSBPApiService.GET_DEVICE_INFO(deviceId), new Call<DeviceInfoResponse>() {
            @Override
            public void success(DeviceInfoResponse data) {
                deviceId = data.getDeviceId();
                mqUUID = data.getUUID();
                mSSBPCache.store("ssbp:device_id", deviceId);
                mSSBPCache.store("ssbp:mqtt_uuid", mqUUID);

                // Reports the device details under the new id at once; its result is ignored, and
                // the caller's callback below fires without waiting for it.
                updateDeviceInfo(data1 -> {

                });
                result.onResult(data);
            }

            @Override
            public void error(VolleyError error) {
                result.onResult(null);

            }
        });
    }

    @Override
    public void updateDeviceInfo() {
        // Convenience form that sends the device details and discards the response. The fields and
        // cache are still updated on success.
        updateDeviceInfo(response -> {

        });
    }

    @Override
    public void updateDeviceInfo(final SSBPEventResult<DeviceInfoResponse> result) {

        // A null token is reloaded from the cache. If it is still null, it becomes an empty
        // string, as does a null deviceId, before the request is built.
        if(deviceToken==null){
            try {
                deviceToken = mSSBPCache.getString("ssbp:device_token", "");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if(deviceToken==null){
            deviceToken = "";
        }

        if(deviceId==null){
            deviceId = "";
        }

        // Reported as "ON" only when a default adapter exists and is enabled; a device without
        // Bluetooth reports "OFF".
        String bluetoothStatus = "OFF";
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if(adapter!=null){
            if(adapter.isEnabled()){
                bluetoothStatus = "ON";
            }
        }
        String locationStatus = getLocationStatus();
        // Platform is the fixed value 2. The OS version, model, app and SDK versions, package
        // name, system locale, idfa, and the Bluetooth and location states are read fresh on each
        // call.
        UpdateDeviceInfoRequest.Builder builder = new UpdateDeviceInfoRequest.Builder()
                .setDeviceId(deviceId)
                .setDeviceToken(deviceToken)
                .setPlatform(2)
                .setSysVer(Build.VERSION.RELEASE)
                .setSysModel(Build.MODEL)
                .setAppVer(SSBPUtility.getApplicationVersionName(mContext))
                .setSdkVer(SwitchSmile.getSDKVersion())
                .setBundleId(mContext.getPackageName())
                .setSysLocale(DeviceUtils.getSystemLocale())
                .setIdfa(idfa)
                .setBluetoothStatus(bluetoothStatus)
                .setlocationStatus(locationStatus);

        // Battery level is added only while the "GetBatteryEnable" system parameter is true.
        if((Boolean)SSBPSystemParamValue.get("GetBatteryEnable").getValue(mContext)){
            builder.setBattery(DeviceUtils.getBatteryPercentage(mContext));
        }

        mSSBPHttpManager.call(SSBPApiService.UPDATE_DEVICE_INFO(builder), new Call<DeviceInfoResponse>() {
            @Override
            public void success(DeviceInfoResponse data) {
                // The server's device id and UUID replace the fields and cache. On error nothing
                // is stored and result is not called, so a caller waiting on it gets no answer.
                deviceId = data.getDeviceId();
                mqUUID = data.getUUID();

                mSSBPCache.store("ssbp:device_id", deviceId);
                mSSBPCache.store("ssbp:mqtt_uuid", mqUUID);

                result.onResult(data);
            }

            @Override
            public void error(VolleyError error) {
                LogUtil.e("Update device info failed. [Error=" + error.getMessage() + "]");
            }
        });
    }

    @Override
    public void getLocales(final SSBPEventResult<Boolean> result) {
        LogUtil.i("setDeviceLocale");
        mSSBPHttpManager.call(SSBPApiService.GET_LOCALES(), new Call<LocalesResponse>() {
            @Override
            public void success(LocalesResponse data) {
                int rs = checkLocale(data.getLocales());
                if (rs > 0){
                    result.onResult(true);
                }else{
                   result.onResult(false);
                }
            }

            @Override
            public void error(VolleyError error) {
                LogUtil.e("getLocales - onErrorResponse - error= %s", error.getMessage());
                result.onResult(false);
            }
        });
    }

    /**
     * Keeps the token in the field and the cache, then calls getDeviceInfo. Only if that succeeds
     * does it call updateDeviceInfo, so the new token reaches the server after the device id has
     * been refreshed.
     */
    public void registerDeviceToken(String token) {
        LogUtil.rawE(TAG, "registerDeviceToken - "+String.format(Locale.getDefault(), "token(%s)", token), null);
        this.deviceToken = token;
        mSSBPCache.store("ssbp:device_token", token);
        getDeviceInfo(response -> {

        });
    }

    /**
     * Returns -1 for a null or empty list, 1 when the chosen locale differs from localeId ignoring
     * case (it is then stored), and 0 otherwise. The device language is
     * Locale.getDefault().toString(), such as "ja_JP". The locale flagged as default is used when
     * no entry matches.
     */
    private int checkLocale(List<SSBPLocale> listLocales) {
        if (listLocales == null) return -1;
        if (listLocales.size() == 0) return -1;
        String language = Locale.getDefault().toString();

        LogUtil.rawI(TAG, "Check locale :: [Language= %s]", language);

        String selectedID = "";
        // Reset on every check, so a list with no flagged locale leaves it empty; only the first
        // locale with flag 1 counts.
        localeDefault = "";
        for (SSBPLocale locale : listLocales) {
            if (locale.getLocaleDefault() == 1) {
                localeDefault = locale.getLocaleId();
                break;
            }
        }
        // Worked case: with language "ja_JP" and locales A = "en,ja" then B = "ja", A is taken by
        // prefix and then replaced by B, so B wins. A locale whose list holds "ja_JP" itself ends
        // the search at once. Entries are split on commas without trimming, so "en, ja" yields "
        // ja", which never matches.
        for (SSBPLocale locale : listLocales) {
            String[] tempList = locale.getLocaleStrings().split(",");
            if (Arrays.asList(tempList).contains(language)) {
                selectedID = locale.getLocaleId();
                LogUtil.rawI(TAG, "Check locale :: [PreferredLanguages= %s]", locale.getLocaleName());
                break;
            } else {
                // A prefix match only ends the inner loop; later locales are still checked
                for (String currentCountry : tempList) {
                    if (language.startsWith(String.format(Locale.getDefault(), "%s_", currentCountry))) {
                        selectedID = locale.getLocaleId();
                        LogUtil.rawI(TAG, "Check locale :: [PreferredLanguages= %s]", locale.getLocaleName());
                        break;
                    }else if (language.startsWith(String.format(Locale.getDefault(), "%s-", currentCountry))) {
                        selectedID = locale.getLocaleId();
                        LogUtil.rawI(TAG, "Check locale :: [PreferredLanguages= %s]", locale.getLocaleName());
                        break;
                    }
                }
            }
        }
        // With no match the default is used. If none was flagged either, selectedID stays empty,
        // and a non-empty localeId is replaced by the empty string and stored.
        if (TextUtils.isEmpty(selectedID)) {
            selectedID = localeDefault;
            LogUtil.rawI(TAG, "Check locale :: Not fit - Default Language");
        }
        // equalsIgnoreCase with a null localeId is false, so a null field also counts as a change.
        if (!selectedID.equalsIgnoreCase(localeId)) {
            localeId = selectedID;
            mSSBPCache.store("ssbp:locale_id", selectedID);
            return 1;
        }

        return 0;
    }

    @Override
    public void getAdvertisement(String beaconId, String uuid, String major, String minor, int proximity, String tagType, String tagSize, final SSBPEventListener listener) {
        try {
            String appKey = mSSBPCache.getString("csv_config:app_key", "");
            String secretKey = mSSBPCache.getDecrypt("csv_config:secret_key");
            String PREF_HOST = mSSBPCache.getString("csv_config:host", "");
            String ENDPOINT = SSBPApiService.ENDPOINT_ADVERTISEMENT;

            if (TextUtils.isEmpty(appKey) ||
                    TextUtils.isEmpty(secretKey) ||
                    TextUtils.isEmpty(PREF_HOST) ||
                    TextUtils.isEmpty(ENDPOINT)) {
                SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, "appKeyまたはその他のパラメータが設定されていません。");
                if (listener != null) {
                    listener.result(event);
                }
                return;
            }

            String url = PREF_HOST + ENDPOINT;
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                df.setTimeZone(TimeZone.getTimeZone("UTC"));
                String date = json.getAsString();
                try {
                    return df.parse(date);
                } catch (Exception ex) {
                    throw new JsonParseException(ex.getMessage());
                }
            });
            final Gson gson = builder.create();

            AdsRequest requestWeb = new AdsRequest(new BeaconOfferRequest.Builder()
                    .setDeviceId(deviceId)
                    .setLocaleId(localeId)
                    .setBeaconId(beaconId)
                    .setUuid(uuid)
                    .setMajor(major)
                    .setMinor(minor)
                    .setProximity(proximity)
                    .setIdfa(idfa));
            requestWeb.setAppKey(appKey);
            requestWeb.setAdsType(tagType);
            requestWeb.setSize(tagSize);
            requestWeb.makeDigest(secretKey);
            JSONObject requestJSON = new JSONObject(gson.toJson(requestWeb));
            mSSBPNetUtility.postJson(mContext, url, requestJSON, new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                SSBPEvent event;
                                AdsResponse adsResponse = gson.fromJson(response.toString(), AdsResponse.class);
                                // Picks one payload in priority order: a tag with a non-null body,
                                // then a non-blank tagSs string, then the ads object; otherwise an
                                // ERROR event with no message. For example, a tag whose body is
                                // null with a tagSs of spaces falls through to the ads value.
                                // Listeners must check the payload type, since it may be the tag
                                // object, a string or the ads object.
                                if (adsResponse != null && adsResponse.getTag() != null && adsResponse.getTag().getBody() != null) {
                                    event = new SSBPEvent(this, SSBPEventType.RESULT, adsResponse.getTag());
                                } else if (adsResponse != null && adsResponse.getTagSs() != null && adsResponse.getTagSs().trim().length() > 0) {
                                    event = new SSBPEvent(this, SSBPEventType.RESULT, adsResponse.getTagSs());
                                } else if (adsResponse != null && adsResponse.getAds() != null) {
                                    event = new SSBPEvent(this, SSBPEventType.RESULT, adsResponse.getAds());
                                } else {
                                    event = new SSBPEvent(this, SSBPEventType.ERROR, null);
                                }

                                if (listener != null) {
                                    listener.result(event);
                                }
                            } catch (Exception ex) {
                                SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, ex.getMessage());
                                if (listener != null) {
                                    listener.result(event);
                                }
                            }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            LogUtil.rawE("%s - getAdvertisement - onErrorResponse - error=", TAG, error);
                            SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, error.getMessage());
                            if (listener != null) {
                                listener.result(event);
                            }
                        }
                    });
        } catch (Exception ex){
            SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, ex.getMessage());
            if (listener != null) {
                listener.result(event);
            }
        }
    }

    @Override
    public void getPushCampaign(String storeId, final SSBPEventListener listener) {
        try {

            String appKey = mSSBPCache.getString("csv_config:app_key", "");
            String secretKey = mSSBPCache.getDecrypt("csv_config:secret_key");
            String PREF_HOST = mSSBPCache.getString("csv_config:host", "");
            String ENDPOINT = SSBPApiService.ENDPOINT_PUSH_CAMPAIGN;

            if (TextUtils.isEmpty(appKey) ||
                    TextUtils.isEmpty(secretKey) ||
                    TextUtils.isEmpty(PREF_HOST) ||
                    TextUtils.isEmpty(ENDPOINT)) {
                SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, "appKeyまたはその他のパラメータが設定されていません。");
                if (listener != null) {
                    listener.result(event);
                }
                return;
            }

            String url = PREF_HOST + ENDPOINT;
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                df.setTimeZone(TimeZone.getTimeZone("UTC"));
                String date = json.getAsString();
                try {
                    return df.parse(date);
                } catch (Exception ex) {
                    throw new JsonParseException(ex.getMessage());
                }
            });
            final Gson gson = builder.create();

            OfferRequest requestWeb = new OfferRequest();
            requestWeb.setAppKey(appKey);
            requestWeb.setDeviceId(deviceId);
            requestWeb.setLocaleId(localeId);
            requestWeb.setIdfa(idfa);
            requestWeb.setPushId(storeId);
            requestWeb.makeDigest(secretKey);
            JSONObject requestJSON = new JSONObject(gson.toJson(requestWeb));
            LogUtil.e(TAG, new Object[]{"getPushCampaign - url=" + url + " - request=" + requestJSON});
            mSSBPNetUtility.postJson(mContext, url, requestJSON, new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                LogUtil.e(TAG, "getPushCampaign - onResponse - response=" + response);
                                OffersResponse offersResponse = gson.fromJson(response.toString(), OffersResponse.class);
                                SSBPEvent event = new SSBPEvent(this, SSBPEventType.RESULT, offersResponse.getOffers());
                                if (listener != null) {
                                    listener.result(event);
                                }
                            } catch (Exception ex) {
                                SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, ex.getMessage());
                                if (listener != null) {
                                    listener.result(event);
                                }
                            }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            LogUtil.e(TAG, "getPushCampaign - onErrorResponse - error=" + error);
                            SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, error.getMessage());
                            if (listener != null) {
                                listener.result(event);
                            }
                        }
                    });
        } catch (Exception ex){
            SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, ex.getMessage());
            if (listener != null) {
                listener.result(event);
            }
        }
    }


    @Override
    public void getPushAd(String pushId, String tagType, String tagSize, final SSBPEventListener listener) {

        try {
            String appKey = mSSBPCache.getString("csv_config:app_key", "");
            String secretKey = mSSBPCache.getDecrypt("csv_config:secret_key");
            String PREF_HOST = mSSBPCache.getString("csv_config:host", "");
            String ENDPOINT = SSBPApiService.ENDPOINT_PUSH_ADS;

            if (TextUtils.isEmpty(appKey) ||
                    TextUtils.isEmpty(secretKey) ||
                    TextUtils.isEmpty(PREF_HOST) ||
                    TextUtils.isEmpty(ENDPOINT)) {
                SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, "appKeyまたはその他のパラメータが設定されていません。");
                if (listener != null) {
                    listener.result(event);
                }
                return;
            }

            String url = PREF_HOST + ENDPOINT;
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                df.setTimeZone(TimeZone.getTimeZone("UTC"));
                String date = json.getAsString();
                try {
                    return df.parse(date);
                } catch (Exception ex) {
                    throw new JsonParseException(ex.getMessage());
                }
            });
            final Gson gson = builder.create();

            AdsRequest requestWeb = new AdsRequest(new BeaconOfferRequest.Builder()
                    .setDeviceId(deviceId)
                    .setLocaleId(localeId)
                    .setIdfa(idfa));
            requestWeb.setAppKey(appKey);
            requestWeb.setPushId(pushId);
            requestWeb.setAdsType(tagType);
            requestWeb.setSize(tagSize);
            requestWeb.makeDigest(secretKey);
            JSONObject requestJSON = new JSONObject(gson.toJson(requestWeb));
            LogUtil.e(TAG, new Object[]{"getPushAd - url=" + url + " - request=" + requestJSON});
            mSSBPNetUtility.postJson(mContext, url, requestJSON, new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                SSBPEvent event;
                                LogUtil.e(TAG, "getPushAd - onResponse - response=" + response);
                                AdsResponse adsResponse = gson.fromJson(response.toString(), AdsResponse.class);
                                if (adsResponse != null && adsResponse.getTag() != null && adsResponse.getTag().getBody() != null) {
                                    event = new SSBPEvent(this, SSBPEventType.RESULT, adsResponse.getTag());
                                } else if (adsResponse != null && adsResponse.getTagSs() != null && adsResponse.getTagSs().trim().length() > 0) {
                                    event = new SSBPEvent(this, SSBPEventType.RESULT, adsResponse.getTagSs());
                                } else if (adsResponse != null && adsResponse.getAds() != null) {
                                    event = new SSBPEvent(this, SSBPEventType.RESULT, adsResponse.getAds());
                                } else {
                                    event = new SSBPEvent(this, SSBPEventType.ERROR, null);
                                }

                                if (listener != null) {
                                    listener.result(event);
                                }
                            } catch (Exception ex) {
                                SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, ex.getMessage());
                                if (listener != null) {
                                    listener.result(event);
                                }
                            }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            LogUtil.e(TAG, "getPushAd - onErrorResponse - error=" + error);
                            SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, error.getMessage());
                            if (listener != null) {
                                listener.result(event);
                            }
                        }
                    });
        } catch (Exception ex){
            SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, ex.getMessage());
            if (listener != null) {
                listener.result(event);
            }
        }
    }

    /**
     * Drains the queued offer logs. The cached list is passed to divideList with
     * SSBP_DEVIDE_RECORD_NUM, and each sublist is posted by the overload below. A missing or empty
     * queue returns without calling the listener, which otherwise hears once per batch.
     */
    public void addOfferLogs(final SSBPEventListener listener) {
        List<SSBPOfferLog> list = mSSBPCache.get("ssbp:offer_logs");
        if (list == null) return;
        if (list.size() == 0) return;

        List<List<SSBPOfferLog>> offerPayload = SSBPUtility.divideList(list, SSBP_DEVIDE_RECORD_NUM);
        for (final List<SSBPOfferLog> offerLogs : offerPayload) {
            if (offerLogs == null) continue;
            try {
                addOfferLogs(offerLogs, listener);
                // Blocks the calling thread for one second after each batch is handed off, so
                // three batches hold that thread for about three seconds. Posting is asynchronous,
                // so the pause does not wait for any response. An exception for one batch,
                // including an interrupt, is ignored and the loop moves on.
                Thread.sleep(1000);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void addOfferLogs(final List listLogs, final SSBPEventListener listener) {
        try {
            String appKey = mSSBPCache.getString("csv_config:app_key", "");
            String secretKey = mSSBPCache.getDecrypt("csv_config:secret_key");
            String PREF_HOST = mSSBPCache.getString("csv_config:host", "");
            String ENDPOINT = SSBPApiService.ENDPOINT_OFFER_LOGS;

            if (TextUtils.isEmpty(appKey) ||
                    TextUtils.isEmpty(secretKey) ||
                    TextUtils.isEmpty(PREF_HOST) ||
                    TextUtils.isEmpty(ENDPOINT)) {
                SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, "appKeyまたはその他のパラメータが設定されていません。");
                if (listener != null) {
                    listener.result(event);
                }
                return;
            }

            String url = PREF_HOST + ENDPOINT;
            final Gson gson = new GsonBuilder().create();

            OfferLogRequest requestWeb = new OfferLogRequest();
            requestWeb.setAppKey(appKey);
            requestWeb.setDeviceId(deviceId);
            requestWeb.setOffers(listLogs);
            requestWeb.makeDigest(secretKey);
            JSONObject requestJSON = new JSONObject(gson.toJson(requestWeb));
            mSSBPNetUtility.postJson(mContext, url, requestJSON,
                    new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                gson.fromJson(response.toString(), BaseResponse.class);
                                // Clearing happens only after a response, so a failed post leaves
                                // these logs queued for the next attempt.
                                clearOfferLog(listLogs);
                                SSBPEvent event = new SSBPEvent(this, SSBPEventType.RESULT, "OfferLogを送信しました。");
                                if (listener != null) {
                                    listener.result(event);
                                }
                            } catch (Exception ex) {
                                SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, ex.getMessage());
                                if (listener != null) {
                                    listener.result(event);
                                }
                            }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, error.getMessage());
                            if (listener != null) {
                                listener.result(event);
                            }
                        }
                    });
        } catch (Exception ex){
            SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, ex.getMessage());
            if (listener != null) {
                listener.result(event);
            }
        }
    }

    @Override
    public void addBeaconDebugLogs(List<SSBPBeaconDebugLog> listDebugLogs) {
        // Sent only while the "SendBeaconDebugLog" system parameter is true; otherwise the list is
        // dropped. The device id comes from the cache rather than the field, and the bare
        // ResultCall means no caller is told the outcome.
        if ((Boolean) SSBPSystemParamValue.get("SendBeaconDebugLog").getValue(mContext)) {
            mSSBPHttpManager.call(SSBPApiService.ADD_BEACON_DEBUG_LOGS(listDebugLogs, mSSBPCache.getString("ssbp:device_id", "")), new ResultCall<BaseResponse>() {});
        }
    }

    @Override
    public void addAppLaunchLogs(final SSBPEventListener listener) {
        try {
            String appKey = mSSBPCache.getString("csv_config:app_key", "");
            String secretKey = mSSBPCache.getDecrypt("csv_config:secret_key");
            String PREF_HOST = mSSBPCache.getString("csv_config:host", "");
            String ENDPOINT = SSBPApiService.ENDPOINT_LAUNCH_LOG;

            if (TextUtils.isEmpty(appKey) ||
                    TextUtils.isEmpty(secretKey) ||
                    TextUtils.isEmpty(PREF_HOST) ||
                    TextUtils.isEmpty(ENDPOINT)) {
                SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, "appKeyまたはその他のパラメータが設定されていません。");
                if (listener != null) {
                    listener.result(event);
                }
                return;
            }

            String url = PREF_HOST + ENDPOINT;
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                df.setTimeZone(TimeZone.getTimeZone("UTC"));
                String date = json.getAsString();
                try {
                    return df.parse(date);
                } catch (Exception ex) {
                    throw new JsonParseException(ex.getMessage());
                }
            });

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            String timestamp = sdf.format(Calendar.getInstance().getTime());
            final Gson gson = builder.create();
            LaunchLogRequest requestWeb = new LaunchLogRequest();
            requestWeb.setAppKey(appKey);
            requestWeb.setDeviceId(deviceId);
            requestWeb.setIdfa(idfa);
            requestWeb.setTapTimestamp(timestamp);
            requestWeb.makeDigest(secretKey);
            JSONObject requestJSON = new JSONObject(gson.toJson(requestWeb));
            LogUtil.printJsonRequest("POST", ENDPOINT, requestJSON);
            mSSBPNetUtility.postJson(mContext, url, requestJSON, new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                LogUtil.printJsonResponse("POST", ENDPOINT, response);
                                SSBPEvent event = new SSBPEvent(this, SSBPEventType.RESULT, response);
                                if (listener != null) {
                                    listener.result(event);
                                }
                            } catch (Exception ex) {
                                SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, ex.getMessage());
                                if (listener != null) {
                                    listener.result(event);
                                }
                            }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            LogUtil.e("addAppLaunchLogs - onErrorResponse - error="+ error);
                            SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, error.getMessage());
                            if (listener != null) {
                                listener.result(event);
                            }
                        }
                    });
        } catch (Exception ex) {
            SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, ex.getMessage());
            if (listener != null) {
                listener.result(event);
            }
        }
    }

    @Override
    public void addAdTapLogs(final String notification_id, final int action_type, final SSBPEventListener listener) {
        try {

            String appKey = mSSBPCache.getString("csv_config:app_key", "");
            String secretKey = mSSBPCache.getDecrypt("csv_config:secret_key");
            String PREF_HOST = mSSBPCache.getString("csv_config:host", "");
            String ENDPOINT = SSBPApiService.ENDPOINT_ADS_LOG;

            if (TextUtils.isEmpty(appKey) ||
                    TextUtils.isEmpty(secretKey) ||
                    TextUtils.isEmpty(PREF_HOST) ||
                    TextUtils.isEmpty(ENDPOINT)) {
                SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, "appKeyまたはその他のパラメータが設定されていません。");
                if (listener != null) {
                    listener.result(event);
                }
                return;
            }

            String url = PREF_HOST + ENDPOINT;
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                df.setTimeZone(TimeZone.getTimeZone("UTC"));
                String date = json.getAsString();
                try {
                    return df.parse(date);
                } catch (Exception ex) {
                    throw new JsonParseException(ex.getMessage());
                }
            });

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            String timestamp = sdf.format(Calendar.getInstance().getTime());
            final Gson gson = builder.create();
            AdsLogRequest requestWeb = new AdsLogRequest();
            requestWeb.setAppKey(appKey);
            requestWeb.setDeviceId(deviceId);
            requestWeb.setIdfa(idfa);
            requestWeb.setAdsId(notification_id);
            requestWeb.setType(action_type);
            requestWeb.setTapTimestamp(timestamp);
            requestWeb.makeDigest(secretKey);
            JSONObject requestJSON = new JSONObject(gson.toJson(requestWeb));
            LogUtil.e(TAG, new Object[]{"addAdTapLogs - url=" + url + " - request=" + requestJSON});
            mSSBPNetUtility.postJson(mContext, url, requestJSON, new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                LogUtil.e(TAG, "addAdTapLogs - onResponse - response=" + response);
                                SSBPEvent event = new SSBPEvent(this, SSBPEventType.RESULT, response);
                                if (listener != null) {
                                    listener.result(event);
                                }
                            } catch (Exception ex) {
                                SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, ex.getMessage());
                                if (listener != null) {
                                    listener.result(event);
                                }
                            }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            LogUtil.e(TAG, "addAdTapLogs - onErrorResponse - error="+ error);
                            SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, error.getMessage());
                            if (listener != null) {
                                listener.result(event);
                            }
                        }
                    });
        } catch (Exception ex) {
            SSBPEvent event = new SSBPEvent(this, SSBPEventType.ERROR, ex.getMessage());
            if (listener != null) {
                listener.result(event);
            }
        }
    }

    @Override
    public void addBeaconLog() {
        TOTAL_LOG_SAVED++;
        final List<SSBPBeaconDebugLog> beaconDebugLogs = new ArrayList<SSBPBeaconDebugLog>();
        // A batch still in flight turns this call into logging only, so a second call does not
        // resend logs that are still being uploaded.
        if(mCountSendingAddBeaconLog != 0){
            LogUtil.rawW(TAG, "addBeaconLog :: Sending Add BeaconLog is processing :: [mCountSendingAddBeaconLog= %s]", mCountSendingAddBeaconLog);
            beaconDebugLogs.add(new SSBPBeaconDebugLog("addBeaconLogs", "in function addBeaconLog", "Sending Add BeaconLog is processing :: "+ "mCountSendingAddBeaconLog= " + mCountSendingAddBeaconLog, "", "", ""));
            return;
        }
        // Defaults to 0 when never stored. That takes the interval branch with a huge elapsed
        // time, so the first check on a fresh install sends at once.
        long lastTimeSentLog = mSSBPCache.getLong("ssbp:last_time_send_log", 0L);
        final List<SSBPBeaconLog> list = mSSBPCache.get("ssbp:beacon_logs", new TypeToken<List<SSBPBeaconLog>>(){}.getType());

        if (list == null) return;
        if (list.size() == 0) return;
        if (lastTimeSentLog != -1) {
            long processed_time = System.currentTimeMillis();
            int paramBeaconLogInterval = (int) SSBPSystemParamValue.get("BeaconLogSendIntervalSec").getValue(mContext);
            int paramBeaconLogPayloadSize = (int) SSBPSystemParamValue.get("BeaconLogSendIntervalCount").getValue(mContext);

            // Elapsed milliseconds since the last send. Example: with BeaconLogSendIntervalSec 60
            // and BeaconLogSendIntervalCount 50, 45,000 ms with 20 logs sends nothing. 61,000 ms
            // with 20 logs sends, and so does 45,000 ms with 50 logs. The interval is multiplied
            // by 1000 so both sides are in milliseconds.
            long diff_time = (processed_time - lastTimeSentLog);
            LogUtil.rawV(TAG, "addBeaconLog :: [DIFF_TIME= %ss]:[Current Log Stored Size= %s]", (diff_time/1000), list.size());
            beaconDebugLogs.add(new SSBPBeaconDebugLog("addBeaconLogs", "in function addBeaconLog", "addBeaconLog :: DIFF_TIME= " + (diff_time/1000) + ":Current Log Stored Size= " + list.size(), "", "", ""));
            // Send when the interval has passed or enough logs are pending
            if( (diff_time > (paramBeaconLogInterval * 1000)) || (list.size() >= paramBeaconLogPayloadSize) ) {
                // Stored before the calls, so the next check measures from the start of this
                // upload even if it fails. Logs that fail wait for the next interval or count
                // trigger.
                mSSBPCache.store("ssbp:last_time_send_log", System.currentTimeMillis());

                List<List<SSBPBeaconLog>> offerPayload = SSBPUtility.divideList(list, SSBP_DEVIDE_RECORD_NUM);
                for (final List<SSBPBeaconLog> beaconLogs : offerPayload) {
                    // Counted before each call so that addBeaconLog stays blocked until every
                    // batch of this round has answered. On success, that batch is removed from the
                    // cache by timestamp.
                    mCountSendingAddBeaconLog++;
                    mSSBPHttpManager.call(SSBPApiService.ADD_BEACON_LOGS(beaconLogs, deviceId), new ResultCall<BaseResponse>() {
                        @Override
                        public void success(BaseResponse response) {
                            TOTAL_LOG_SENT += beaconLogs.size();
                            LogUtil.rawV(TAG, "addBeaconLog :: [SEND_LOG]:[Success Size= %s]:[TOTAL_LOG_SENT= %s]:[TOTAL_LOG_SAVE= %s]", beaconLogs.size(), TOTAL_LOG_SENT, TOTAL_LOG_SAVED);
                            beaconDebugLogs.add(new SSBPBeaconDebugLog("addBeaconLogs", "SEND_LOG success", "Success Size= " + beaconLogs.size() + ":TOTAL_LOG_SENT= " +TOTAL_LOG_SENT, "", "", ""));
                            clearBeaconLog(beaconLogs);
                            mCountSendingAddBeaconLog--;
                        }

                        @Override
                        public void error(final VolleyError error) {
                            super.error(error);
                            mCountSendingAddBeaconLog--;
                        }
                    });
                }

            } else {
                LogUtil.rawW(TAG, "addBeaconLog :: Ignore => Current System Params Setting :: [PARAM_BEACON_LOG_INTERVAL= %ss]:[PARAM_BEACON_LOG_PAYLOAD_SIZE= %s]", paramBeaconLogInterval, paramBeaconLogPayloadSize);
                beaconDebugLogs.add(new SSBPBeaconDebugLog("addBeaconLogs", "Ignore", "PARAM_BEACON_LOG_INTERVAL= " + paramBeaconLogInterval +":PARAM_BEACON_LOG_PAYLOAD_SIZE= " + paramBeaconLogPayloadSize, "", "", ""));
            }
        }else{
            // Runs only when the cache holds exactly -1. The whole list goes in one call with no
            // batching and without the in-flight counter. The last-send time is stored first, so
            // later calls take the interval branch.
            LogUtil.i("First time send log");
            beaconDebugLogs.add(new SSBPBeaconDebugLog("addBeaconLogs", "First time send log", "", "", "", ""));
            mSSBPCache.store("ssbp:last_time_send_log", System.currentTimeMillis());

            mSSBPHttpManager.call(SSBPApiService.ADD_BEACON_LOGS(list, deviceId), new ResultCall<BaseResponse>() {
                @Override
                public void success(BaseResponse response) {
                    super.success(response);
                    TOTAL_LOG_SENT += list.size();
                    LogUtil.i("addBeaconLog :: [SEND_LOG]:[Success Size= %s]:[TOTAL_LOG_SENT= %s]:[TOTAL_LOG_SAVE= %s]", list.size(), TOTAL_LOG_SENT, TOTAL_LOG_SAVED);
                    beaconDebugLogs.add(new SSBPBeaconDebugLog("addBeaconLogs", "SEND_LOG success", "Success Size= " + list.size() + ":TOTAL_LOG_SENT= " +TOTAL_LOG_SENT, "", "", ""));
                    clearBeaconLog(list);
                }
            });
        }
        // Sends the debug entries gathered so far; the success callbacks above append to the same
        // list later.
        getInstance(mContext).addBeaconDebugLogs(beaconDebugLogs);
    }
    
    /**
     * Reloads the queue from the cache rather than using the sent list, so logs stored while the
     * upload was in flight survive. Logs are matched by timestamp, and one queued entry is removed
     * per sent entry. Two queued logs with the same timestamp both go only if both were sent.
     */
    private void clearBeaconLog(final List<SSBPBeaconLog> beaconLogs) {
        List<SSBPBeaconLog> listAfterClear = mSSBPCache.get("ssbp:beacon_logs", new TypeToken<List<SSBPBeaconLog>>(){}.getType());
        if (listAfterClear == null) {
            listAfterClear = new ArrayList<SSBPBeaconLog>();
        }
        for (SSBPBeaconLog beaconLogNeedRemove : beaconLogs) {
            for (SSBPBeaconLog beaconLog : listAfterClear) {
                if (beaconLogNeedRemove.getTimestamp().equals(beaconLog.getTimestamp())) {
                    // break right after remove ends the for-each before it steps over the changed
                    // list again.
                    listAfterClear.remove(beaconLog);
                    break;
                }
            }
        }
        LogUtil.rawV(TAG, "Clear beacon log :: [Size= %s] after cleared", listAfterClear.size());
        mSSBPCache.storeJson("ssbp:beacon_logs", listAfterClear);
    }

    /**
     * Removes each sent log with List.remove(Object), so matching relies on SSBPOfferLog.equals.
     * The list is written back even when nothing was removed.
     */
    private void clearOfferLog(final List<SSBPOfferLog> offerLogs) {
        List<SSBPOfferLog> listAfterClear = mSSBPCache.get("ssbp:offer_logs");
        if (listAfterClear != null && !listAfterClear.isEmpty()) {
            for (SSBPOfferLog log : offerLogs) {
                listAfterClear.remove(log);
            }
        }
        mSSBPCache.storeJson("ssbp:offer_logs", listAfterClear);
    }

    /**
     * Uploads queued GPS location logs one batch at a time until the queue is empty. It first
     * moves any batch left by a failed or interrupted send back into the queue. It then splits off
     * up to SSBP_DEVIDE_RECORD_NUM entries, stores the rest as the queue and keeps the batch under
     * a sending key. Success clears that key and calls this method again if logs remain or have
     * arrived; failure merges the batch back.
     */
    public void addGPSLogs() {
        if(gpsLogsSending){
            LogUtil.rawI(TAG, "SendGPSLog:  addGPSLogs end due to gpsLogsSending.");
            return;
        }
        // Runs before the queue is read, so a batch stranded by an earlier run goes to the front
        // and is sent first.
        restoreGPSLogSendingFailure();
        LogUtil.rawI(TAG, "SendGPSLog: addGPSLogs ::");
        // These locals shadow the fields of the same names and are read from the cache.
        String deviceId = mSSBPCache.getString("ssbp:device_id", "");
        String idfa = mSSBPCache.getString("_config:idfa", "");
        List list = mSSBPCache.get("ssbp:gps_location_logs");

        if (list == null || list.isEmpty()) {
            LogUtil.rawI(TAG, "SendGPSLog:  addGPSLogs end due to empty gps logs.");
            return;
        }

        gpsLogsSending = true;
        LogUtil.rawI(TAG, "SendGPSLog:  addGPSLogs get logs ." + list.size());

        List sending;
        List left;
        // Example: 250 queued logs send the first 100 and leave 150; 80 logs are sent whole and
        // leave the queue empty.
        if (list.size() > SSBP_DEVIDE_RECORD_NUM) {
            sending = list.subList(0, SSBP_DEVIDE_RECORD_NUM);
            left = list.subList(SSBP_DEVIDE_RECORD_NUM, list.size());
        } else {
            sending = list;
            left = Collections.emptyList();
        }

        LogUtil.rawI(TAG, "SendGPSLog:  addGPSLogs send logs :" + sending.toString());

        // The batch in flight is kept separately so it can be restored if sending fails
        mSSBPCache.store("_config:last_time_send_log_gps", System.currentTimeMillis());
        // After these writes the queue holds only the remainder, and the batch sits under its
        // sending key until success clears it or a restore moves it back.
        mSSBPCache.storeJson("ssbp:gps_location_logs", left);
        mSSBPCache.storeJson("ssbp:gps_location_logs_sending", sending);

        GpsLocationLogsRequest requestWebTestGpsLogs = new GpsLocationLogsRequest(deviceId, idfa, sending);

        mSSBPHttpManager.call(requestWebTestGpsLogs, new Call<BaseResponse>() {
            @Override
            public void success(BaseResponse data) {
                // Re-reads the queue because store calls may have added logs during the request;
                // any entry left triggers the next batch.
                List newCurrentGpsLogs = mSSBPCache.get("ssbp:gps_location_logs");
                if(newCurrentGpsLogs == null){
                    newCurrentGpsLogs = Collections.emptyList();
                }
                LogUtil.rawI(TAG, "SendGPSLog:  addGPSLog after sending logs :" + newCurrentGpsLogs.size());
                clearSendingGPSLogs();

                // The flag must be cleared before the recursive call, or the guard at the top
                // would stop it.
                gpsLogsSending = false;
                if(newCurrentGpsLogs.size() > 0) {
                    LogUtil.rawI(TAG, "SendGPSLog: Continues send gps logs.");
                    addGPSLogs();
                }
            };
            @Override
            public void error(final VolleyError error) {
                // The failed batch goes back ahead of newer logs. Nothing retries here, so the
                // next addGPSLogs call sends it.
                restoreGPSLogSendingFailure();
                gpsLogsSending = false;
                String message = error == null ? "null" : error.getMessage();
                LogUtil.e(TAG, "sync GPS location failed :: [error= " + message + "]", null);
            }
        });
    }

    private void clearSendingGPSLogs() {
        mSSBPCache.storeJson("ssbp:gps_location_logs_sending", Collections.emptyList());
    }

    /**
     * Puts the batch under the sending key in front of the current queue and clears the key.
     * Example: 100 in-flight logs and 30 newer ones become a queue of 130 with the 100 first. A
     * missing or empty sending key leaves the cache untouched.
     */
    private void restoreGPSLogSendingFailure() {
        List sending = mSSBPCache.get("ssbp:gps_location_logs_sending");
        if (sending == null || sending.isEmpty()) {
            return;
        }
        LogUtil.rawI(TAG, "SendGPSLog: restore sending log failure: " + sending.size());
        List currentGpsLogs = mSSBPCache.get("ssbp:gps_location_logs");
        if(currentGpsLogs!=null && currentGpsLogs.size()>0) {
            LogUtil.rawI(TAG, "SendGPSLog: restore sending log currentGpsLogs size: " + currentGpsLogs.size());
            sending.addAll(currentGpsLogs);
        }
        mSSBPCache.storeJson("ssbp:gps_location_logs", sending);
        clearSendingGPSLogs();
    }

    /**
     * Same batching, sending key, restore step and self-chaining as addGPSLogs, applied to the
     * Wi-Fi info queue under "ssbp:ssids_wifi_info". Unlike addGPSLogs, it records no last-send
     * time.
     */
    public void addSSIDLogs() {
        if(ssidLogsSending){
            LogUtil.rawI(TAG, "SendSSIDLog:  addSSIDLog end due to ssidLogsSending.");
            return;
        }
        restoreSSIDLogSendingFailure();
        LogUtil.rawI(TAG, "SendSSIDLog: addSSIDLog ::");
        String deviceId = mSSBPCache.getString("ssbp:device_id", "");
        String idfa = mSSBPCache.getString("_config:idfa", "");
        List list = mSSBPCache.get("ssbp:ssids_wifi_info");

        if(list == null || list.isEmpty()){
            LogUtil.rawI(TAG, "SendSSIDLog:  addSSIDLog end due to empty ssid logs.");
            return;
        }

        ssidLogsSending = true;
        LogUtil.rawI(TAG, "SendSSIDLog:  addSSIDLog get logs ." + list.size());

        List sending;
        List left;
        if(list.size() > SSBP_DEVIDE_RECORD_NUM) {
            sending = list.subList(0,SSBP_DEVIDE_RECORD_NUM);
            left = list.subList(SSBP_DEVIDE_RECORD_NUM,list.size());
        }else{
            sending = list;
            left = Collections.emptyList();
        }
        LogUtil.rawI(TAG, "SendSSIDLog:  addSSIDLog send logs :" + sending.toString());

        mSSBPCache.storeJson("ssbp:ssids_wifi_info", left);
        mSSBPCache.storeJson("ssbp:ssids_wifi_info_sending", sending);

        SSIDWifiInfoRequest requestTestSSIDLogs = new SSIDWifiInfoRequest(deviceId, idfa, sending);

        mSSBPHttpManager.call(requestTestSSIDLogs, new Call<BaseResponse>() {
            @Override
            public void success(BaseResponse data) {
                List newCurrentSSIDLogs = mSSBPCache.get("ssbp:ssids_wifi_info");
                if(newCurrentSSIDLogs == null){
                    newCurrentSSIDLogs = Collections.emptyList();
                }

                LogUtil.rawI(TAG, "SendSSIDLog:  addSSIDLog after sending logs :" + newCurrentSSIDLogs.size());
                clearSendingSSIDLogs();
                ssidLogsSending = false;
                if(newCurrentSSIDLogs.size() > 0) {
                    LogUtil.rawI(TAG, "SendSSIDLog: Continues send ssid logs.");
                    addSSIDLogs();
                }
            };

            @Override
            public void error(final VolleyError error) {
                restoreSSIDLogSendingFailure();
                ssidLogsSending = false;
                String message = error == null ? "null" : error.getMessage();
                LogUtil.e(TAG, "sync network info failed :: [error= " + message + "]", null);
            }
        });
    }

    private void clearSendingSSIDLogs() {
        mSSBPCache.storeJson("ssbp:ssids_wifi_info_sending", Collections.emptyList());
    }

    /**
     * Same as restoreGPSLogSendingFailure for the SSID keys: the in-flight batch goes before newer
     * entries and the sending key is emptied.
     */
    private void restoreSSIDLogSendingFailure() {
        List sending = mSSBPCache.get("ssbp:ssids_wifi_info_sending");
        if (sending == null || sending.isEmpty()) {
            return;
        }
        LogUtil.rawI(TAG, "SendSSIDLog: restore sending log failure: " + sending.size());
        List currentSSIDLogs = mSSBPCache.get("ssbp:ssids_wifi_info");
        if(currentSSIDLogs!=null && currentSSIDLogs.size()>0) {
            LogUtil.rawI(TAG, "SendSSIDLog: restore sending log currentSSIDLogs: " + currentSSIDLogs.size());
            sending.addAll(currentSSIDLogs);
        }
        mSSBPCache.storeJson("ssbp:ssids_wifi_info", sending);
        clearSendingSSIDLogs();
    }

    /**
     * Appends one log to the cached queue and writes the whole list back for addBeaconLog to
     * upload later. Each call also sends a debug entry with the new queue size, subject to the
     * SendBeaconDebugLog parameter.
     */
    public void storeBeaconLog(SSBPBeaconLog beaconLog) {
        final List<SSBPBeaconLog> list = mSSBPCache.get("ssbp:beacon_logs", new TypeToken<List<SSBPBeaconLog>>(){}.getType());
        List<SSBPBeaconLog> listAfterStored;
        if(list==null){
            listAfterStored = new ArrayList<>();
        }else{
            listAfterStored = list;
        }

        listAfterStored.add(beaconLog);
        LogUtil.rawV(TAG, "storeBeaconLog :: [Store Size= %s]", listAfterStored.size());
        mSSBPCache.storeJson("ssbp:beacon_logs", listAfterStored);

        final List<SSBPBeaconDebugLog> beaconDebugLogs = new ArrayList<SSBPBeaconDebugLog>();
        beaconDebugLogs.add(new SSBPBeaconDebugLog("addBeaconLogs", "in function storeBeaconLog", "Stored Size= " + listAfterStored.size() +"", "", "", ""));
        getInstance(mContext).addBeaconDebugLogs(beaconDebugLogs);
    }

    /**
     * Appends the given logs to the offer queue that addOfferLogs drains. listLogs must not be
     * null, because addAll throws on a null collection.
     */
    public void storeOfferLog(List<SSBPOfferLog> listLogs) {
        List<SSBPOfferLog> list = mSSBPCache.get("ssbp:offer_logs");

        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(listLogs);
        mSSBPCache.storeJson("ssbp:offer_logs", list);
    }

    /**
     * Empties the beacon queue in the cache; a clearBeaconLog that runs afterwards works on the
     * emptied list.
     */
    public void allClearBeaconLog(){
        mSSBPCache.storeJson("ssbp:beacon_logs", new ArrayList<>());

    }

    public void allClearOfferLog(){
        mSSBPCache.storeJson("ssbp:offer_logs", new ArrayList<>());
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     * Returns the Integer that SSBPUtility.makeDigest gives for the cached app key and decrypted
     * secret key, computed fresh on each call.
     */
    public Integer getT() {
        Integer t = SSBPUtility.makeDigest(mSSBPCache.getString("csv_config:app_key", ""), mSSBPCache.getDecrypt("csv_config:secret_key"));
        return t;
    }

    /**
     * Calls makeDigest and then reads SSBPUtility.getResult(), so the digest string comes from
     * that preceding call and the two calls must stay together in this order.
     */
    public String getDigest() {
        SSBPUtility.makeDigest(mSSBPCache.getString("csv_config:app_key", ""), mSSBPCache.getDecrypt("csv_config:secret_key"));
        return SSBPUtility.getResult();
    }

    /**
     * Read from the cache rather than the idfa field; setIdfa keeps the two in step.
     */
    public String getIdfa() {
        return mSSBPCache.getString("_config:idfa", "");
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setIdfa(String value) {
        this.idfa = value;
        mSSBPCache.store("_config:idfa", value);

    }

    public String getAppKey() {
        String value = mSSBPCache.getString("csv_config:app_key", "");
        return value;
    }

    public String getLocaleId() {
        return localeId;
    }

    /**
     * Changes only the field and leaves the cached "ssbp:locale_id" as is, so a new process starts
     * from the cached value.
     */
    public void setLocaleId(String value) {
        this.localeId = value;

    }

    public String getLocaleDefault() {
        return localeDefault;
    }

    /**
     * Returns "OFF" when the GPS provider is off or cannot be queried, including when any
     * exception is thrown there. With GPS on, the beacon scanner's permission type gives "always"
     * or "while using app", and any other type keeps "OFF".
     */
    public String getLocationStatus() {
        boolean enableGPS = false;
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        try {
            enableGPS = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {

        }

        String status = "OFF";
        if (enableGPS) {
            SSBPBeaconScan.PermissionType locationPermissionType = SSBPBeaconScan.getInstance(mContext).getPermissionType();
            switch (locationPermissionType) {
                case ALLOW_ALWAYS:
                    status = "always";
                    break;
                case ALLOW_WHILE_USING_APP:
                    status = "while using app";
                    break;
            }
        }
        return status;
    }

    /**
     * Saves the timeout and retry count through SSBPUtility.storeInteger and returns true; it
     * returns false only when mContext is null. It is synchronized on this instance so that the
     * two writes of one call are not interleaved with another call's.
     */
    public synchronized Boolean setSessionParam(Integer timeoutInterval, Integer retryCount) {
        if (mContext != null) {
            SSBPUtility.storeInteger(mContext, timeoutInterval, "TimeoutInterval");
            SSBPUtility.storeInteger(mContext, retryCount, "RetryCount");
            return true;
        } else {
            return false;
        }
    }
}
