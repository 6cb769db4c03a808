/*
 * Acts as the SDK's single entry object. It holds the scanner, offer, ads, notification, cache and
 * coupon repository components, registers itself as their scanner, offer and check-in/out
 * listener, and passes events on to listeners the app supplies. Each scan batch runs through
 * ssbpScannerChangeBeacons into beacon logging, coupon-pocket requests and beacon offer requests,
 * while GPS fixes and SSID changes feed their own offer requests. The beacon, GPS and SSID offer
 * flows follow one pattern: an in-flight flag blocks overlapping requests, a global last-request
 * time in the cache or per-key request maps space out requests, and per-offer popup maps space out
 * display. getInstance(Context) must run once before the no-argument getInstance returns an
 * object, and authorized starts the device-info and locale requests and stores the listener that
 * onSSBPSdkInitialized notifies.
 */
package jp.dormelix.ssbp.lite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.android.volley.Response;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.dormelix.ssbp.core.SSBPDateTime;
import jp.dormelix.ssbp.core.SSBPNetUtility;
import jp.dormelix.ssbp.core.SSBPOfferIF;
import jp.dormelix.ssbp.core.SSBPUtility;
import jp.dormelix.ssbp.core.ads.SSBPAdsManager;
import jp.dormelix.ssbp.core.cache.SSBPCache;
import jp.dormelix.ssbp.core.config.SSBPSystemParamValue;
import jp.dormelix.ssbp.core.config.SdkRunControl;
import jp.dormelix.ssbp.core.db.TSsbpBeacon;
import jp.dormelix.ssbp.core.db.TSsbpOffer;
import jp.dormelix.ssbp.core.event.SSBPEventResult;
import jp.dormelix.ssbp.core.listener.AdsListener;
import jp.dormelix.ssbp.core.listener.OffersListener;
import jp.dormelix.ssbp.core.listener.SSBPOfferListener;
import jp.dormelix.ssbp.core.listener.SSBPScannerListener;
import jp.dormelix.ssbp.core.logger.LogLevel;
import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.logger.Logger;
import jp.dormelix.ssbp.core.model.SSBPBeaconColumn;
import jp.dormelix.ssbp.core.model.SSBPBeaconCoupon;
import jp.dormelix.ssbp.core.model.SSBPBeaconDebugLog;
import jp.dormelix.ssbp.core.model.SSBPBeaconLog;
import jp.dormelix.ssbp.core.model.SSBPCoupon;
import jp.dormelix.ssbp.core.model.SSBPCustomerId;
import jp.dormelix.ssbp.core.model.SSBPOffer;
import jp.dormelix.ssbp.core.model.SSBPOfferData;
import jp.dormelix.ssbp.core.model.SSBPOfferLog;
import jp.dormelix.ssbp.core.model.SSBPRegionInfo;
import jp.dormelix.ssbp.core.model.SSBPStore;
import jp.dormelix.ssbp.core.model.SSBPWifiInfo;
import jp.dormelix.ssbp.core.response.CouponResponse;
import jp.dormelix.ssbp.core.response.CouponfReponse;
import jp.dormelix.ssbp.core.response.DeviceInfoResponse;
import jp.dormelix.ssbp.lite.analytics.SSBPNotificationReceiver;
import jp.dormelix.ssbp.lite.db.EntityTransformer;
import jp.dormelix.ssbp.lite.db.repo.SSBPBeaconCouponRepository;
import jp.dormelix.ssbp.lite.db.repo.SSBPCouponRepository;
import jp.dormelix.ssbp.lite.db.repo.SSBPOfferRepository;
import jp.dormelix.ssbp.lite.inject.Injector;
import jp.dormelix.ssbp.lite.listener.SSBPBeaconDetectListener;
import jp.dormelix.ssbp.lite.listener.SSBPCheckInOutListener;
import jp.dormelix.ssbp.lite.listener.SSBPCouponNotificationListener;
import jp.dormelix.ssbp.lite.listener.SSBPOfferMonitoring;
import jp.dormelix.ssbp.lite.listener.SSBPResponseListener;
import jp.dormelix.ssbp.lite.listener.SSBPSdkIFListener;
import jp.dormelix.ssbp.lite.listener.SSBPSdkIFScannerListener;
import jp.dormelix.ssbp.lite.push.SSBPNotification;
import jp.dormelix.ssbp.lite.push.SSBPNotificationUtil;
import jp.dormelix.ssbp.lite.wi2.EapConfiguration;
import jp.dormelix.ssbp.lite.work.SSBPBeaconScanWorker;

/**
 * Implements the scanner, offer and check-in/out callback interfaces so the managers call back
 * into this one object; the only instance is built lazily in getInstance(Context).
 */
@SuppressWarnings("unused")
public class SSBPSdkIF implements SSBPScannerListener, SSBPOfferListener, SSBPCheckInOutListener, ISSBPSdk {
    public final static String TAG = SSBPSdkIF.class.getSimpleName();

    /**
     * Loaded from the cache in the constructor; when false, addBeaconLogs skips the beacon log but
     * still writes its debug entry.
     */
    private boolean useBeaconLog;
    /**
     * Gates both addOfferGetLog and addOfferUseLog; fixed at construction from the cached config.
     */
    private boolean useOfferLog;
    /**
     * Loaded at construction, but isUseNotification reads the cache key on every call, so
     * setUseNotification changes behavior without touching this field.
     */
    private boolean useNotification;
    /**
     * Mirrors the persisted push flag; setPush compares against it to skip writes that would
     * change nothing.
     */
    private boolean usePush;
    /**
     * Selects the branch taken in setPush; with the value 2, enabling push logs the current device
     * token.
     */
    public static final Integer CloudMessageType = 2;

    /**
     * Static, so a single configuration object is shared; scanStart registers it with the
     * application context on every start.
     */
    private static EapConfiguration eapConfiguration = new EapConfiguration();
    /**
     * Always the application context, taken from whatever context reaches the constructor, so the
     * singleton does not keep an Activity alive.
     */
    private final Context mContext;
    private final SSBPNetUtility mSSBPNetUtility;
    private final SSBPScannerManager mSSBPScannerManager;
    private final SSBPManager mSSBPManager;
    private final SSBPOfferIF mSSBPOfferIF;
    private final SSBPNotification mSSBPNotification;
    private final SSBPAdsManager mSSBPAdsManager;
    private final SSBPCache mSSBPCache;
    private final SSBPOfferManager mSSBPOfferManager;
    private final SSBPOfferRepository mSSBPOfferRepository;
    private final SSBPBeaconCouponRepository mSSBPBeaconCouponRepository;
    private final SSBPCouponRepository mSSBPCouponRepository;
    private final SSBPCouponViewManager mSSBPCouponViewManager;

    /**
     * App-supplied listeners; each is optional, and every forwarding method checks its listener
     * for null before calling it.
     */
    private SSBPSdkIFScannerListener mScannerListener;
    private SSBPBeaconDetectListener mBeaconDetectListener;
    private SSBPOfferMonitoring.OnBeaconOfferProcessed mOfferBeaconMonitoring;
    private LogDebugger.LogcatListener mLogDebuggerListener;
    private SSBPCheckInOutListener mCheckInOutListener;
    private SSBPSdkIFListener mListener;
    private SSBPCouponNotificationListener mCouponNotificationListener;
    private AdsListener mAdsListener;
    /**
     * Set in ssbpScannerChangeBeacons to the first beacon whose uuid matches a reported region,
     * and returned by getBeaconDetected; null until such a scan.
     */
    private TSsbpBeacon mTSsbpBeaconLastDetected;
    /**
     * Declared volatile so the double-checked locking in getInstance(Context) publishes a fully
     * constructed object to other threads.
     */
    private static volatile SSBPSdkIF instance = null;
    /**
     * Two worker threads handed to SSBPNotificationUtil whenever updateBeaconCoupon creates a
     * coupon notification.
     */
    private final ExecutorService mNotificationCreateThreadPool = Executors.newFixedThreadPool(2);
    private final static int DELAY_TIME_CALL_API = 5;

    private String mAppName;
    private String mAppContent;
    /**
     * Popup switches for the beacon, GPS and SSID channels, set together by enablePopup. Each one
     * enables its channel even when notifications are off, and is passed to the offer manager when
     * a non-delivery offer is shown.
     */
    private boolean useBeaconPopup = true;
    private boolean useGPSPopup = true;
    private boolean useSSIDPopup = true;
    /**
     * Set by the app through setCouponView; updateBeaconCoupon counts and notifies only while the
     * app is in the background or this flag is false.
     */
    private boolean isCouponView = false;
    /**
     * Remembers a coupon notification tap that reached setNotificationIntent before any coupon
     * listener existed, so setCouponNotificationListener can replay it once.
     */
    private boolean isCouponNotificationClicked = false;

    private SSBPSdkIF.AdBeaconSelectMode mBeaconSelectMode = SSBPSdkIF.AdBeaconSelectMode.LATEST;

    /**
     * Decides which beacon filterOfferBeacon and filterCouponPocketBeacon return: the last
     * remaining entry for LATEST, the highest rssi for NEAREST.
     */
    private SSBPSdkIF.OfferBeaconSelectMode mOfferBeaconSelectMode = SSBPSdkIF.OfferBeaconSelectMode.LATEST;
    /**
     * In-flight guards, one per channel: each is set true just before its network call and false
     * in its callback, so a trigger during the request is refused by the matching checkCondition
     * method.
     */
    private Boolean isFetchingOffer = false;
    private Boolean isFetchingGPSOffer = false;
    private Boolean isFetchingSSIDOffer = false;
    private boolean isFetchingCouponOffer = false;

    /**
     * Keyed uuid-major-minor-proximity, so one beacon seen at two proximities has two entries;
     * each value carries an updated timestamp in yyyy/MM/dd HH:mm:ss that ssbpScannerHitBeacon
     * compares with waitTime. Its size is capped at limitHistoryWaitTime.
     */
    private final HashMap<String, TSsbpBeacon> mBeaconDetectHistory = new HashMap<>();
    /**
     * Keyed by offerId with the time the offer was delivered or shown; isShowOfferPopupForBeacon
     * reads it only when no global beacon interval is set.
     */
    private final HashMap<String, Long> mOfferBeaconPopupHistoryMap = new HashMap<>();
    /**
     * Keyed uuid-major-minor with the time the last answer arrived; written only when the global
     * beacon interval is 0, and read by filterOfferBeacon.
     */
    private final Map<String, Long> mOfferBeaconRequestHistoryMap = new HashMap<>();
    /**
     * Keyed by offerId with the time a GPS offer was delivered or shown, read by
     * isShowOfferPopupForGPS.
     */
    private final Map<String, Long> mGPSOfferPopupHistoryMap = new HashMap<>();
    /**
     * Keyed by the six-decimal latitude-longitude string built in processGPSOffer, holding the
     * request time; written only when the global GPS interval is 0.
     */
    private final Map<String, Long> mGPSOfferRequestHistoryMap = new HashMap<>();
    /**
     * Keyed by offerId with the time an SSID offer was delivered or shown, read by
     * isShowOfferPopupForSSID.
     */
    private final Map<String, Long> mSSIDOfferPopupHistoryMap = new HashMap<>();
    /**
     * Keyed by SSID with the request time; written only when the global SSID interval is 0.
     */
    private final Map<String, Long> mSSIDOfferRequestHistoryMap = new HashMap<>();
    /**
     * Keyed uuid-major-minor; unlike the offer request map it is written before the request goes
     * out, so a beacon is held back for the interval even if no coupon answer arrives.
     */
    private final Map<String, Long> mCouponPocketBeaconRequestHistoryMap = new HashMap<>();

    public List<TSsbpOffer> getInnerBeaconOffers(String beaconId) {
        return mSSBPOfferIF.getInnerBeaconOffers(beaconId);
    }

    public TSsbpBeacon getInnerBeacons(String uniqueKey) {
        return mSSBPScannerManager.getInnerBeacon(uniqueKey);
    }

    /**
     * @deprecated
     */
    @Deprecated
    public void getOffers(OffersListener mOffersListener) {
        mSSBPScannerManager.getOffers(mOffersListener);
    }

    public List<TSsbpOffer> getInnerBeaconOffers(String uuid, String major, String minor) {
        return mSSBPOfferIF.getInnerBeaconOffers(uuid, major, minor);
    }

    public TSsbpBeacon getInnerBeacons(SSBPRegionInfo mSSBPRegionInfo) {
        return mSSBPScannerManager.getInnerBeacon(mSSBPRegionInfo);
    }

    public List<TSsbpOffer> getOffers() {
        return mSSBPOfferIF.getInnerOffers("");
    }

    /**
     * Returns null until getInstance(Context) has run at least once, so code paths that may run
     * first must use the context overload.
     */
    public static SSBPSdkIF getInstance() {
        return SSBPSdkIF.instance;
    }

    /**
     * Double-checked locking: the unlocked read keeps the common path free of locks, and the
     * second check inside the lock stops two threads that both saw null from building two objects.
     */
    public static SSBPSdkIF getInstance(@NonNull Context context) {
        if (SSBPSdkIF.instance == null) {
            synchronized(SSBPSdkIF.class) {
                if (SSBPSdkIF.instance == null) {
                    SSBPSdkIF.instance = new SSBPSdkIF(
                            context,
                            SSBPManager.getInstance(context),
                            SSBPScannerManager.getInstance(context),
                            SSBPOfferIF.getInstance(context),
                            SSBPNotification.getInstance(),
                            SSBPAdsManager.getInstance(context),
                            SSBPNetUtility.getInstance(),
                            SSBPCache.getInstance(context),
                            SSBPOfferManager.getInstance(context),
                            Injector.getSSBPOfferRepository(),
                            Injector.getSSBPBeaconCouponRepository(),
                            Injector.getSSBPCouponRepository(),
                            SSBPCouponViewManager.getInstance(context)
                    );
                }
            }
        }

        return SSBPSdkIF.instance;
    }

    /**
     * Wires the injected collaborators, registers this object as listener of the scanner and offer
     * components, and loads switches from cached keys with their defaults: beacon, offer and
     * notify logs on; ad log, launch log and push off.
     */
    private SSBPSdkIF(Context applicationContext,
                      SSBPManager ssbpManager,
                      SSBPScannerManager ssbpScannerManager,
                      SSBPOfferIF sdkIF,
                      SSBPNotification notification,
                      SSBPAdsManager ssbpAdsManager,
                      SSBPNetUtility netUtility,
                      SSBPCache ssbpCache,
                      SSBPOfferManager offerManager,
                      SSBPOfferRepository ssbpOfferRepository,
                      SSBPBeaconCouponRepository ssbpBeaconCouponRepository,
                      SSBPCouponRepository ssbpCouponRepository,
                      SSBPCouponViewManager couponViewManager) {
        super();
        LogUtil.v("[ProcessId =" + android.os.Process.myPid() + "]" + " Init SSBPSdkIF 7.0.1(20231003)");
        mContext = applicationContext.getApplicationContext();
        LogUtil.mContext = mContext;
        mSSBPScannerManager = ssbpScannerManager;
        mSSBPManager = ssbpManager;
        mSSBPOfferIF = sdkIF;
        mSSBPNotification = notification;
        mSSBPAdsManager = ssbpAdsManager;
        mSSBPNetUtility = netUtility;
        mSSBPCache = ssbpCache;
        mSSBPOfferManager = offerManager;
        mSSBPOfferRepository = ssbpOfferRepository;
        mSSBPBeaconCouponRepository = ssbpBeaconCouponRepository;
        mSSBPCouponRepository = ssbpCouponRepository;
        mSSBPCouponViewManager = couponViewManager;
        // Logger is set to print two stack frames per message, without thread info, at full level.
        Logger.init("SSBP_SDK")
                .setMethodCount(2)
                .hideThreadInfo()
                .setLogLevel(LogLevel.FULL);
        mSSBPScannerManager.usePublicBeacon = true;
        mSSBPScannerManager.useAdsLog = mSSBPCache.getBoolean("csv_config:use_ad_log", false);
        mSSBPScannerManager.useLaunchLog = mSSBPCache.getBoolean("csv_config:use_launch_log", false);
        mSSBPScannerManager.setListener(this);
        mSSBPOfferIF.setListener(this);
        useBeaconLog = mSSBPCache.getBoolean("csv_config:use_beacon_log", true);
        useOfferLog = mSSBPCache.getBoolean("csv_config:use_offer_log", true);
        useNotification = mSSBPCache.getBoolean("csv_config:use_notify_log", true);
        usePush = mSSBPCache.getBoolean("_config:push_notify", false);
    }

    public boolean checkConnected(@NonNull Context applicationContext, boolean shouldAlert) {
        return mSSBPNetUtility.checkConnected(applicationContext, shouldAlert);
    }

    @Override
    public void enableDebug() {
        // Turning this flag on also lets logDebugger forward offer-process messages to the logcat
        // listener.
        LogUtil.DEBUG = true;
    }

    /**
     * @deprecated
     */
    @Deprecated
    public void setDebug(boolean isDebug) {
        LogUtil.DEBUG = isDebug;
    }

    /**
     * A no-op when the flag already matches. Enabling with CloudMessageType 2 only logs the
     * current device token. Both directions persist the flag under _config:push_notify, and the
     * field is updated last so the early-return check stays in step with the cache.
     */
    public void setPush(boolean push) {
        if (this.usePush == push) {
            return;
        }

        if (push) {
            if (SSBPSdkIF.CloudMessageType == 1) {

            } else if (SSBPSdkIF.CloudMessageType == 2) {
                String token = mSSBPManager.getDeviceToken();
                Object[] args = new Object[] { token };
                LogUtil.rawI(TAG, "Set push::[token= %s]", args);
            }
            this.mSSBPCache.store("_config:push_notify", true);
        } else {
            this.mSSBPCache.store("_config:push_notify", false);
        }

        this.usePush = push;
    }

    public boolean getPush() {
        return usePush;
    }

    public boolean getDetectBeacon() {
        return mSSBPScannerManager.getDetectBeacon();
    }

    /**
     * @deprecated
     */
    @Override
    @Deprecated
    public void setDetectBeacon(boolean isDetect) {
        mSSBPScannerManager.setDetectBeacon(isDetect);
    }

    public TSsbpOffer getInnerOffer(String passOfferId) {
        return mSSBPOfferIF.getInnerOffer(passOfferId);
    }

    public void addOffer(TSsbpOffer offer) {
        mSSBPOfferIF.addOffer(offer);
    }

    /**
     * Sends the collected SSID logs through the manager; storeLogSSID calls this once enough
     * records have piled up.
     */
    public void sync() {
        mSSBPManager.addSSIDLogs();
    }

    /**
     * Housekeeping comes first: when checkIsFirstRemoveCouponDate reports a new day, old
     * soft-deleted coupons are purged, and a ParseException there is logged without stopping the
     * rest. Then the server coupon list is merged into the local repository: matching coupons keep
     * their local state, local coupons missing from the response are soft-deleted, and what
     * remains is inserted as new.
     */
    public void loadAllCoupon() {
        try {
            if (checkIsFirstRemoveCouponDate()) {
                resetCouponDate();
            }
        } catch (ParseException ex) {
            LogUtil.rawE(TAG, ex);
        }
        this.mSSBPManager.getAllCoupon((SSBPEventResult<CouponResponse>)response -> {
            // A null response, or a diff of 0, means nothing changed on the server, so the local
            // data stays as it is.
            if (response == null) {
                return;
            }
            if (response.getDiff() == 0) {
                return;

            }
            // Runs once the repository emits the stored coupons; the response list serves as a
            // work list that shrinks as matches are found.
            this.mSSBPCouponRepository.getCoupon().subscribe(list -> {
                Date currentDate = SSBPDateTime.getCurrentDate("yyyy-MM-dd HH:mm:ss");

                couponLoop:
                for (SSBPCoupon coupon : list) {
                    for (int i = 0; i < response.getCoupon().size(); i++) {
                        if (coupon.getCouponId().equals(response.getCoupon().get(i).getCouponId())) {
                            response.getCoupon().get(i).setCreatedDate(coupon.getCreatedDate());
                            response.getCoupon().get(i).setFavoriteCheckDate(coupon.getFavoriteCheckDate());
                            response.getCoupon().get(i).setBeaconCreatedDate(coupon.getBeaconCreatedDate());
                            response.getCoupon().get(i).setFavorite(coupon.getFavorite());
                            response.getCoupon().get(i).setUsed(coupon.getUsed());
                            response.getCoupon().get(i).setNewCoupon(coupon.getNewCoupon());
                            response.getCoupon().get(i).setEndNewDate(coupon.getEndNewDate());
                            response.getCoupon().get(i).setDeletedDate(currentDate);
                            response.getCoupon().get(i).setIsDeleted(0);

                            mSSBPCouponRepository.updateCoupon(response.getCoupon().get(i));
                            response.getCoupon().remove(i);
                            continue couponLoop;
                        }
                    }
                    //현제 등록된 쿠폰이 response 에서 삭제된 속성
                    if (coupon.getIsDeleted() == 0) {
                        coupon.setDeletedDate(currentDate);
                    }
                    coupon.setIsDeleted(1);
                    mSSBPCouponRepository.updateCoupon(coupon);
                }

                // Whatever remains in the response is new. Created dates are spaced 100 ms apart
                // from one base time so the insert order survives a sort by date: three new
                // coupons get base, base+100 ms and base+200 ms.
                Calendar calendar = Calendar.getInstance();
                Date dateTime = calendar.getTime();
                for (int i = 0; i < response.getCoupon().size(); i++) {
                    Date createDateplus = new Date(dateTime.getTime() + i * 100);
                    response.getCoupon().get(i).setCreatedDate(createDateplus);

                    // Server start and end times are parsed as yyyy-MM-dd HH:mm:ss, converted from
                    // GMT to local time and written back in the same format; an unparsable value
                    // throws ParseException inside this callback.
                    SimpleDateFormat sdtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date endDateAt = SSBPDateTime.gmttoLocalDate(sdtFormat.parse(response.getCoupon().get(i).getEndAt()));
                    response.getCoupon().get(i).setEndAt(sdtFormat.format(endDateAt));

                    Date stDateAt = SSBPDateTime.gmttoLocalDate(sdtFormat.parse(response.getCoupon().get(i).getStartAt()));
                    response.getCoupon().get(i).setStartAt(sdtFormat.format(stDateAt));

                    // New coupons stay flagged as new until 23:59:59 of the day after now; at
                    // 10:00 on one day, endNewDate becomes 23:59:59 on the following day.
                    response.getCoupon().get(i).setNewCoupon(1);
                    currentDate = SSBPDateTime.getCurrentDate("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(currentDate.getTime() + 24L * 60 * 60 * 1000);

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date endNewDateAt = sdtFormat.parse(simpleDateFormat.format(date) + " 23:59:59");
                    response.getCoupon().get(i).setEndNewDate(endNewDateAt);
                    response.getCoupon().get(i).setDeletedDate(currentDate);
                    response.getCoupon().get(i).setIsDeleted(0);

                    mSSBPCouponRepository.insertCoupon(response.getCoupon().get(i));
                }
            });
        });
    }

    /**
     * Keeps a day boundary in the cache as "yyyy-MM-dd 23:59:59". The very first call only stores
     * today's boundary and returns false. Once now is past the stored boundary, the boundary moves
     * to the end of the current day and the result comes from comparing now with the current day's
     * date; while the stored boundary still lies ahead, the result is false.
     */
    private boolean checkIsFirstRemoveCouponDate() throws ParseException {
        DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String resetDate = mSSBPCache.getString("ssbp:lat_time_reset_date_date", null);
        if (resetDate == null) {
            String endOfToday = dateFormat.format(SSBPDateTime.getCurrentDate("yyyy-MM-dd")) + " 23:59:59";
            mSSBPCache.store("ssbp:lat_time_reset_date_date", endOfToday);
            return false;
        }
        Date currentDate = SSBPDateTime.getCurrentDate("yyyy-MM-dd HH:mm:ss");
        Date date = dateTimeFormat.parse(resetDate);
        if (currentDate.after(date)) {
            date = SSBPDateTime.getCurrentDate("yyyy-MM-dd");
            String endOfToday = dateFormat.format(date) + " 23:59:59";
            mSSBPCache.store("ssbp:lat_time_reset_date_date", endOfToday);
        }
        return currentDate.after(date);
    }

    /**
     * Reads the soft-deleted coupons and, for each one past the purge age, removes both the coupon
     * row and its beacon-coupon rows, matched by couponId.
     */
    private void resetCouponDate() {
        this.mSSBPCouponRepository.getCouponDeleted().subscribe(list -> {
            Date currentDate = SSBPDateTime.getCurrentDate("yyyy-MM-dd HH:mm:ss");
            for (SSBPCoupon coupon : list) {
                // Deleted coupons are purged 30 days after their deletion date
                if (currentDate.after(new Date(coupon.getDeletedDate().getTime() + 2592000000L))) {
                    mSSBPCouponRepository.deleteCoupon(coupon);
                    mSSBPBeaconCouponRepository.deleteBeaconCoupon(coupon.getCouponId());
                }
            }
        });
    }

    /**
     * The token is passed to the manager even when it is empty; an empty or null id also switches
     * push off and persists that.
     */
    public void registerPushNotification(String registrationId) {
        mSSBPManager.registerDeviceToken(registrationId);
        if (TextUtils.isEmpty(registrationId)) {
            setPush(false);
        }

    }

    /**
     * Notifies both the legacy listener and the OnSDKInitialized listener stored by authorized,
     * then resumes scanning when the cached _config:is_started flag is true; scanStart itself does
     * not write that flag.
     */
    @Override
    public void onSSBPSdkInitialized(boolean success) {
        LogUtil.rawV(TAG, "SSBPSdk is ready");
        if (this.mListener != null) {
            this.mListener.ssbpOnSDKReady(success);
        }
        if (this.mOnSDKInitializedListener != null) {
            this.mOnSDKInitializedListener.onReady(success);
        }
        boolean scanStart = this.mSSBPCache.getBoolean("_config:is_started", false);
        if (scanStart) {
            this.scanStart();
        }

    }

    public boolean removeOffer(String offerId) {
        return mSSBPOfferIF.removeOffer(offerId);
    }

    /**
     * The use log is written only when the offer store accepts the use; the method returns true in
     * both cases.
     */
    public boolean useOffer(String offerId) {
        if (mSSBPOfferIF.useOffer(offerId)) {
            this.addOfferUseLog(offerId);
        }
        return true;
    }

    @Override
    public void ssbpScannerPushCampaign(List<SSBPOffer> offers) {
        if (mScannerListener != null) {
            mScannerListener.ssbpScannerPushCampaign(offers);
        }
    }

    /**
     * Offers reported without a beacon are added with a null beacon and an empty action string.
     */
    @Override
    public void ssbpScannerHitOffers(List<SSBPOffer> offers) {
        LogUtil.rawI(TAG, "Scanner hit offers::[Offers= %s]", offers);
        if (offers == null) return;
        this.mSSBPOfferIF.addOffers(offers, null, "");
    }

    /**
     * SSIDs that fail OfferLogicHandler.isValidSSID are not logged. Accepted records are appended
     * to the cached list and written back as JSON, and once the list size reaches
     * SsidLogSendIntervalCount, sync sends them; with a count of 10, the tenth stored record
     * triggers the send.
     */
    public void storeLogSSID(@NonNull SSBPWifiInfo wifiInfo) {
        if (!OfferLogicHandler.isValidSSID(mSSBPCache, wifiInfo.getSsid())) return;
        List<SSBPWifiInfo> ssidsWifiInfos = mSSBPCache.get("ssbp:ssids_wifi_info");
        if (ssidsWifiInfos == null) {
            ssidsWifiInfos = new ArrayList<>();
        }
        ssidsWifiInfos.add(wifiInfo);
        LogUtil.rawI(TAG, "SendSSIDLog: add ssid record. current size: " + ssidsWifiInfos.size());
        mSSBPCache.storeJson("ssbp:ssids_wifi_info", ssidsWifiInfos);

        int currentCount = (int) SSBPSystemParamValue.get("SsidLogSendIntervalCount").getValue(mContext);
        Object[] args = new Object[] { currentCount, ssidsWifiInfos.size() };
        LogUtil.rawI(TAG, "SSID Log :: [SSIDLogThresholdCount = %s], [size = %s]", args);
        if (ssidsWifiInfos.size() >= currentCount) {
            this.sync();
        }
    }

    /**
     * Holds the SSID queue that triggerProcessOffer consumes from its head.
     */
    public void storeLastSSIDS(List<String> lastSSIDS) {
        mSSBPCache.storeJson("ssbp:last_ssids_wifi_info", lastSSIDS);
    }

    public void storeTemporarySSIDS(List<String> listTemporarySSIDs) {
        mSSBPCache.storeJson("ssbp:temporary_last_ssid_wifi_info", listTemporarySSIDs);
    }

    @Override
    public void ssbpScannerChangeBeacon(SSBPRegionInfo region) {

    }

    /**
     * Three gates, in order: an SSID request already in flight, the global SSID interval measured
     * from the cached last request time (checked only when that interval is positive), and the
     * per-SSID interval from mSSIDOfferRequestHistoryMap. Intervals are given in minutes and
     * converted to milliseconds.
     */
    private boolean checkConditionRequestSSIDOffer(String ssid) {
        if (isFetchingSSIDOffer) {
            LogUtil.w(TAG, "[CheckConditionRequestSSIDOffer] FALSE => SSID is fetching...");
            this.logDebugger("[CheckConditionRequestSSIDOffer] FALSE => SSID is fetching...", LogDebugger.LogOfferProcess.SSID);
            return false;
        }

        int globalHandlingInterval = this.mSSBPScannerManager.getSSIDOfferHandlingGlobalInterval();
        long globalHandlingIntervalMillis = globalHandlingInterval * 60000;
        if (globalHandlingInterval > 0) {
            long lastTime = this.getLastSSIDOfferHandleGlobalRequestTime();
            long now = System.currentTimeMillis();
            long diff = now - lastTime;
            if (diff < globalHandlingIntervalMillis) {
                String msg = String.format("[CheckConditionRequestSSIDOffer] FALSE => SSID Global request time interval not expired"
                        + " :: [Remaining to valid time= %s ms]", globalHandlingIntervalMillis - diff);
                LogUtil.rawW(TAG, msg);
                this.logDebugger(msg, LogDebugger.LogOfferProcess.SSID);
                return false;
            }
        }

        int interval = this.mSSBPScannerManager.getSSIDOfferRequestInterval();
        if (this.mSSIDOfferRequestHistoryMap.containsKey(ssid)) {
            long lastTime = this.mSSIDOfferRequestHistoryMap.get(ssid);
            long now = System.currentTimeMillis();
            long intervalMillis = interval * 60000;
            long diff = now - lastTime;
            long delta = intervalMillis - diff;
            // The per-SSID gate allows up to 2000 ms of slack: with a 5-minute interval and a last
            // request 4 min 59 s ago, delta is 1000 ms and the request is allowed; at 4 min 57 s,
            // delta is 3000 ms and it is refused.
            if (delta >= 2000) {
                String msg = String.format("[CheckConditionRequestSSIDOffer] FALSE => SSID request time interval not expired"
                        + " :: [Remaining to valid time= %s ms]", delta);
                LogUtil.rawW(TAG, msg);
                this.logDebugger(msg, LogDebugger.LogOfferProcess.SSID);
                return false;
            }
        }
        return true;
    }

    /**
     * When refused, the queue still advances if isNextStep is set, so one blocked SSID does not
     * stall the rest. The request time is taken before the call and reused for the history and
     * popup maps, and only the first returned offer is parsed. Delivery offers go straight to
     * ssbpOfferAddOffer; other offers go to the offer manager, and the popup time is recorded only
     * when the manager reports the offer handled.
     */
    private void processSSIDOffer(String ssid, final Boolean isNextStep) {
        if (!this.checkConditionRequestSSIDOffer(ssid)) {
            if (isNextStep) {
                this.triggerProcessOffer();
            }
            return;
        }
        final long now = System.currentTimeMillis();
        this.isFetchingSSIDOffer = true;
        this.mSSBPManager.getSSIDOffers(ssid, (SSBPEventResult<List<SSBPOffer>>) offers -> {
            // With a positive global interval only the cached global time is written; the per-SSID
            // map is written only when the global interval is 0, so a given request is recorded by
            // exactly one of the two throttles.
            int globalHandleInterval = this.mSSBPScannerManager.getSSIDOfferHandlingGlobalInterval();
            if (globalHandleInterval > 0) {
                this.setLastSSIDOfferHandleGlobalRequestTime(now);
            } else {
                this.mSSIDOfferRequestHistoryMap.put(ssid, now);
            }
            if (offers != null && !offers.isEmpty()) {
                TSsbpOffer offer = this.mSSBPOfferIF.parserOffer(offers.get(0));
                if (offer != null) {
                    String offerId = offer.offerId;
                    LogUtil.rawW("TEST", "offer id " + offerId);
                    if (this.isShowOfferPopupForSSID(offerId)) {
                        if (offer.isDelivery()) {
                            this.mSSIDOfferPopupHistoryMap.put(offerId, now);
                            this.ssbpOfferAddOffer(offer.offerId, offer);
                        } else {
                            String msg = String.format("getSSIDBeaconOffers :: [SSID= %s] => Showing offer for SSID", ssid);
                            LogUtil.rawW(TAG, msg);
                            this.logDebugger(msg, LogDebugger.LogOfferProcess.SSID);
                            if (this.mSSBPOfferManager.processSSIDOffer(ssid, offer, this.useSSIDPopup)) {
                                this.mSSIDOfferPopupHistoryMap.put(offerId, now);
                            }
                        }
                    } else {
                        String msg = String.format("getSSIDBeaconOffers :: [SSID= %s] => OfferPop handling interval not expired."
                                + " Not showing offer for SSID", ssid);
                        LogUtil.rawW(TAG, msg);
                        this.logDebugger(msg, LogDebugger.LogOfferProcess.SSID);
                    }
                } else {
                    String msg = String.format("getSSIDBeaconOffers :: [SSID= %s] => Parse offer failed.", ssid);
                    LogUtil.w(TAG, msg);
                    this.logDebugger(msg, LogDebugger.LogOfferProcess.SSID);
                }
            } else {
                // No offer
                String msg = String.format("getSSIDBeaconOffers :: [SSID= %s] => Offer null for SSID", ssid);
                LogUtil.rawW(TAG, msg);
                this.logDebugger(msg, LogDebugger.LogOfferProcess.SSID);
            }
            // Cleared before the next queued SSID is handled, so that SSID is not refused as in
            // flight.
            this.isFetchingSSIDOffer = false;
            if (isNextStep) {
                this.triggerProcessOffer();
            }
        });
    }

    /**
     * Forwards only when debug is on and a logcat listener is set, stamped with the current time
     * and tagged with the offer channel.
     */
    private void logDebugger(String message, LogDebugger.LogOfferProcess offerProcess) {
        if (LogUtil.DEBUG && (this.mLogDebuggerListener != null)) {
            this.mLogDebuggerListener.onLogcat(System.currentTimeMillis(), message, offerProcess);
        }
    }

    /**
     * Records an acquisition log first, then maps offerAction: "coupon" adds to the message
     * center, "info" shows a notification, "push" navigates, and any other action leaves all three
     * false. ssbpOnOfferReceive always goes first when a listener exists; then a foreground app
     * gets ssbpSdkIFAddOffer and a background app gets the notification variant with those flags.
     */
    @Override
    public void ssbpOfferAddOffer(String offerId, TSsbpOffer offer) {
        LogUtil.rawI(TAG, "Delivery offer :: [Major= %s]:[Minor= %s]:[offerId= %s]", new Object[] { offer.major, offer.minor, offer.offerId });
        this.addOfferGetLog(offerId);
        boolean addToMessageCenter = TextUtils.equals(offer.offerAction, "coupon");
        boolean showNotification = TextUtils.equals(offer.offerAction, "info");
        boolean navigation = TextUtils.equals(offer.offerAction, "push");
        if (this.mListener != null) {
            this.mListener.ssbpOnOfferReceive(this.mSSBPScannerManager.checkForeground(), offer);
            if (this.mSSBPScannerManager.checkForeground()) {
                this.mListener.ssbpSdkIFAddOffer(offer);
            } else {
                this.mListener.ssbpSdkIFAddOfferNotification(offer, addToMessageCenter, showNotification, navigation);
            }
        }
    }

    /**
     * Sends a request to the offer URL with no listeners, only for URLs starting with "http",
     * which includes https; other schemes are ignored.
     */
    @Override
    public void ssbpOfferGetURL(String offerId, String url) {
        //User going to offer's url
        if (url.startsWith("http")) {
            this.mSSBPNetUtility.getString(this.mContext, url, null, null);
        }
    }

    /**
     * Stores notification settings from the response: the wait count only when it is non-zero, so
     * 0 keeps the previous value (default 1 in updateBeaconCoupon), and the message and thumbnail
     * only when present.
     */
    public void getCouponF() {
        this.mSSBPManager.getCouponF((SSBPEventResult<CouponfReponse>) response -> {
            if (response == null) {
                return;
            }
            if (response.getNotificationWaitCount() != 0) {
                mSSBPCache.store("ssbp:coupon_pocket_wait_count", response.getNotificationWaitCount());
            }

            if (response.getNotificationMessage() != null) {
                mSSBPCache.store("ssbp:coupon_notification_message", response.getNotificationMessage());
            }

            if (response.getNotificationThumb() != null) {
                mSSBPCache.store("ssbp:coupon_notification_thumb", response.getNotificationThumb());
            }
        });
    }

    @Override
    public void ssbpBeaconCheckIn(TSsbpBeacon beacon) {
        if (this.mCheckInOutListener != null) {
            mCheckInOutListener.ssbpBeaconCheckIn(beacon);
        }
    }

    @Override
    public void ssbpBeaconCheckOut(TSsbpBeacon beacon) {
        if (this.mCheckInOutListener != null) {
            mCheckInOutListener.ssbpBeaconCheckOut(beacon);
        }
    }

    /**
     * Blocks only while a coupon request is in flight; coupon timing per beacon is already handled
     * by filterCouponPocketBeacon.
     */
    private boolean checkConditionRequestBeaconCoupon() {
        if (isFetchingCouponOffer) {
            LogUtil.w(TAG, "[checkConditionRequestBeaconCoupon] FALSE => Coupon is fetching...");
            this.logDebugger("[checkConditionRequestBeaconCoupon] FALSE => Coupon is fetching...", LogDebugger.LogOfferProcess.COUPON);
            return false;
        }

        return true;

    }

    /**
     * The log line reads the beacon's fields before offers is checked, so this callback needs a
     * non-null beacon.
     */
    @Override
    public void ssbpScannerHitBeaconOffers(List<SSBPOffer> offers, TSsbpBeacon beacon) {
        LogUtil.rawI(TAG, "ssbpOffers=" + offers + " - uuid=" + beacon.uuid + " - proximity=" + beacon.proximity + " - major=" + beacon.major + " - minor=" + beacon.minor);
        if (offers == null) {
            return;
        }

        this.mSSBPOfferIF.addOffers(offers, beacon, "");
    }

    /**
     * Uploads the stored offer logs; the result is ignored.
     */
    private void sendOfferLog() {
        this.mSSBPManager.addOfferLogs(event -> {
        });
    }

    /**
     * The scanner-state callbacks from here on log where shown and forward to the scanner listener
     * when one is set; nothing else in this class reacts to them.
     */
    @Override
    public void ssbpScannerDidNotEnabled() {
        LogUtil.rawI(TAG, "Device BLE not enable");
        if (this.mScannerListener != null) {
            this.mScannerListener.ssbpScannerDidNotEnabled();
        }
    }

    @Override
    public void ssbpScannerDidNotBLE() {
        LogUtil.rawI(TAG, "Device BLE not available");
        if (this.mScannerListener != null) {
            this.mScannerListener.ssbpScannerDidNotBLE();
        }
    }

    @Override
    public void ssbpScannerNeedRequestPermissionRationale() {
        if (this.mScannerListener != null) {
            this.mScannerListener.ssbpScannerNeedRequestPermissionRationale();
        }
    }

    @Override
    public void ssbpScannerConfirmSettingGPS() {
        if (this.mScannerListener != null) {
            this.mScannerListener.ssbpScannerConfirmSettingGPS();
        }
    }

    @Override
    public void ssbpScannerConfirmUserRecoverGPS(Integer gpsEnabled) {
        if (this.mScannerListener != null) {
            this.mScannerListener.ssbpScannerConfirmUserRecoverGPS(gpsEnabled);
        }
    }

    @Override
    public void ssbpScannerDidPermissionRejected() {
        LogUtil.rawI(TAG, "Permission was rejected");
        if (this.mScannerListener != null) {
            this.mScannerListener.ssbpScannerDidPermissionRejected();
        }
    }

    @Override
    public void ssbpScannerDidPermissionGranted() {
        LogUtil.rawI(TAG, "Permission was granted");
        if (this.mScannerListener != null) {
            this.mScannerListener.ssbpScannerDidPermissionGranted();
        }
    }

    /**
     * Forwarding renames the callbacks: NeedRequestPermission becomes the listener's
     * NeedPermissionRequest, and the background variant becomes NeedPermissionBackgroundRequest.
     */
    @Override
    public void ssbpScannerNeedRequestPermission(final String[] permissions) {
        if (this.mScannerListener != null) {
            this.mScannerListener.ssbpScannerNeedPermissionRequest(permissions);
        }
    }

    @Override
    public void ssbpScannerNeedRequestPermissionBackground() {
        if (this.mScannerListener != null) {
            this.mScannerListener.ssbpScannerNeedPermissionBackgroundRequest();
        }
    }

    @Override
    public void ssbpScannerChangeNearest(String nearestKey) {
    }

    @Override
    public void ssbpScannerLocation(boolean isEnable) {
    }

    /**
     * Last step of the locale chain that setDeviceLocale starts.
     */
    private void getSystemParamConfig() {
        mSSBPScannerManager.checkSystemParamConfig();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private String getStrCurrentDate() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime now = LocalDateTime.now();
        return null;
    }

    /**
     * Removes repeated single-beacon hits through mBeaconDetectHistory. A hit counts as new when
     * its key is unseen, when the stored entry lacks a usable updated timestamp, or when at least
     * waitTime has passed since that timestamp, as measured by SSBPDateTime.getDiffTime. Only new
     * hits request beacon offers and load ads.
     */
    @Override
    public void ssbpScannerHitBeacon(final TSsbpBeacon beacon) {
        LogUtil.rawI(TAG, "Scanner hit beacon :: " + "[beaconId= %s]:[uuid= %s]:[major= %s]:[minor= %s]:[proximity= %s]", beacon.beaconId, beacon.uuid, beacon.major, beacon.minor, beacon.proximity);
        boolean isNewRecord = false;
        try {
            String uniqueKey = String.format(Locale.getDefault(), "%s-%s-%s-%s", beacon.uuid, beacon.major, beacon.minor, beacon.proximity);
            // An expired history entry only gets its timestamp refreshed; new entries are added to the history
            boolean isAddToHistory = false;
            if (!this.mBeaconDetectHistory.containsKey(uniqueKey)) {
                isNewRecord = true;
                isAddToHistory = true;
            } else {
                TSsbpBeacon ssBeaconExist = this.mBeaconDetectHistory.get(uniqueKey);
                // A timestamp shorter than 8 characters is treated as missing, so the entry is
                // replaced as if it were new.
                if (ssBeaconExist != null && ssBeaconExist.updated != null && ssBeaconExist.updated.trim().length() >= 8) {
                    Date lastDateTime = SSBPDateTime.convertDateStringToDate(ssBeaconExist.updated, "yyyy/MM/dd HH:mm:ss");
                    Date now = new Date(System.currentTimeMillis());
                    long diff = SSBPDateTime.getDiffTime(lastDateTime, now);
                    // An expired entry keeps its object and only has updated refreshed, so it is
                    // not re-added and does not trigger eviction.
                    if (diff >= this.mSSBPScannerManager.waitTime.intValue()) {
                        ssBeaconExist.updated = SSBPDateTime.getCurrentDateString("yyyy/MM/dd HH:mm:ss");
                        isNewRecord = true;
                    }
                } else {
                    isNewRecord = true;
                    isAddToHistory = true;
                }
            }

            if (isAddToHistory) {
                // When the map is full it drops the entry its iterator yields first; for a HashMap
                // that follows hash order, not age, so which beacon goes is not tied to when it
                // was seen.
                if (this.mBeaconDetectHistory.size() >= this.mSSBPScannerManager.limitHistoryWaitTime) {
                    Map.Entry<String, TSsbpBeacon> firstRecord = this.mBeaconDetectHistory.entrySet().iterator().next();
                    String firstKey = firstRecord.getKey();
                    this.mBeaconDetectHistory.remove(firstKey);
                }

                beacon.updated = SSBPDateTime.getCurrentDateString("yyyy/MM/dd HH:mm:ss");
                this.mBeaconDetectHistory.put(uniqueKey, beacon);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        if (isNewRecord) {
            boolean isDisableOfferServer = this.mSSBPCache.getBoolean("_config:enable_offer", true);
            if (!isDisableOfferServer) {
                this.mSSBPScannerManager.getBeaconOffers(beacon);
            }
            // Ads load for every new hit, whatever the offer switch, using the listener set
            // through setAdsListener, which may be null.
            this.mSSBPAdsManager.loadAdsByBeacon(beacon, mAdsListener);
        }
    }

    @Override
    public void ssbpScannerHitBeacons(List<TSsbpBeacon> beaconList) {

    }

    /**
     * Main per-scan pipeline, and its order matters: beacon logs, then the last-detected beacon,
     * then the app listener, then the coupon pocket, then offers. filterCouponPocketBeacon and
     * filterOfferBeacon remove entries from, and may sort, the same beacons list in place, so the
     * listener must run before them to see the scan as reported, and the offer step sees the list
     * already trimmed by coupon timing.
     */
    @Override
    public void ssbpScannerChangeBeacons(List<SSBPRegionInfo> regions, List<TSsbpBeacon> beacons) {
        // save beacon log
        if (regions != null) {
            for (SSBPRegionInfo region : regions) {
                this.addBeaconLogs(region, this.getIntegerProximity(region.proximity));
            }
        }

        // get last TSsbpBeacon when scan
        if (beacons != null) {
            // Picks the first beacon in list order whose uuid matches any region's uuid, ignoring
            // case; the labeled break ends both loops at that match.
            beaconLoop:
            for (TSsbpBeacon beacon : beacons) {
                if (beacon != null && regions != null) {
                    for (SSBPRegionInfo region : regions) {
                        if (beacon.uuid != null && region != null && beacon.uuid.equalsIgnoreCase(region.uuid)) {
                            this.mTSsbpBeaconLastDetected = beacon;
                            break beaconLoop;
                        }
                    }
                }
            }
        }

        // Call beacon scan result listener
        if (this.mBeaconDetectListener != null) {
            this.mBeaconDetectListener.ssbpScannerChangeBeacons(regions, beacons);
        }

        // check configuration coupon
        if (isCouponPocketEnable()) {
            processBeaconCouponPocket(beacons);
        }

        // Offer requests need SdkRunControl to be anything but DISABLE_GET_OFFER, plus
        // notifications or beacon popups switched on; with both off, no request is made.
        if (this.isSdkRunControlOfferEnable()) {
            boolean isNotificationEnable = this.isUseNotification() || this.useBeaconPopup;
            if (isNotificationEnable) {
                processBeaconOffer(beacons);
            } else {
                LogUtil.rawW(TAG, "Ignore to request offer => " + "Because :: [useNotification= %s]:[useBeaconPopup= %s]", this.isUseNotification(), this.useBeaconPopup);
            }
        } else {
            LogUtil.rawW(TAG, "Ignore process offer => Because [DISABLE_GET_OFFER= %s]", true);
        }
    }

    /**
     * True only when the CouponPocketEnable system parameter is exactly 1.
     */
    public boolean isCouponPocketEnable() {
        int result = (int) SSBPSystemParamValue.get("CouponPocketEnable").getValue(mContext);
        return result == 1;
    }

    /**
     * Selects one beacon, stamps its uuid-major-minor key in the coupon history before sending,
     * marks the coupon request in flight, tells the monitoring listener which beacon is being
     * processed, and passes the answer to handleBeaconResult. The filter runs before the in-flight
     * check, so beacons can be removed from the shared list even when no request goes out.
     */
    private void processBeaconCouponPocket(List<TSsbpBeacon> beacons) {
        if (beacons == null || beacons.isEmpty()) return;
        TSsbpBeacon beacon = filterCouponPocketBeacon(beacons);
        if (beacon == null) return;
        if (!checkConditionRequestBeaconCoupon()) return;
        String cacheKey = String.format("%s-%s-%s", beacon.uuid, beacon.major, beacon.minor);
        mCouponPocketBeaconRequestHistoryMap.put(cacheKey, System.currentTimeMillis());

        this.isFetchingCouponOffer = true;
        LogUtil.i("getBeaconCoupon::[beaconId= %s]:[uuId= %s]:[major= %s]:[minor= %s]:[proximity= %s]", beacon.beaconId, beacon.uuid, beacon.major, beacon.minor, beacon.proximity);
        if (mOfferBeaconMonitoring != null) {
            mOfferBeaconMonitoring.dispatchBeacon(beacon);
        }
        this.mSSBPManager.getBeaconCoupon(beacon, (SSBPEventResult<List<SSBPBeaconCoupon>>) coupons -> {
            handleBeaconResult(coupons);
        });
    }

    /**
     * A null or empty result only clears the in-flight flag. For each beacon coupon, the local
     * coupons tied to its beaconCouponId are looked up. With none, the link row is inserted.
     * Otherwise, if the first matching coupon has no link row yet, the link is inserted, its
     * new-flag period is reset to end at 23:59:59 tomorrow, and updateBeaconCoupon counts toward a
     * notification. A coupon that is already linked changes nothing.
     */
    @SuppressLint("CheckResult")
    private void handleBeaconResult(List<SSBPBeaconCoupon> coupons) {
        if (coupons == null || coupons.size() == 0) {
            this.isFetchingCouponOffer = false;
            return;
        }

        for (SSBPBeaconCoupon beaconCoupon : coupons) {
            mSSBPCouponRepository.getCouponTypeBeacon(beaconCoupon.getBeaconCouponId()).subscribe(couponList -> {
                if (couponList == null || couponList.size() == 0) {
                    mSSBPBeaconCouponRepository.insertBeaconCoupon(beaconCoupon);
                } else {
                    mSSBPBeaconCouponRepository.getBeaconCouponById(couponList.get(0).getCouponId()).subscribe(list -> {
                        if (list == null || list.size() == 0) {
                            mSSBPBeaconCouponRepository.insertBeaconCoupon(beaconCoupon);

                            SimpleDateFormat sdtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date currentDate = SSBPDateTime.getCurrentDate("yyyy-MM-dd HH:mm:ss");
                            Date date = new Date(currentDate.getTime() + 24L * 60 * 60 * 1000);

                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            Date endNewDateAt = sdtFormat.parse(simpleDateFormat.format(date) + " 23:59:59");
                            couponList.get(0).setEndNewDate(endNewDateAt);
                            mSSBPCouponRepository.updateEndNewDateCoupon(couponList.get(0));

                            updateBeaconCoupon();
                        }
                    });
                }
            });
        }
        this.isFetchingCouponOffer = false;
    }

    /**
     * Batches coupon notifications by comparing the cached counter with the wait count minus one.
     * With the default wait count of 1, every call notifies. With 3, the calls that see counts 0
     * and 1 only increment, and the third sees 2, resets to 0 and notifies. Nothing is counted
     * while the app is in the foreground with the coupon view showing.
     */
    private void updateBeaconCoupon() {
        int COUPON_POCKET_WAIT_COUNT = mSSBPCache.getInt("ssbp:coupon_pocket_wait_count", 1);
        int COUPON_POCKET_COUNT = mSSBPCache.getInt("ssbp:coupon_pocket_count", 0);
        LogUtil.rawV(TAG, "COUPON_POCKET_WAIT_COUNT " + COUPON_POCKET_COUNT);

        LogUtil.rawV(TAG, "isAppIsInBackground " + SSBPNotificationUtil.isAppIsInBackground(mContext));
        LogUtil.rawV(TAG, "isCouponView " + this.isCouponView);

        if (SSBPNotificationUtil.isAppIsInBackground(mContext) || !this.isCouponView) {
            LogUtil.rawV(TAG, "updateBeaconCoupon... " + this.isCouponView);
            if (COUPON_POCKET_COUNT >= (COUPON_POCKET_WAIT_COUNT - 1)) {
                mSSBPCache.store("ssbp:coupon_pocket_count", 0);
                LogUtil.rawV(TAG, "createCoupontNotification on");
                SSBPNotificationUtil.createCoupontNotification(mContext, mNotificationCreateThreadPool, SSBPNotificationUtil.randomNotificationId());
            } else {
                mSSBPCache.store("ssbp:coupon_pocket_count", COUPON_POCKET_COUNT + 1);
            }
        }
    }

    /**
     * Removes from the caller's list every beacon whose last coupon request is fewer than
     * getCouponRequestInterval whole minutes ago, then picks by mOfferBeaconSelectMode. Minutes
     * are truncated: a request 119 s ago counts as 1 minute, so with an interval of 2 that beacon
     * is removed. Each mode checks again for an empty list after filtering, and a null mode
     * returns null.
     */
    private TSsbpBeacon filterCouponPocketBeacon(List<TSsbpBeacon> beacons) {
        if (beacons.isEmpty() || beacons.size() == 0) return null;

        int interval = mSSBPScannerManager.getCouponRequestInterval();

        if (mCouponPocketBeaconRequestHistoryMap.size() > 0) {
            Iterator<TSsbpBeacon> iterator = beacons.iterator();
            while (iterator.hasNext()) {
                TSsbpBeacon beacon = iterator.next();
                String cacheKey = String.format("%s-%s-%s", beacon.uuid, beacon.major, beacon.minor);
                if (mCouponPocketBeaconRequestHistoryMap.containsKey(cacheKey)) {
                    Long lastTime = mCouponPocketBeaconRequestHistoryMap.get(cacheKey);
                    if (lastTime != null) {
                        int timeSpent = (int) ((System.currentTimeMillis() - lastTime) / 1000);
                        timeSpent = timeSpent / 60;
                        if (timeSpent < interval) {
                            iterator.remove();
                        }
                    }
                }
            }
        }

        TSsbpBeacon beacon = null;
        if (this.mOfferBeaconSelectMode == OfferBeaconSelectMode.LATEST) {
            if (beacons.size() == 0) {
                return null;
            }
            // LATEST takes the last remaining entry, relying on the order in which the scanner
            // reports beacons.
            beacon = beacons.get(beacons.size() - 1);
        } else if (this.mOfferBeaconSelectMode == OfferBeaconSelectMode.NEAREST) {
            // NEAREST sorts the caller's list descending by rssi, in place, and takes the first
            // entry.
            Collections.sort(beacons, (b1, b2) -> b2.rssi.compareTo(b1.rssi));
            if (beacons.size() == 0) {
                return null;
            }

            beacon = beacons.get(0);
        }

        return beacon;
    }

    /**
     * Restarts the batching count used by updateBeaconCoupon, so the next notification needs a
     * full wait count again; with a wait count of 3, that means three more new beacon coupons.
     */
    public void resetCouponWaitCount() {
        mSSBPCache.store("ssbp:coupon_pocket_count", 0);
    }

    /**
     * Per-beacon timing is handled in filterOfferBeacon before the in-flight and global checks in
     * checkConditionRequestBeaconOffer. The chosen beacon is reported to the monitoring listener,
     * then offers are requested for its id, uuid, major, minor and proximity.
     */
    private void processBeaconOffer(List<TSsbpBeacon> beacons) {
        if (beacons == null || beacons.isEmpty()) return;
        TSsbpBeacon beacon = filterOfferBeacon(beacons);
        if (beacon == null) return;

        if (!checkConditionRequestBeaconOffer()) return;

        this.isFetchingOffer = true;
        // get offer from scan
        LogUtil.i("getBeaconOffers::[beaconId= %s]:[uuId= %s]:[major= %s]:[minor= %s]:[proximity= %s]", beacon.beaconId, beacon.uuid, beacon.major, beacon.minor, beacon.proximity);
        if (mOfferBeaconMonitoring != null) {
            mOfferBeaconMonitoring.dispatchBeacon(beacon);
        }
        // Timestamps here are taken when the answer arrives, not when the request went out as in
        // the SSID and GPS flows. A positive global interval writes the cached global time;
        // otherwise the per-beacon map is written.
        this.mSSBPManager.getBeaconOffers(beacon.beaconId, beacon.uuid, beacon.major, beacon.minor, beacon.proximity, (SSBPEventResult<List<SSBPOffer>>) offers -> {
            //Save global request history
            int globalHandleInterval = this.mSSBPScannerManager.getBeaconOfferHandlingGlobalInterval();

            if (globalHandleInterval > 0) {
                setLastOfferHandleGlobalRequestTime(System.currentTimeMillis());
            } else {
                String uniqueKey = String.format("%s-%s-%s", beacon.uuid, beacon.major, beacon.minor);
                mOfferBeaconRequestHistoryMap.put(uniqueKey, System.currentTimeMillis());
            }

            // Records whether the last answer was empty, which checkConditionRequestBeaconOffer
            // uses to switch to the polling interval. Only the first offer is parsed, with the
            // beacon attached, and it is saved to the offer repository before the popup decision.
            if (offers != null && !offers.isEmpty()) {
                setLastBeaconOfferEmpty(false);
                TSsbpOffer offer = this.mSSBPOfferIF.parserOffer(offers.get(0), beacon);
                if (offer == null) {
                    LogUtil.w("getBeaconOffers :: [Major= %s]:[Minor= %s] => Parse offer failed.", beacon.major, beacon.minor);
                } else {
                    //add to ssbpOffers list
                    mSSBPOfferRepository.insertOffer(EntityTransformer.transform(offer));
                    String offerId = offer.offerId;

                    if (this.isShowOfferPopupForBeacon(offerId)) {
                        // When an offer path is stored, each link value in each returned offer is
                        // prefixed with it and percent-escaped as UTF-8; a failure on one link is
                        // logged and the others carry on. This rewrite runs after parserOffer has
                        // already processed offers.get(0).
                        String offer_file_path = SSBPUtility.storeString(mContext, "ssbp_offerPath");
                        if (!TextUtils.isEmpty(offer_file_path)) {
                            for (SSBPOffer of : offers) {
                                List<SSBPStore> stores = of.getOfferLinks();
                                for (SSBPStore store : stores) {
                                    try {
                                        String imgSrc = offer_file_path + store.getValue();
                                        String escape_url = SSBPNetUtility.stringByAddingPercentEscapesUsingEncoding(imgSrc, "UTF-8");
                                        store.setValue(escape_url);
                                    } catch (Exception ex) {
                                        LogUtil.rawE(TAG, "getBeaconOffers failed when check offer data", ex);
                                    }
                                }
                            }
                        }

                        // Delivery offers are recorded and delivered directly; other offers go
                        // through the offer manager with the beacon popup switch, and the popup
                        // time is recorded only when the manager reports the offer handled.
                        if (offer.isDelivery()) {
                            this.mOfferBeaconPopupHistoryMap.put(offerId, System.currentTimeMillis());
                            this.ssbpOfferAddOffer(offer.offerId, offer);
                        } else {
                            LogUtil.rawW(TAG, "getBeaconOffers :: [Major= %s]:[Minor= %s] => Showing offer for beacon ", beacon.major, beacon.minor);
                            //Check handling interval and push up local notification
                            if (this.mSSBPOfferManager.processBeaconOffer(beacon, offer, useBeaconPopup)) {
                                this.mOfferBeaconPopupHistoryMap.put(offerId, System.currentTimeMillis());
                            }
                        }
                    } else {
                        String msg = String.format("getBeaconOffers :: [Major= %s]:[Minor= %s] => OfferPop handle interval not expired. Not showing offer for beacon", beacon.major, beacon.minor);
                        this.logDebugger(msg, LogDebugger.LogOfferProcess.BEACON);
                        LogUtil.rawW(TAG, msg);
                    }
                }
            } else {
                // Not offer found
                this.setLastBeaconOfferEmpty(true);
                String msg = String.format("getBeaconOffers :: [Major= %s]:[Minor= %s] => Offer null for beacon", beacon.major, beacon.minor);
                this.logDebugger(msg, LogDebugger.LogOfferProcess.BEACON);
                LogUtil.rawW(TAG, msg);
            }

            // Cleared on every answer path, including a parse failure or an empty answer.
            this.isFetchingOffer = false;
        });
    }

    /**
     * The location is rounded to six decimals using the device locale, and the same strings serve
     * as both the request parameters and the history key, so fixes that round to the same position
     * share one request throttle. The request time is captured before the call, and a parsed offer
     * is saved and then follows the same delivery or popup path as the beacon flow.
     */
    private void processGPSOffer(final Location location) {
        String localLatitude = String.format(Locale.getDefault(), "%.6f", location.getLatitude());
        String localLongitude = String.format(Locale.getDefault(), "%.6f", location.getLongitude());
        String cacheKey = String.format("%s-%s", localLatitude, localLongitude);

        if (!this.checkConditionRequestGPSOffer(cacheKey)) return;

        final long nowRequest = System.currentTimeMillis();
        this.isFetchingGPSOffer = true;
        this.mSSBPManager.getGPSOffers(localLatitude, localLongitude, offers -> {
            int globalHandleInterval = this.mSSBPScannerManager.getGpsOfferHandlingGlobalInterval();
            if (globalHandleInterval > 0) {
                setLastGPSOfferHandleGlobalRequestTime(nowRequest);
            } else {
                this.mGPSOfferRequestHistoryMap.put(cacheKey, nowRequest);
            }
            if (offers != null && !offers.isEmpty()) {
                TSsbpOffer offer = this.mSSBPOfferIF.parserOffer(offers.get(0));
                if (offer == null) {
                    LogUtil.w("getBeaconOffers :: [Lat= %s]:[Lng= %s] => Parse offer failed.", localLatitude, localLongitude);
                } else {
                    mSSBPOfferRepository.insertOffer(EntityTransformer.transform(offer));
                    String offerId = offer.offerId;
                    if (this.isShowOfferPopupForGPS(offerId)) {
                        if (offer.isDelivery()) {
                            this.mGPSOfferPopupHistoryMap.put(offerId, nowRequest);
                            this.ssbpOfferAddOffer(offer.offerId, offer);
                        } else {
                            LogUtil.rawW(TAG, "getGPSBeaconOffers :: [Lat= %s]:[Lng= %s] => Showing offer for GPS ", localLatitude, localLongitude);
                            // This branch records the time the offer was handled, while the
                            // delivery branch above records the request time.
                            if (this.mSSBPOfferManager.processGPSOffer(location, offer, this.useGPSPopup)) {
                                this.mGPSOfferPopupHistoryMap.put(offerId, System.currentTimeMillis());
                            }
                        }
                    } else {
                        LogUtil.rawW(TAG, "getGPSBeaconOffers :: [Lat= %s]:[Lng= %s] => " + "OfferPop handle interval not expired. Not showing offer for GPS", localLatitude, localLongitude);
                    }
                }
            } else {
                // Not offer found
                LogUtil.rawW(TAG, "getGPSBeaconOffers :: [Lat= %s]:[Lng= %s] => Offer null for GPS", localLatitude, localLongitude);
            }

            this.isFetchingGPSOffer = false;
        });
    }

    /**
     * Searches the cached beacon logs from newest to oldest for the same uuid, major, minor and
     * proximity, and returns true when that log's timestamp is less than 1000 by getDiffTime
     * before now, so the beacon is not logged twice in that window. No cached logs, or no match,
     * gives false.
     */
    private boolean checkIgnoreIfBelowASeconds(TSsbpBeacon beacon) {
        List<SSBPBeaconLog> beaconLogs = mSSBPCache.get("ssbp:beacon_logs", new TypeToken<List<SSBPBeaconLog>>() {
        }.getType());

        if (beaconLogs == null || beaconLogs.isEmpty()) {
            return false;
        }

        SSBPBeaconLog beaconLog = null;
        for (int i = beaconLogs.size() - 1; i >= 0; i--) {
            SSBPBeaconLog currentBeaconLog = beaconLogs.get(i);
            if (TextUtils.equals(beacon.uuid, currentBeaconLog.getUuId())&& TextUtils.equals(beacon.major, currentBeaconLog.getMajor()) && TextUtils.equals(beacon.minor, currentBeaconLog.getMinor()) && (beacon.proximity.intValue() == currentBeaconLog.getProximity().intValue())) {
                beaconLog = currentBeaconLog;
                break;
            }
        }
        if (beaconLog != null) {
            Date now = SSBPUtility.makeUTCDateTimeFromString(new Date());
            now = SSBPUtility.makeUTCDateTimeFromString(now);
            Date beaconTime = SSBPUtility.makeUTCDateTimeFromString(beaconLog.getTimestamp());
            long diffCurrentLoc = SSBPUtility.getDiffTime(beaconTime, now);
            long nDiff = diffCurrentLoc;

            if (nDiff < 1 * 1000) {
                LogUtil.rawW(TAG, "checkIgnoreIfBelowASeconds :: Ignore this because of timeDiff < 1s :: " + "[proximity= %s]:[minor= %s]:[major= %s]:[uuid= %s]", beacon.proximity, beacon.minor, beacon.major, beacon.uuid);
                return true;
            }
        }

        return false;
    }

    /**
     * Always builds a debug entry describing the call. Then, when beacon logging is on and the
     * scanner knows the region's beacon, it writes the new proximity onto that beacon and stores a
     * beacon log. The log is skipped when the cached uuid list is empty or lacks the beacon's uuid
     * in lower case, or when checkIgnoreIfBelowASeconds matches; those early returns also skip the
     * debug-log write at the end.
     */
    private void addBeaconLogs(SSBPRegionInfo mSSBPRegionInfo, Integer proximity) {
        List<SSBPBeaconDebugLog> beaconDebugLogs = new ArrayList<>();
        LogUtil.rawV(TAG, "addBeaconLogs :: [useBeaconLog= %s]:[proximity= %s]:[minor= %s]:[major= %s]:[uuid= %s]", this.useBeaconLog, proximity, mSSBPRegionInfo != null ? mSSBPRegionInfo.minor : "null", mSSBPRegionInfo != null ? mSSBPRegionInfo.major : "null", mSSBPRegionInfo != null ? mSSBPRegionInfo.uuid : "null");
        beaconDebugLogs.add(new SSBPBeaconDebugLog("addBeaconLogs", "inside addBeaconLogs," + " will call detail process of addBeaconLogs & StoreBeaconLogs", "csv_config:use_beacon_log=" + this.useBeaconLog, mSSBPRegionInfo.uuid, mSSBPRegionInfo.major, mSSBPRegionInfo.minor));

        if (this.useBeaconLog) {
            TSsbpBeacon beacon = this.mSSBPScannerManager.getInnerBeacon(mSSBPRegionInfo);
            if (beacon != null) {
                //Update proximity
                beacon.proximity = proximity;

                List<String> uuidAdLog = (List<String>) this.mSSBPCache.get("ssbp:uuid_list");
                if (uuidAdLog == null || uuidAdLog.isEmpty()) {
                    return;
                }
                boolean hasKey = uuidAdLog.contains(beacon.uuid.toLowerCase());
                if (!hasKey) {
                    return;
                }

                if (checkIgnoreIfBelowASeconds(beacon)) return;

                SSBPBeaconLog beaconLog = new SSBPBeaconLog();
                beaconLog.setBeaconId(beacon.beaconId);
                beaconLog.setUuId(beacon.uuid);
                beaconLog.setMajor(beacon.major);
                beaconLog.setMinor(beacon.minor);
                beaconLog.setProximity(proximity);
                // Accuracy is left empty, and the GPS fields are filled only when the scanner
                // reports GPS as enabled.
                beaconLog.setAccuracy("");
                if (this.mSSBPScannerManager.isEnableGPS()) {
                    beaconLog.setLatitude(this.mSSBPScannerManager.getLatitude());
                    beaconLog.setLongitude(this.mSSBPScannerManager.getLongitude());
                    beaconLog.setGpsAccuracy(this.mSSBPScannerManager.getAccuracy());
                }
                beaconLog.setBatteryLevel(beacon.batteryLevel);
                beaconLog.setBattery(beacon.batteryLevel);
                // The battery level goes into both battery setters, and rssi is stored as a
                // decimal string formatted with the default locale.
                beaconLog.setRssi(String.format(Locale.getDefault(), "%d", beacon.rssi));
                beaconLog.setTimestamp(SSBPUtility.makeUTCDateTimeToString(new Date()));
                this.mSSBPManager.storeBeaconLog(beaconLog);
                this.mSSBPManager.addBeaconLog();
            }
        }

        SSBPManager.getInstance(this.mContext).addBeaconDebugLogs(beaconDebugLogs);
    }

    /**
     * Builds a type 1 log from the stored offer, with GPS fields when enabled and the acquisition
     * time, stores it as a one-element list and uploads at once. If the offer is not found,
     * nothing is written.
     */
    private void addOfferGetLog(String offerId) {
        if (this.useOfferLog) {
            TSsbpOffer offer = this.mSSBPOfferIF.getInnerOffer(offerId);
            if (offer == null) return;

            List<SSBPOfferLog> offerLogs = new ArrayList<>();
            SSBPOfferLog offerLog = new SSBPOfferLog();

            offerLog.setType(1);
            offerLog.setOfferId(offer.offerId);
            offerLog.setBeaconId(offer.beaconId);
            offerLog.setUuId(offer.uuid);
            offerLog.setMajor(offer.major);
            offerLog.setMinor(offer.minor);

            if (this.mSSBPScannerManager.isEnableGPS()) {
                offerLog.setLatitude(this.mSSBPScannerManager.getLatitude());
                offerLog.setLongitude(this.mSSBPScannerManager.getLongitude());
                offerLog.setAccuracy(this.mSSBPScannerManager.getAccuracy());
            }

            offerLog.setGetTimestamp(offer.acquired);
            offerLogs.add(offerLog);
            this.mSSBPManager.storeOfferLog(offerLogs);

            this.sendOfferLog();
        }
    }

    /**
     * Same as addOfferGetLog, but type 2 and also carrying the time the offer was used.
     */
    private void addOfferUseLog(String offerId) {
        if (this.useOfferLog) {
            TSsbpOffer offer = this.mSSBPOfferIF.getInnerOffer(offerId);
            if (offer == null) return;

            List<SSBPOfferLog> offerLogs = new ArrayList<>();
            SSBPOfferLog offerLog = new SSBPOfferLog();

            offerLog.setType(2);
            offerLog.setOfferId(offer.offerId);
            offerLog.setBeaconId(offer.beaconId);
            offerLog.setUuId(offer.uuid);
            offerLog.setMajor(offer.major);
            offerLog.setMinor(offer.minor);

            if (this.mSSBPScannerManager.isEnableGPS()) {
                offerLog.setLatitude(this.mSSBPScannerManager.getLatitude());
                offerLog.setLongitude(this.mSSBPScannerManager.getLongitude());
                offerLog.setAccuracy(this.mSSBPScannerManager.getAccuracy());
            }

            offerLog.setGetTimestamp(offer.acquired);
            offerLog.setUseTimestamp(offer.used);
            offerLogs.add(offerLog);
            this.mSSBPManager.storeOfferLog(offerLogs);

            this.sendOfferLog();
        }
    }

    /**
     * Maps proximity to the numbers CheckInProximity also uses: Immediate 1, Near 2, Far 3; any
     * other value gives 0.
     */
    private Integer getIntegerProximity(SSBPBeaconColumn.Proximity p) {
        switch (p) {
            case Immediate:
                return 1;
            case Near:
                return 2;
            case Far:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * With a positive global handling interval every offer may show, since the global request gate
     * already spaces requests out. Otherwise an offer shown before must wait
     * getBeaconOfferHandlingInterval whole minutes: one shown 9 min 59 s ago with an interval of
     * 10 gives 9 and is held back.
     */
    private boolean isShowOfferPopupForBeacon(String offerId) {
        int globalHandleInterval = this.mSSBPScannerManager.getBeaconOfferHandlingGlobalInterval();
        if (globalHandleInterval > 0) return true;

        if (this.mOfferBeaconPopupHistoryMap.containsKey(offerId)) {
            Long popupTime = this.mOfferBeaconPopupHistoryMap.get(offerId);

            if (popupTime != null) {
                long timeSpent = System.currentTimeMillis() - popupTime;
                timeSpent = timeSpent / 1000;
                timeSpent = timeSpent / 60;

                return timeSpent >= this.mSSBPScannerManager.getBeaconOfferHandlingInterval();
            }
        }
        return true;
    }

    /**
     * Works like the beacon check but adds 5 seconds before truncating to minutes: an offer shown
     * 4 min 55 s ago gives (295 + 5) / 60 = 5, so a 5-minute interval already lets it show again.
     */
    private boolean isShowOfferPopupForGPS(String offerId) {
        int globalHandleInterval = this.mSSBPScannerManager.getGpsOfferHandlingGlobalInterval();
        if (globalHandleInterval > 0) return true;
        if (this.mGPSOfferPopupHistoryMap.containsKey(offerId)) {
            long popupTime = this.mGPSOfferPopupHistoryMap.get(offerId);
            long timeSpent = System.currentTimeMillis() - popupTime;
            timeSpent = (timeSpent / 1000) + 5;
            timeSpent = timeSpent / 60;
            return timeSpent >= this.mSSBPScannerManager.getGpsOfferHandlingInterval();
        }
        return true;
    }

    /**
     * Same arithmetic as the GPS check, using the SSID intervals and the SSID popup history.
     */
    private boolean isShowOfferPopupForSSID(String offerId) {
        int globalHandleInterval = this.mSSBPScannerManager.getSSIDOfferHandlingGlobalInterval();
        if (globalHandleInterval > 0) return true;
        if (this.mSSIDOfferPopupHistoryMap.containsKey(offerId)) {
            long popupTime = this.mSSIDOfferPopupHistoryMap.get(offerId);
            long timeSpent = System.currentTimeMillis() - popupTime;
            timeSpent = (timeSpent / 1000) + 5;
            timeSpent = timeSpent / 60;
            return timeSpent >= this.mSSBPScannerManager.getSSIDOfferHandlingInterval();
        }
        return true;
    }

    /**
     * Checks only the in-flight flag and, when the global handling interval is positive, the time
     * since the cached last global request; per-beacon intervals are handled in filterOfferBeacon.
     */
    private boolean checkConditionRequestBeaconOffer() {
        if (this.isFetchingOffer) {
            LogUtil.w(TAG, "[checkConditionRequestBeaconOffer] FALSE => Beacon is fetching...");
            this.logDebugger("[checkConditionRequestBeaconOffer] FALSE => Beacon is fetching...", LogDebugger.LogOfferProcess.BEACON);
            return false;
        }

        int globalHandlingInterval = this.mSSBPScannerManager.getBeaconOfferHandlingGlobalInterval();
        long globalHandlingIntervalMillis = globalHandlingInterval * 60000;
        if (globalHandlingInterval > 0) {
            long lastTime = this.getLastOfferHandleGlobalRequestTime();
            long now = System.currentTimeMillis();
            long diff = now - lastTime;

            // Example with a 30-minute handling interval and a 5-minute polling interval: an empty
            // answer 6 minutes ago allows a new request, while a non-empty answer 6 minutes ago
            // blocks it for 24 more minutes.
            if (this.isLastBeaconOfferEmpty() && diff < globalHandlingIntervalMillis) {
                //If last offer is empty, use the polling interval instead
                int offerPollingInterval = this.mSSBPScannerManager.getBeaconOfferRequestGlobalInterval();
                long offerPollingIntervalMillis = offerPollingInterval * 60000;
                if (diff < offerPollingIntervalMillis) {
                    String msg = String.format("[checkConditionRequestBeaconOffer] FALSE => Beacon Global request time interval not expired"
                            + " :: [Remaining to valid time= %s ms]", offerPollingIntervalMillis - diff);
                    LogUtil.rawW(TAG, msg);
                    this.logDebugger(msg, LogDebugger.LogOfferProcess.BEACON);
                    return false;
                }
            } else if (diff < globalHandlingIntervalMillis) {
                String msg = String.format("[checkConditionRequestBeaconOffer] FALSE => Beacon Global handling time interval not expired"
                        + " :: [Remaining to valid time= %s ms]", globalHandlingIntervalMillis - diff);
                LogUtil.rawW(TAG, msg);
                this.logDebugger(msg, LogDebugger.LogOfferProcess.BEACON);
                return false;
            }
        }

        return true;
    }

    /**
     * Same three gates as the SSID check, but the per-location gate has no 2000 ms slack: any
     * remaining time blocks the request.
     */
    private boolean checkConditionRequestGPSOffer(String cacheKey) {
        if (this.isFetchingGPSOffer) {
            LogUtil.w(TAG, "[checkConditionRequestGPSOffer] FALSE => API is fetching...");
            this.logDebugger("[checkConditionRequestGPSOffer] FALSE => API is fetching...", LogDebugger.LogOfferProcess.GPS);
            return false;
        }

        int globalHandlingInterval = this.mSSBPScannerManager.getGpsOfferHandlingGlobalInterval();
        long globalHandlingIntervalMillis = globalHandlingInterval * 60000;
        if (globalHandlingInterval > 0) {
            long lastTime = this.getLastGPSOfferHandleGlobalRequestTime();
            long now = System.currentTimeMillis();
            long diff = now - lastTime;
            if (diff < globalHandlingIntervalMillis) {
                String msg = String.format("[checkConditionRequestGPSOffer] FALSE => GPS Global request time interval not expired"
                        + " :: [Remaining to valid time= %s ms]", globalHandlingIntervalMillis - diff);
                LogUtil.rawW(TAG, msg);
                this.logDebugger(msg, LogDebugger.LogOfferProcess.GPS);
                return false;
            }
        }

        int interval = this.mSSBPScannerManager.getGpsOfferRequestInterval();
        if (this.mGPSOfferRequestHistoryMap.containsKey(cacheKey)) {
            long lastTime = this.mGPSOfferRequestHistoryMap.get(cacheKey);
            long now = System.currentTimeMillis();
            long intervalMillis = interval * 60000;
            long diff = now - lastTime;
            if (diff < intervalMillis) {
                String msg = String.format("[checkConditionRequestGPSOffer] FALSE => GPS request time interval not expired" + " :: [Remaining to valid time= %s ms]", intervalMillis - diff);
                LogUtil.rawW(TAG, msg);
                this.logDebugger(msg, LogDebugger.LogOfferProcess.GPS);
                return false;
            }
        }

        return true;
    }

    /**
     * Same filtering and selection as filterCouponPocketBeacon, using
     * getBeaconOfferRequestInterval and mOfferBeaconRequestHistoryMap. Because that map is written
     * only when the global interval is 0, it gains no new entries while a positive global interval
     * is set.
     */
    private TSsbpBeacon filterOfferBeacon(List<TSsbpBeacon> beacons) {
        if (beacons.isEmpty()) return null;
        int interval = mSSBPScannerManager.getBeaconOfferRequestInterval();

        if (mOfferBeaconRequestHistoryMap.size() > 0) {
            Iterator<TSsbpBeacon> iterator = beacons.iterator();
            while (iterator.hasNext()) {
                TSsbpBeacon beacon = iterator.next();
                String cacheKey = String.format("%s-%s-%s", beacon.uuid, beacon.major, beacon.minor);
                if (mOfferBeaconRequestHistoryMap.containsKey(cacheKey)) {
                    Long lastTime = mOfferBeaconRequestHistoryMap.get(cacheKey);
                    if (lastTime != null) {
                        int timeSpent = (int) ((System.currentTimeMillis() - lastTime) / 1000);
                        timeSpent = timeSpent / 60;
                        if (timeSpent < interval) {
                            iterator.remove();
                        }
                    }
                }
            }
        }

        TSsbpBeacon beacon = null;
        if (this.mOfferBeaconSelectMode == OfferBeaconSelectMode.LATEST) {
            if (beacons.size() == 0) {
                return null;
            }
            beacon = beacons.get(beacons.size() - 1);
        } else if (this.mOfferBeaconSelectMode == OfferBeaconSelectMode.NEAREST) {
            // Sorts the caller's list descending by rssi, in place, and takes the first entry.
            Collections.sort(beacons, (b1, b2) -> b2.rssi.compareTo(b1.rssi));
            if (beacons.size() == 0) {
                return null;
            }

            beacon = beacons.get(0);
        }

        return beacon;
    }

    public TSsbpBeacon getBeaconDetected() {
        return mTSsbpBeaconLastDetected;
    }

    /**
     * Returns a new list of the history values, so callers can change the list without touching
     * the map; the beacon objects themselves are the same ones the map holds.
     */
    public ArrayList<TSsbpBeacon> getBeaconDetectHistory() {
        ArrayList<TSsbpBeacon> beacons = new ArrayList<>();
        try {
            if (this.mBeaconDetectHistory != null) {
                beacons.addAll(this.mBeaconDetectHistory.values());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return beacons;
    }

    @Override
    @Deprecated
    public synchronized void setListener(SSBPSdkIFListener listener) {
        this.mListener = listener;
    }

    @Override
    @Deprecated
    public synchronized void setScannerListener(SSBPSdkIFScannerListener listener) {
        this.mScannerListener = listener;
    }

    public synchronized SSBPSdkIFScannerListener getScannerListener() {
        return this.mScannerListener;
    }

    @Override
    @Deprecated
    public synchronized void setBeaconDetectListener(SSBPBeaconDetectListener listener) {
        this.mBeaconDetectListener = listener;
    }

    /**
     * This listener receives the beacon chosen for each beacon offer or coupon request before it
     * is sent.
     */
    @Override
    public void setOfferBeaconMonitoring(SSBPOfferMonitoring.OnBeaconOfferProcessed eventListener) {
        this.mOfferBeaconMonitoring = eventListener;
    }

    public synchronized SSBPBeaconDetectListener getBeaconDetectListener() {
        return this.mBeaconDetectListener;
    }

    @Override
    @Deprecated
    public synchronized void setLogDebuggerListener(LogDebugger.LogcatListener listener) {
        this.mLogDebuggerListener = listener;
    }

    /**
     * @deprecated
     */
    @Override
    @Deprecated
    public void setCheckInOutListener(SSBPCheckInOutListener listener) {
        this.mCheckInOutListener = listener;
    }

    /**
     * If a coupon notification tap arrived earlier, the new listener is told at once and the
     * pending flag is cleared, so each tap is reported once.
     */
    public void setCouponNotificationListener(SSBPCouponNotificationListener listener) {
        this.mCouponNotificationListener = listener;
        if (this.isCouponNotificationClicked) {
            this.mCouponNotificationListener.onCouponNotificationClicked();
            this.isCouponNotificationClicked = false;
        }
    }

    @Override
    public String getDeviceId() {
        return this.mSSBPManager.getDeviceId();
    }

    /**
     * Fetches the advertising id on the io scheduler and stores it through setIdfa; on any error a
     * fixed literal id is stored instead. The callback runs once either way, on the background
     * thread, since no observeOn is applied.
     */
    @Override
    public void loadIDFA(LoadIDFACallBack loadIDFACallBack) {
        Observable.fromCallable(() -> AdvertisingIdClient
                .getAdvertisingIdInfo(mContext)
                .getId()
        )
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    setIdfa(s);
                    LogUtil.rawI(TAG, "Load IDFA success::[IDFA= %s]", s);
                    loadIDFACallBack.onLoadIDFAFinish();
                }, e -> {
                    setIdfa("00000000-0000-0000-0000-000000000000");
                    LogUtil.w(TAG, "Load IDFA failed", e.getMessage());
                    loadIDFACallBack.onLoadIDFAFinish();
                });
    }

    public void setIdfa(String idfa) {
        this.mSSBPManager.setIdfa(idfa);
    }

    /**
     * Fetches locales; on failure the legacy listener gets ssbpOnSDKReady(false), but the system
     * parameter check runs in both cases.
     */
    private void setDeviceLocale() {
        this.mSSBPManager.getLocales((SSBPEventResult<Boolean>) locales -> {
            if (!locales) {
                if (this.mListener != null) {
                    this.mListener.ssbpOnSDKReady(false);
                    LogUtil.rawW(TAG, "[onSSBPSdkInitialized] has failed ::: get locale error");
                }
            }

            this.getSystemParamConfig();
        });
    }

    /**
     * Registers the device. An empty device id reports failure to the legacy listener; with an id,
     * the locale chain starts only when no locale id is stored yet. A null response ends the chain
     * without any callback.
     */
    private void updateDeviceInfo() {
        this.mSSBPManager.updateDeviceInfo((SSBPEventResult<DeviceInfoResponse>) deviceInfoResponse -> {
            if (deviceInfoResponse != null) {
                if (deviceInfoResponse.getDeviceId().isEmpty()) {
                    if (this.mListener != null) {
                        this.mListener.ssbpOnSDKReady(false);
                        LogUtil.rawW(TAG, "[onSSBPSdkInitialized] has failed ::: deviceId was empty");
                    }
                } else {
                    String localeId = this.mSSBPManager.getLocaleId();
                    if (TextUtils.isEmpty(localeId)) {
                        setDeviceLocale();
                    }
                }
            }
        });
    }

    /**
     * Defaults to true when nothing has been stored.
     */
    public boolean getBackgroundScan() {
        return this.mSSBPCache.getBoolean("_config:background_scan", true);
    }

    public void setBackgroundScan(boolean newState) {
        this.mSSBPCache.store("_config:background_scan", newState);
    }

    /**
     * Removes each offer with the given action and clears the scanner's action record for that
     * offer's beacon.
     */
    public void clearActionOffer(String action) {
        List<TSsbpOffer> offers = this.mSSBPOfferIF.getInnerOffers(action);
        if (offers == null) return;
        for (TSsbpOffer offer : offers) {
            this.removeOffer(offer.offerId);
            this.mSSBPScannerManager.clearBeaconAction(offer.beaconId);
        }
    }

    public void clearAllOffer() {
        this.mSSBPOfferIF.clearAllOffer();
        this.mSSBPScannerManager.clearAllBeaconAction();
    }

    public String getLatitude() {
        return this.mSSBPScannerManager.getLatitude();
    }

    public String getLongitude() {
        return this.mSSBPScannerManager.getLongitude();
    }

    /**
     * @deprecated
     */
    @Override
    @Deprecated
    public void enableCheckInOut(SSBPSdkIF.CheckInProximity proximity, int second) {
        // Registers this object rather than the app listener with the scanner; check-in and
        // check-out events then reach mCheckInOutListener through ssbpBeaconCheckIn and
        // ssbpBeaconCheckOut.
        mSSBPScannerManager.enableCheckInOut(proximity, second, this);
    }

    /**
     * @deprecated
     */
    @Override
    @Deprecated
    public void disableCheckInOut() {
        // The app listener is dropped before the scanner is disabled, so late events are not
        // forwarded.
        this.mCheckInOutListener = null;
        mSSBPScannerManager.disableCheckInOut();
    }

    /**
     * @deprecated
     */
    @Override
    @Deprecated
    public void setBeaconOfferInterval(int second) {
        this.mSSBPScannerManager.setBeaconOfferInterval(second, false);
    }

    /**
     * @deprecated
     */
    @Override
    @Deprecated
    public void setGlobalOfferHandlingInterval(int minutes) {
        this.mSSBPScannerManager.setGlobalOfferHandlingInterval(minutes, false);
    }

    /**
     * @deprecated
     */
    @Override
    @Deprecated
    public void setOfferHandlingInterval(int minutes) {
        this.mSSBPScannerManager.setBeaconOfferHandlingInterval(minutes, false);
    }

    /**
     * Updates the live value that ssbpScannerHitBeacon compares against and also persists it under
     * sys_config:offer_delegate_wait_time.
     */
    @Override
    public void setWaitTime(int seconds) {
        this.mSSBPScannerManager.waitTime = seconds;
        this.mSSBPCache.store("sys_config:offer_delegate_wait_time", seconds);
    }

    /**
     * @deprecated
     */
    @Override
    @Deprecated
    public synchronized void setAdsListener(AdsListener mAdsListener) {
        this.mAdsListener = mAdsListener;
    }

    /**
     * The global last-request times live in the cache rather than in fields; 0 when nothing is
     * stored, so the first request sees a difference as large as the current epoch time and
     * passes.
     */
    public long getLastGPSOfferHandleGlobalRequestTime() {
        return this.mSSBPCache.getLong("_config:last_time_gps_offer_request_global", 0);
    }

    private void setLastGPSOfferHandleGlobalRequestTime(long timeInMillis) {
        this.mSSBPCache.store("_config:last_time_gps_offer_request_global", timeInMillis);
    }

    public long getLastSSIDOfferHandleGlobalRequestTime() {
        return this.mSSBPCache.getLong("_config:last_time_ssid_offer_request_global", 0);
    }

    private void setLastSSIDOfferHandleGlobalRequestTime(long timeInMillis) {
        this.mSSBPCache.store("_config:last_time_ssid_offer_request_global", timeInMillis);
    }

    public long getLastOfferHandleGlobalRequestTime() {
        return this.mSSBPCache.getLong("_config:last_time_offer_request_global", 0);
    }

    private void setLastOfferHandleGlobalRequestTime(long timeInMillis) {
        this.mSSBPCache.store("_config:last_time_offer_request_global", timeInMillis);
    }

    /**
     * Persisted flag that checkConditionRequestBeaconOffer reads to choose the polling interval
     * after an empty answer.
     */
    public boolean isLastBeaconOfferEmpty() {
        return this.mSSBPCache.getBoolean("ssbp:is_last_beacon_offer_empty", false);
    }

    public void setLastBeaconOfferEmpty(boolean newState) {
        this.mSSBPCache.store("ssbp:is_last_beacon_offer_empty", newState);
    }

    /**
     * Collects the app key, t, digest, locale and advertising id, builds the script body through
     * the ads manager and loads it into the WebView.
     */
    public void loadSSBPAdsToWebview(WebView webview) {
        String appkey = this.getAppKey();
        int t = this.getT();
        String digest = getDigest();
        String locale = mSSBPManager.getLocaleId();
        String idfa = getIdfa();
        String body = this.jsPassbackSsbp(appkey, t, digest, locale, idfa);
        this.mSSBPAdsManager.loadSSBPAdsToWebview(webview, body);
    }

    public void getByte(@NonNull String url, Response.Listener<byte[]> listener, Response.ErrorListener onErrorListener) {
        this.mSSBPNetUtility.getByte(this.mContext, url, listener, onErrorListener);
    }

    /**
     * Cached after the first non-blank read; a blank value is read again on every call.
     */
    public String getApplicationName() {
        if (this.mAppName == null || this.mAppName.trim().length() <= 0) {
            this.mAppName = SSBPUtility.storeString(this.mContext, "SSBP_APPLICATION_NAME");
        }

        return this.mAppName;
    }

    public String getApplicationContent() {
        if (this.mAppContent == null || this.mAppContent.trim().length() <= 0) {
            this.mAppContent = SSBPUtility.storeString(this.mContext, "SSBP_APPLICATION_CONTENT");
        }

        return this.mAppContent;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, @NonNull Activity activity) {
        this.mSSBPScannerManager.onRequestPermissionsResult(requestCode, permissions, grantResults, activity);
    }

    /**
     * @deprecated
     */
    @Override
    @Deprecated
    public void requestPermission(@NonNull Activity activity) {
        this.mSSBPScannerManager.requestPermission(activity);
    }

    @Override
    public void requirePermission(@NonNull Activity activity) {
        this.mSSBPScannerManager.requirePermission(activity);
    }

    /**
     * Stop followed by start, which cancels and then reschedules the periodic scan work.
     */
    @Override
    public void restart() {
        LogUtil.i(TAG, "Scan Re-start", (Exception) null);
        this.scanStop();
        this.scanStart();
    }

    /**
     * Registers the EAP configuration on every start, then schedules periodic scan work unless
     * SdkRunControl is DISABLE_DETECTION_BEACON, in which case any scheduled work is cancelled
     * instead.
     */
    @Override
    public void scanStart() {
        LogUtil.i(TAG, "Init WI2 connection info", (Exception) null);
        eapConfiguration.addEap(this.mContext);
        LogUtil.i(TAG, "Scan Start", (Exception) null);
        SdkRunControl sdkRunControlCurrent = (SdkRunControl) SSBPSystemParamValue.get("SdkRunControl").getValue(mContext);
        if (sdkRunControlCurrent != SdkRunControl.DISABLE_DETECTION_BEACON) {
            SSBPBeaconScanWorker.schedulePeriodicWorkRequest(this.mContext);
        } else {
            this.scanStop();
            LogUtil.rawW(TAG, "scanStart was disable by SdkRunControl= " + sdkRunControlCurrent.name());
        }
    }

    @Override
    public void scanStop() {
        LogUtil.i("scanStop");
        SSBPBeaconScanWorker.cancelWork(this.mContext);
    }

    @Override
    public boolean isScanning() {
        return this.mSSBPScannerManager.isScanning();
    }

    public String jsPassbackSsbp(String appkey, int t, String digest, String locale, String idfa) {
        return this.mSSBPAdsManager.jsPassbackSsbp(appkey, t, digest, locale, idfa);
    }

    public String getDigest() {
        return this.mSSBPManager.getDigest();
    }

    public String getIdfa() {
        return this.mSSBPManager.getIdfa();
    }

    public String getAppKey() {
        return this.mSSBPManager.getAppKey();
    }

    public Integer getT() {
        return this.mSSBPManager.getT();
    }

    public String getHtml(String width, String height) {
        return this.mSSBPAdsManager.getHtml(width, height);
    }

    /**
     * Read from the cache on every call, default true, so setUseNotification takes effect
     * immediately.
     */
    @Override
    public boolean isUseNotification() {
        return this.mSSBPCache.getBoolean("csv_config:use_notify_log", true);
    }

    public void setAppVendorName(String vendorName) {
        this.mSSBPCouponViewManager.setVendorCompanyName(vendorName);
    }

    /**
     * Two actions are handled. A coupon tab action reaches the coupon listener, or is held for
     * setCouponNotificationListener when none is set; an offer tab action rebroadcasts the
     * parcelled offer data as the receiver's tap intent. Null and other intents are ignored.
     */
    public void setNotificationIntent(Intent intent) {
        if (intent != null) {
            if ("jp.dormelix.ssbp.TAB_NOTIFICATION_COUPON_ACTION".equals(intent.getAction())) {
                if (this.mCouponNotificationListener != null) {
                    this.mCouponNotificationListener.onCouponNotificationClicked();
                } else {
                    this.isCouponNotificationClicked = true;
                }
            }

            if ("jp.dormelix.ssbp.TAB_NOTIFICATION".equals(intent.getAction())) {
                SSBPOfferData ssbpOfferData = intent.getParcelableExtra("EXTRA_DATA");
                Intent newIntent = SSBPNotificationReceiver.getTapIntent(mContext, ssbpOfferData);
                mContext.sendBroadcast(newIntent);
            }

        }
    }

    public void applicationStartActive(Activity activity, Bundle savedInstanceState) {
        IntentFilter sfilter = new IntentFilter("android.bluetooth.device.action.FOUND");
        sfilter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
        sfilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");

        // Hands the launching activity and its saved state to the notification component.
        this.mSSBPNotification.onPushReceivedFromBackGround(activity, savedInstanceState);
    }

    public void applicationUpdateActive(final Context context, final Intent intent) {
        this.mSSBPNotification.onPushReceivedFromForeGround(context, intent);
    }

    public void applicationResumeActive(Context context) {
        this.mSSBPNotification.onPushReceivedFromSilent(context);
    }

    /**
     * Stored as an int, 1 for on, default 0.
     */
    public boolean getUseIgnoreBatteryOptimizations() {
        int useIgnoreBatteryOptimization = this.mSSBPCache.getInt("_config:ignore_battery_optimizations", 0);
        return useIgnoreBatteryOptimization == 1;
    }

    public void setUseIgnoreBatteryOptimizations(boolean isUseIgnoreBatteryOptimization) {
        this.mSSBPCache.store("_config:ignore_battery_optimizations", isUseIgnoreBatteryOptimization ? 1 : 0);
    }

    @Override
    public void setLocaleId(String locale) {
        this.mSSBPCache.store("ssbp:locale_id", locale);
        mSSBPManager.setLocaleId(locale);
    }

    @Override
    public void setUseNotification(boolean useNotification) {
        this.mSSBPCache.store("csv_config:use_notify_log", useNotification);
    }

    @Override
    @Deprecated
    public void setCustomerIds(@NonNull ArrayList<SSBPCustomerId> customerIds, SSBPResponseListener<Boolean> completeListener) {
        this.mSSBPManager.setCustomerIds(customerIds, completeListener);
    }

    @Override
    public void addLaunchLogs() {
        this.mSSBPScannerManager.addLaunchLogs();
    }

    @Override
    public void setOfferBeaconSelectMode(SSBPSdkIF.OfferBeaconSelectMode mode) {
        this.mOfferBeaconSelectMode = mode;
    }

    @Override
    public SSBPSdkIF.OfferBeaconSelectMode getOfferBeaconSelectMode() {
        return this.mOfferBeaconSelectMode;
    }

    public void setAdsBeaconSelectMode(SSBPSdkIF.AdBeaconSelectMode adsBeaconSelectMode) {
        this.mBeaconSelectMode = adsBeaconSelectMode;
    }

    public SSBPSdkIF.AdBeaconSelectMode getAdsBeaconSelectMode() {
        return this.mBeaconSelectMode;
    }

    /**
     * A blank or missing name or id stores the default channel pair; otherwise the trimmed values
     * are stored.
     */
    @Override
    public void setOfferNotificationChannel(String channelId, String channelName) {
        if (channelName == null || channelName.trim().length() <= 0 || channelId == null || channelId.trim().length() <= 0) {
            SSBPUtility.storeString(this.mContext, "SSBP Beacon Offer", "offer_notification_channel_name");
            SSBPUtility.storeString(this.mContext, "ssbp_beacon_offer", "offer_notification_channel_id");
            return;
        }
        SSBPUtility.storeString(this.mContext, channelName.trim(), "offer_notification_channel_name");
        SSBPUtility.storeString(this.mContext, channelId.trim(), "offer_notification_channel_id");
    }

    @Override
    public void enablePopup(boolean popupBeacon, boolean popupGPS, boolean popupSSID) {
        this.useBeaconPopup = popupBeacon;
        this.useGPSPopup = popupGPS;
        this.useSSIDPopup = popupSSID;
    }

    /**
     * Reads SdkRunControl on every call; only DISABLE_GET_OFFER blocks offers.
     */
    private boolean isSdkRunControlOfferEnable() {
        SdkRunControl sdkRunControlCurrent = (SdkRunControl) SSBPSystemParamValue.get("SdkRunControl").getValue(mContext);
        return sdkRunControlCurrent != SdkRunControl.DISABLE_GET_OFFER;
    }

    /**
     * Null fixes are ignored; a request also needs offers enabled and either notifications or GPS
     * popups on.
     */
    @Override
    public void onGPSLocationUpdated(Location location) {
        if (location == null) {
            return;
        }
        if (!this.isSdkRunControlOfferEnable()) {
            LogUtil.rawW(TAG, "Ignore process offer => Because [DISABLE_GET_OFFER= %s]", true);
            return;
        }
        boolean isNotificationEnable = this.isUseNotification() || this.useGPSPopup;
        if (isNotificationEnable) {
            processGPSOffer(location);
        } else {
            LogUtil.rawW(TAG, "Ignore request offer => " + "Because [useNotification= %s]:[useGPSPopup= %s]", this.isUseNotification(), this.useGPSPopup);
        }
    }

    /**
     * Handles one SSID and, when isNextStep is set, continues the queue. A whitelisted SSID goes
     * to processSSIDOffer, which advances the queue itself, and a non-whitelisted one advances it
     * here. When offers are disabled, or both notifications and SSID popups are off, the method
     * returns without advancing, so the rest of the queue waits for the next trigger.
     */
    @Override
    public void onSSIDStateChanged(String ssid, boolean isNextStep) {
        if (!this.isSdkRunControlOfferEnable()) {
            LogUtil.rawW(TAG, "Ignore process offer => Because [DISABLE_GET_OFFER= %s]", true);
            return;
        }
        boolean isInWhiteList = OfferLogicHandler.isValidSSID(mSSBPCache, ssid);
        if (isInWhiteList) {
            boolean isNotificationEnable = this.isUseNotification() || this.useSSIDPopup;
            if (isNotificationEnable) {
                processSSIDOffer(ssid, isNextStep);
            } else {
                LogUtil.rawW(TAG, "Ignore request offer => " + "Because [useNotification= %s]:[useSSIDPopup= %s]", this.isUseNotification(), this.useSSIDPopup);
            }
        } else {
            if (isNextStep) {
                triggerProcessOffer();
            }
            LogUtil.rawW(TAG, "Ignore process offer => Because SSID[%s] not in white list", ssid);
        }
    }

    /**
     * Pops the head of the cached SSID queue, saves the rest before processing, and handles the
     * head as a next step. Each step triggers the following one, so the queue drains one SSID at a
     * time, waiting on the callback while a request is in flight: the queue [A, B] stores [B],
     * processes A, then pops B.
     */
    public void triggerProcessOffer() {
        List<String> list = mSSBPCache.get("ssbp:last_ssids_wifi_info");
        if (list == null || list.size() == 0) {
            return;
        }
        String currentSsid = list.get(0);
        list.remove(0);
        this.storeLastSSIDS(list);
        this.onSSIDStateChanged(currentSsid, true);
    }

    public void startScheduleSyncSsids() {
        this.mSSBPScannerManager.startScheduleSyncSsids();
    }

    public boolean isCouponView() {
        return this.isCouponView;
    }

    public void setCouponView(boolean isCouponView) {
        this.isCouponView = isCouponView;
    }

    public SSBPCouponViewManager getSSBPCouponViewManager() {
        return SSBPCouponViewManager.getInstance();
    }

    public enum AdBeaconSelectMode {
        LATEST,
        NEAREST
    }

    /**
     * LATEST takes the last remaining beacon in scan order; NEAREST takes the one with the highest
     * rssi.
     */
    public enum OfferBeaconSelectMode {
        LATEST,
        NEAREST
    }

    /**
     * Called once when loadIDFA finishes, whether or not the id was loaded.
     */
    public interface LoadIDFACallBack {
        void onLoadIDFAFinish();
    }

    public interface OnSDKInitialized {
        void onReady(boolean success);
    }

    private SSBPSdkIF.OnSDKInitialized mOnSDKInitializedListener;

    /**
     * A device without a stored id registers first; otherwise device info is fetched and the
     * locale chain follows. The listener is stored after the requests start and is later called
     * from onSSBPSdkInitialized.
     */
    @Override
    public void authorized(SSBPSdkIF.OnSDKInitialized onSDKInitializedListener) {
        final String deviceId = this.mSSBPManager.getDeviceId();
        if (deviceId.isEmpty()) {
            this.updateDeviceInfo();
        } else {
            this.mSSBPManager.getDeviceInfo(deviceInfoResponse -> setDeviceLocale());
        }

        this.mOnSDKInitializedListener = onSDKInitializedListener;
    }

    /**
     * Check-in proximity threshold, numbered like getIntegerProximity: 1 immediate, 2 near, 3 far.
     */
    public enum CheckInProximity {
        IMMEDIATE(1),
        NEAR(2),
        FAR(3);

        private final int value;

        private CheckInProximity(int point) {
            this.value = point;
        }

        public int getProximity() {
            return value;
        }
    }
}
