package jp.dormelix.ssbp.lite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

import jp.dormelix.ssbp.core.SSBPNetUtility;
import jp.dormelix.ssbp.core.SSBPUtility;
import jp.dormelix.ssbp.core.ads.SSBPAdsManager;
import jp.dormelix.ssbp.core.cache.SSBPCache;
import jp.dormelix.ssbp.core.cache.SharePrefCache;
import jp.dormelix.ssbp.core.config.SSBPSystemParamValue;
import jp.dormelix.ssbp.core.db.SsbpBeaconActionDbHelper;
import jp.dormelix.ssbp.core.db.TSsbpBeacon;
import jp.dormelix.ssbp.core.db.TSsbpBeaconAction;
import jp.dormelix.ssbp.core.event.SSBPEvent;
import jp.dormelix.ssbp.core.event.SSBPEventListener;
import jp.dormelix.ssbp.core.event.SSBPEventType;
import jp.dormelix.ssbp.core.listener.OffersListener;
import jp.dormelix.ssbp.core.listener.SSBPListener;
import jp.dormelix.ssbp.core.listener.SSBPScannerListener;
import jp.dormelix.ssbp.core.location.LocationEngineManager;
import jp.dormelix.ssbp.core.location.LocationOptions;
import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.SSBPAdTag;
import jp.dormelix.ssbp.core.model.SSBPBeacon;
import jp.dormelix.ssbp.core.model.SSBPBeaconColumn;
import jp.dormelix.ssbp.core.model.SSBPBeaconDebugLog;
import jp.dormelix.ssbp.core.model.SSBPGPSInfo;
import jp.dormelix.ssbp.core.model.SSBPOffer;
import jp.dormelix.ssbp.core.model.SSBPRegionInfo;
import jp.dormelix.ssbp.core.model.SSBPStore;
import jp.dormelix.ssbp.core.model.SSBPSysParam;
import jp.dormelix.ssbp.core.network.SSBPHttpManager;
import jp.dormelix.ssbp.core.response.SystemParamsResponse;
import jp.dormelix.ssbp.core.response.UuIdResponse;
import jp.dormelix.ssbp.core.scan.SSBPBeaconScan;
import jp.dormelix.ssbp.lite.db.SsbpBeaconDbHelper;
import jp.dormelix.ssbp.lite.listener.SSBPCheckInOutListener;
import jp.dormelix.ssbp.lite.work.SyncGPSLocationTask;
import jp.dormelix.ssbp.lite.work.SyncNetworkInfoTask;

/**
 * SSBP scanner manager
 */
public class SSBPScannerManager implements SensorEventListener {

    private static final String TAG = "SSBPScannerManager";
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a partly constructed manager.
     */
    private static volatile SSBPScannerManager instance = null;

    // Fields
    private final Context mContext;
    /**
     * Collaborators are injected once by the constructor and never replaced; the scanner gets this
     * manager's adapter as its listener, and the cache holds flags such as "_config:is_started"
     * and the UUID list.
     */
    private final ISSBPManager mSSBPManager;
    private final SSBPBeaconScan mSSBPBeaconScanner;
    private final SharePrefCache mSSBPCache;
    /**
     * A single receiver instance is reused, so unregisterWifiScanReceiver removes exactly the
     * object that registerWifiScanReceiver added.
     */
    private final SSBPWifiScanReceiver ssbpWifiScanReceiver;
    /**
     * Fixed to false by the constructor; while false, onSensorChanged resets both headings to zero
     * instead of calling calcHeadingMagAcc.
     */
    private final Boolean isHeading;
    private SSBPScannerListener mListener;
    /**
     * When one of these three flags is false, checkSystemParamConfig keeps the locally set value
     * of the matching key instead of the server's: this one guards "OfferHandlingInterval", the
     * next "OfferRequestInterval", the third "OfferHandlingGlobalInterval".
     */
    private boolean sysParamOfferHandlingInterval = true;
    private boolean sysParamBeaconOfferHandlingInterval = true;
    private boolean sysParamGlobalOfferHandlingInterval = true;
    /**
     * Lowercased registered UUIDs, keyed and valued by the same string, built in scanStart and
     * emptied in scanStop. While it is null, didRangeBeacon discards every beacon and addBeacon
     * skips the UUID filter; once it exists but is empty, both reject every beacon with a UUID.
     */
    private HashMap<String, String> mUuidMap;

    // navigation
    private float[] accelerometerValues = new float[3];
    /**
     * Smoothed sensor vectors fed to SensorManager.getRotationMatrix; lowPass updates them in
     * place after the first reading.
     */
    private float[] magneticValues = new float[3];
    /**
     * Output of SensorManager.getOrientation: azimuth, pitch and roll in radians, in that order.
     */
    private final float[] orientationValues = new float[3];
    /**
     * Magnetic declination in degrees at the last location fix, added to the magnetic heading when
     * GPS is enabled; stays 0 until a fix arrives.
     */
    private double declination;

    /**
     * Headings in degrees, normalised to the range 0 (inclusive) to 360 (exclusive) by
     * calcHeadingMagAcc.
     */
    private double magneticHeading;
    private double trueHeading;

    // gps
    private Double latitude;
    /**
     * Last fix from the location engine; the boxed types stay null until the first callback, which
     * makes the string getters return null.
     */
    private Double longitude;
    private Double altitude;
    private Float accuracy;

    // checkIn
    private SSBPCheckInOutListener mCheckInOutListener;
    /**
     * Proximity threshold for check-in; didRangeBeacon compares a beacon's proximity value against
     * its getProximity() and checks in at or below it.
     */
    private SSBPSdkIF.CheckInProximity mCheckInProximity;
    /**
     * Created on first use by getSyncTimer and shared by the GPS and all three network-info tasks,
     * so they run one after another on the Timer's single thread.
     */
    private Timer mSyncTimer;
    private SyncGPSLocationTask mSyncGPSLocationTask;
    /**
     * Three network-info tasks that differ only in their type string; they are scheduled
     * independently and replaced together by renewSSIDSyncTask.
     */
    private SyncNetworkInfoTask mSelfTriggerNetworkInfoTask;
    private SyncNetworkInfoTask mGetNetworkInfoTask;
    private SyncNetworkInfoTask mPostNetworkInfoTask;

    // check out
    private Handler mCheckOutHandler;
    /**
     * Check-out timeout in seconds: a checked-in beacon unseen for this long is checked out, and
     * it also sets the first timer delay and the repeat interval.
     */
    private int mCheckOutInterval = 600; // default 10 min
    /**
     * Checked-in beacons keyed as uuid_major_minor; it is also locked explicitly so check-in, the
     * check-out sweep and disableCheckInOut do not interleave their compound updates.
     */
    private final ConcurrentHashMap<String, TSsbpBeacon> mCheckedInBeaconListMap = new ConcurrentHashMap<>();
    private boolean mbCheckInOutEnabled = false;
    /**
     * True while a check-out Runnable is pending or running, so didRangeBeacon does not start a
     * second timer loop.
     */
    private boolean mbStartCheckOutTimer = false;

    /**
     * Guards scanStart against a second start; only scanStop, directly or through didStartFailure,
     * sets it back to false.
     */
    private boolean mIsScanning = false;

    /**
     * Offer wait time in seconds, read from ":offer_wait_time" and clamped to at least 60;
     * checkInterval uses it as the spacing between actions of one beacon.
     */
    public Integer waitTime;
    /**
     * Read from "sys_config:limit_history_queue_size" with a default of 20; zero or negative
     * values also fall back to 20.
     */
    public Integer limitHistoryWaitTime;
    /**
     * Spacing in seconds used by checkInterval instead of waitTime when a beacon's actions include
     * "nonInterval".
     */
    public Integer minInterval;
    public boolean usePublicBeacon;
    public boolean useAdsLog;
    public boolean useLaunchLog;
    /**
     * Makes requestPermission ask for the nearby-devices group at most once per manager instance;
     * later calls move on to the notification permission.
     */
    private boolean mRequestedNearbyPermission = false;

    /**
     * Beacon
     *
     * @param beaconId beacon id
     * @return beacon information
     */
    public TSsbpBeacon getInnerBeacon(String beaconId) {
        // Looks the beacon up in the local beacon database by its beacon id; returns whatever the
        // helper finds, which may be null.
        return SsbpBeaconDbHelper.getInstance(mContext).findByBeaconID(beaconId);
    }

    /**
     * Beacon
     *
     * @param region region info
     * @return beacon information
     */
    public TSsbpBeacon getInnerBeacon(SSBPRegionInfo region) {
        // Looks up by the region's uuid, major and minor; a null region throws before the database
        // is touched.
        return SsbpBeaconDbHelper.getInstance(mContext).findByBeacon(region.uuid, region.major, region.minor);
    }

    // Constructor
    private SSBPScannerManager(Context context, ISSBPManager ssbpManager, SSBPBeaconScan ssbpBeaconScan, SharePrefCache ssbpCache) {
        LogUtil.v("[ProcessId =" + android.os.Process.myPid() + "] Init SSBPScannerManager");
        // Keeps the application context so this long-lived singleton holds no reference to the
        // Activity or Service that created it.
        mContext = context.getApplicationContext();
        this.mSSBPManager = ssbpManager;
        this.mSSBPBeaconScanner = ssbpBeaconScan;
        // From here on every scanner callback is routed into SSBPActionRegionAdapter, which calls
        // back into this manager.
        this.mSSBPBeaconScanner.setListener(new SSBPActionRegionAdapter());
        this.mSSBPCache = ssbpCache;
        // Creates the TimerTask instances up front; stopLocationService and
        // stopTimerTaskAnalyticNetworkConnection cancel them without null checks, so they must
        // exist before any stop call.
        this.renewGPSSyncTask();
        this.renewSSIDSyncTask();

        this.usePublicBeacon = false;

        // Worked clamp: a stored value of 30 becomes 60, while 120 is kept; getMaster repeats the
        // same rule after system parameters are refreshed.
        this.waitTime = (Integer) SSBPSystemParamValue
                .get(":offer_wait_time")
                .getValue(context);
        if (this.waitTime < 60) {
            this.waitTime = 60;
        }

        // Example: a cached value of 0 or -5 is replaced by 20, while 50 is kept.
        this.limitHistoryWaitTime = mSSBPCache.getInt("sys_config:limit_history_queue_size", 20);
        if (this.limitHistoryWaitTime <= 0) {
            this.limitHistoryWaitTime = 20;
        }
        this.minInterval = 10;
        this.isHeading = false;
        this.ssbpWifiScanReceiver = new SSBPWifiScanReceiver();
    }

    /**
     * @param context context
     * @return SSBPScannerManager this
     */
    public static SSBPScannerManager getInstance(@NonNull Context context) {
        // Double-checked locking: the lock is taken only while no instance exists. The context of
        // the first call builds the manager; contexts passed later are ignored.
        if (instance == null) {
            synchronized (SSBPScannerManager.class) {
                if (instance == null) {
                    instance = new SSBPScannerManager(context,
                            SSBPManager.getInstance(context),
                            SSBPBeaconScan.getInstance(context),
                            SSBPCache.getInstance(context));
                }
            }
        }
        return instance;
    }

    /**
     * Runs after system parameters are applied: re-reads and clamps the offer wait time, requests
     * the UUID list, loads all coupons only while the app process is in the foreground, and
     * requests getCouponF in every case.
     */
    private void getMaster() {
        this.waitTime = (Integer) SSBPSystemParamValue
                .get(":offer_wait_time")
                .getValue(mContext);

        if (this.waitTime < 60) {
            this.waitTime = 60;
        }

        this.getUuIds();

        LogUtil.rawW("DEBUG: ", "" + this.checkForeground());
        if (this.checkForeground()) {
            SSBPSdkIF.getInstance().loadAllCoupon();
        }
        SSBPSdkIF.getInstance().getCouponF();
    }

    /**
     * On API 30+ each call asks for at most one permission group, in order: foreground location,
     * background location, nearby devices (API 31+, once per instance), post notifications (API
     * 33+). A group is passed over when any of its permissions is granted or PermissionUtils
     * reports it was already requested. Example on API 33 with foreground location granted and
     * background never asked: only requestBGLocationPermission runs. Below API 30 it makes a
     * single location request.
     */
    public void requestPermission(@NonNull Activity activity) {
        LogUtil.rawV(TAG, "RPF: call requestPermission");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            if ((PermissionUtils.isAnyAllow(mContext, PermissionUtils.FG_LOCATION_PERMISSION_R))
                    || (PermissionUtils.alreadyRequestPermissions(activity, PermissionUtils.FG_LOCATION_PERMISSION_R))) {

                if ((PermissionUtils.isAnyAllow(mContext, PermissionUtils.BG_LOCATION_PERMISSION_R))
                        || (PermissionUtils.alreadyRequestPermissions(activity, PermissionUtils.BG_LOCATION_PERMISSION_R))) {
                    // When the nearby group is granted or was already asked once, control falls to
                    // the notification check instead of asking nearby again.
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) &&
                            (!PermissionUtils.isAllAllow(mContext, PermissionUtils.NEARBY_PERMISSION)) &&
                            (!mRequestedNearbyPermission)) {
                        mRequestedNearbyPermission = true;
                        requestNearByPermission(activity);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (!PermissionUtils.isAllAllow(mContext, PermissionUtils.POST_NOTIFICATIONS_PERMISSION)) {
                                requestPostNotificationsPermission(activity);
                            }
                        }
                    }
                } else {
                    requestBGLocationPermission(activity);
                }
            } else {
                requestFGLocationPermission(activity);
            }
        } else {
            requestLocationPermission(activity);
        }
    }

    /**
     * Uses the API 29 variant of the location permission list on Android Q; the request code
     * routes the result to the pre-API-30 branch of onRequestPermissionsResult.
     */
    public void requestLocationPermission(@NonNull Activity activity) {
        String[] permission = PermissionUtils.LOCATION_PERMISSION;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permission = PermissionUtils.LOCATION_PERMISSION_Q;
        }
        LogUtil.rawV(TAG, "RPF: SSBP request ACCESS_LOCATION_REQUEST_CODE");
        ActivityCompat.requestPermissions(activity,
                permission,
                PermissionUtils.ACCESS_LOCATION_REQUEST_CODE);
    }

    /**
     * The request code ACCESS_FG_LOCATION_REQUEST_CODE makes onRequestPermissionsResult re-run
     * requirePermission once the user answers.
     */
    @RequiresApi
    public void requestFGLocationPermission(@NonNull Activity activity) {
        LogUtil.rawV(TAG, "RPF: SSBP request ACCESS_FG_LOCATION_REQUEST_CODE");
        PermissionUtils.firstTimeAskingPermissions(activity, PermissionUtils.FG_LOCATION_PERMISSION_R);
        ActivityCompat.requestPermissions(activity,
                PermissionUtils.FG_LOCATION_PERMISSION_R,
                PermissionUtils.ACCESS_FG_LOCATION_REQUEST_CODE);
    }

    /**
     * Asks only for the background location group; onRequestPermissionsResult handles its code the
     * same way as the foreground one.
     */
    @RequiresApi
    public void requestBGLocationPermission(@NonNull Activity activity) {
        LogUtil.rawV(TAG, "RPF: SSBP request ACCESS_BG_LOCATION_REQUEST_CODE");
        PermissionUtils.firstTimeAskingPermissions(activity, PermissionUtils.BG_LOCATION_PERMISSION_R);
        ActivityCompat.requestPermissions(activity,
                PermissionUtils.BG_LOCATION_PERMISSION_R,
                PermissionUtils.ACCESS_BG_LOCATION_REQUEST_CODE);
    }

    /**
     * Asks for the nearby-devices group; its result code ACCESS_BLE_REQUEST_CODE also triggers
     * requirePermission.
     */
    @RequiresApi
    public void requestNearByPermission(@NonNull Activity activity) {
        LogUtil.rawV(TAG, "RPF: SSBP request ACCESS_BLE_REQUEST_CODE");
        PermissionUtils.firstTimeAskingPermissions(activity, PermissionUtils.NEARBY_PERMISSION);
        ActivityCompat.requestPermissions(activity,
                PermissionUtils.NEARBY_PERMISSION,
                PermissionUtils.ACCESS_BLE_REQUEST_CODE);
    }

    /**
     * Asks for the notification permission; onRequestPermissionsResult reacts to its code only on
     * API 33+.
     */
    public void requestPostNotificationsPermission(@NonNull Activity activity) {
        LogUtil.rawV(TAG, "RPF: SSBP request POST_NOTIFICATIONS_PERMISSION");
        PermissionUtils.firstTimeAskingPermissions(activity, PermissionUtils.POST_NOTIFICATIONS_PERMISSION);
        ActivityCompat.requestPermissions(activity,
                PermissionUtils.POST_NOTIFICATIONS_PERMISSION,
                PermissionUtils.POST_NOTIFICATIONS_REQUEST_CODE);
    }

    /**
     * Checks permissions without requesting them and reports the first missing group through
     * ssbpScannerNeedRequestPermission, in the same order as requestPermission: foreground
     * location, background location, nearby (API 31+), notifications (API 33+).
     * ssbpScannerDidPermissionGranted fires only after every check passes. On API 30+ nothing
     * happens without a listener; below API 30 the outcome comes from PermissionUtils.access
     * callbacks.
     */
    public void requirePermission(@NonNull Activity activity) {
        LogUtil.rawV(TAG, "RPF: call requirePermission");
        //API30
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (mListener == null) {
                return;
            }

            if (!(PermissionUtils.isAnyAllow(mContext, PermissionUtils.FG_LOCATION_PERMISSION_R))) {
                LogUtil.rawV(TAG, "RPF: requirePermission check missing FG_LOCATION_PERMISSION_R");
                mListener.ssbpScannerNeedRequestPermission(PermissionUtils.FG_LOCATION_PERMISSION_R);
                return;
            }

            if (!(PermissionUtils.isAnyAllow(mContext, PermissionUtils.BG_LOCATION_PERMISSION_R))) {
                LogUtil.rawV(TAG, "RPF: requirePermission check missing BG_LOCATION_PERMISSION_R");
                mListener.ssbpScannerNeedRequestPermission(PermissionUtils.BG_LOCATION_PERMISSION_R);
                return;
            }

            //API31
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (!PermissionUtils.isAllAllow(mContext, PermissionUtils.NEARBY_PERMISSION)) {
                    LogUtil.rawV(TAG, "RPF: requirePermission check missing NEARBY_PERMISSION");
                    mListener.ssbpScannerNeedRequestPermission(PermissionUtils.NEARBY_PERMISSION);

                    return;
                }
            }

            //API33
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!PermissionUtils.isAllAllow(mContext, PermissionUtils.POST_NOTIFICATIONS_PERMISSION)) {

                    LogUtil.rawV(TAG, "RPF: requirePermission check missing POST_NOTIFICATIONS_PERMISSION");
                    mListener.ssbpScannerNeedRequestPermission(PermissionUtils.POST_NOTIFICATIONS_PERMISSION);
                    return;
                }
            }

            LogUtil.rawV(TAG, "RPF: requirePermission check All permission granted");
            mListener.ssbpScannerDidPermissionGranted();

        } else { // API29 or lower
            String[] permission = PermissionUtils.LOCATION_PERMISSION;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permission = PermissionUtils.LOCATION_PERMISSION_Q;
            }

            PermissionUtils.access(activity, permission,
                    new PermissionUtils.PermissionAskListener() {

                        @Override
                        public void onNeedPermission(String[] permissions) {
                            if (null != mListener) {
                                mListener.ssbpScannerNeedRequestPermission(permissions);
                            }
                        }

                        @Override
                        public void onPermissionPreviouslyDenied() {
                            if (mListener != null) {
                                // A previous denial with some location permission already granted
                                // means only background access is missing, so the listener is told
                                // to ask for it; otherwise it is told to show a rationale.
                                if (PermissionUtils.isAnyAllow(activity, PermissionUtils.LOCATION_PERMISSION)) {
                                    mListener.ssbpScannerNeedRequestPermissionBackground();
                                } else {
                                    mListener.ssbpScannerNeedRequestPermissionRationale();
                                }
                            }
                        }

                        @Override
                        public void onPermissionDisabled() {
                            if (null != mListener) {
                                mListener.ssbpScannerDidPermissionRejected();
                            }
                        }

                        @Override
                        public void onPermissionGranted() {
                            if (null != mListener) {
                                mListener.ssbpScannerDidPermissionGranted();
                            }
                        }
                    });
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, @NonNull Activity activity) {
        // Device info is refreshed on every result, before the request code is examined.
        SSBPManager.getInstance(mContext).updateDeviceInfo();
        //API30
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30+ the individual grant results are ignored; re-running requirePermission
            // re-checks the actual state and tells the listener which group is still missing or
            // that all are granted.
            if ((PermissionUtils.ACCESS_FG_LOCATION_REQUEST_CODE == requestCode) ||
                    (PermissionUtils.ACCESS_BLE_REQUEST_CODE == requestCode) ||
                    (PermissionUtils.ACCESS_BG_LOCATION_REQUEST_CODE == requestCode)) {
                requirePermission(activity);
            }
            //API33
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.POST_NOTIFICATIONS_REQUEST_CODE == requestCode) {
                    requirePermission(activity);
                }
            }
            // API 30+ never falls through to the single-result handling below.
            return;
        }

        if (PermissionUtils.ACCESS_LOCATION_REQUEST_CODE != requestCode) {
            return;
        }
        if (null != mListener) {
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // counts as a rejection; otherwise only the first permission's result decides.
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                mListener.ssbpScannerDidPermissionRejected();
            } else {
                mListener.ssbpScannerDidPermissionGranted();
            }
        }
    }

    public void setDetectBeacon(boolean b) {
        // Stored under "_config:detect_beacon"; scanStart reads it and does not start the scanner
        // when it is false.
        this.mSSBPCache.store("_config:detect_beacon", b);
    }

    public boolean getDetectBeacon() {
        // Defaults to true when nothing has been stored yet.
        return this.mSSBPCache.getBoolean("_config:detect_beacon", true);
    }

    /**
     * Start scan ranging UUID
     */
    @RequiresApi
    public synchronized void scanStart() {
        // mIsScanning is set before the detect-beacon check, so a start with detection disabled
        // still marks the manager as scanning and later calls return early until scanStop resets
        // it.
        if (mIsScanning) {
            LogUtil.rawI(TAG, "Scanner was started");
            return;
        }
        LogUtil.rawI(TAG, "Start scan");
        mIsScanning = true;
        if (!this.getDetectBeacon()) {
            LogUtil.w(TAG, "scanStart failed ::: Detect beacon was disable.", null);
            return;
        }

        // The list is read from the cache only; when it is null, mUuidMap keeps its previous
        // state, which is null before the first start and an empty map after a scanStop.
        List<String> uuIds = (List<String>) this.mSSBPCache.get("ssbp:uuid_list");
        if (uuIds != null) {
            mUuidMap = new HashMap<>();
            for (String uuId : uuIds) {
                if (uuId != null) {
                    // Lowercasing lets addBeacon, checkBeaconRegion and didRangeBeacon match UUIDs
                    // case-insensitively by lowercasing the scanned UUID too.
                    String key = uuId.toLowerCase();
                    mUuidMap.put(key, key);
                }
            }
        }

        // The scanner is given the raw cached list, which may be null, before scanning starts.
        this.mSSBPBeaconScanner.setUUIDs(uuIds);
        this.mSSBPBeaconScanner.startBeaconScan();

        // Records the started state in the cache; scanStop writes false under the same key.
        this.mSSBPCache.store("_config:is_started", true);
        // Network-info tasks start regardless of GPS; location updates run only when
        // "GetGpsEnable" is true, and stopLocationService otherwise clears any earlier location
        // work.
        this.startTimerTaskAnalyticNetworkConnection();
        if (this.isEnableGPS()) {
            this.startLocationService();
        } else {
            LogUtil.w(TAG, ":: stopLocationService when gps=false");
            this.stopLocationService();
        }
    }

    /**
     * Stop scan
     */
    public void scanStop() {
        // Reverses scanStart: clears the started flag, cancels and renews the network tasks,
        // empties the UUID map, releases the scanner and its UUIDs, then stops location updates.
        // Unlike scanStart it is not synchronized.
        LogUtil.rawI(TAG, "Stop scan");
        this.mSSBPCache.store("_config:is_started", false);
        this.stopTimerTaskAnalyticNetworkConnection();
        mIsScanning = false;
        if (mUuidMap != null) {
            mUuidMap.clear();
        }
        this.mSSBPBeaconScanner.dispose();
        this.mSSBPBeaconScanner.setUUIDs(null);
        this.stopLocationService();
    }

    /**
     * @param listener callback when ranging beacon
     */
    public synchronized void setListener(SSBPScannerListener listener) {
        // Synchronized like scanStart, but readers of mListener elsewhere do not lock, so they may
        // observe a change at any point.
        this.mListener = listener;
    }

    // SyncToServer & Call API

    /**
     * Requests the UUID list and reports whether the SDK was initialized.
     */
    public void getUuIds() {
        // Sends the cached list version with the request; a non-null response reports
        // initialisation success and a null one reports failure, and both are reported only when a
        // listener is set.
        String version = (String) this.mSSBPCache.get("ssbp:uuid_list_version");
        this.mSSBPManager.getUUIDs(version, (UuIdResponse response) -> {
            if (response != null) {
                if (mListener != null) {  // Initialize
                    mListener.onSSBPSdkInitialized(true);
                }
            } else {
                if (mListener != null) {  // Initialize
                    mListener.onSSBPSdkInitialized(false);
                    LogUtil.rawW(TAG, "[onSSBPSdkInitialized] has failed ::: getUuIds was null");
                }
            }
        });
    }

    /***
     *
     * Beacons handling
     *
     * **/

    /**
     * add or update beacon to preference
     *
     * @param beacon
     */
    public void addBeacon(TSsbpBeacon beacon) {
        // Null beacons are ignored, and when a UUID map exists a beacon whose lowercased UUID is
        // not in it is dropped without touching the database.
        if (null == beacon) {
            return;
        }

        if (mUuidMap != null && beacon.uuid != null) {
            if (!mUuidMap.containsKey(beacon.uuid.toLowerCase())) {
                LogUtil.rawW(TAG, "Excluded beacon. Not saving to local database.");
                return;
            }
        }

        // Rows are identified by uuid, major and minor; no match inserts the beacon as given, a
        // match copies every incoming field onto the stored row and writes it back only if a
        // compared field differs.
        TSsbpBeacon dbbeacon = SsbpBeaconDbHelper.getInstance(this.mContext).findByBeacon(beacon.uuid, beacon.major, beacon.minor);
        if (dbbeacon == null) {
            SsbpBeaconDbHelper.getInstance(this.mContext).add(beacon);
        } else {
            // Example: only rssi changes from -59 to -62, so needUpdate becomes true and the row
            // is updated; when only distance changes, nothing is written because distance is
            // copied but never compared.
            boolean needUpdate = false;
            //beaconID
            needUpdate = needUpdate || !TextUtils.equals(dbbeacon.beaconId, beacon.beaconId);
            dbbeacon.beaconId = beacon.beaconId;
            //beaconName
            needUpdate = needUpdate || !TextUtils.equals(dbbeacon.beaconName, beacon.beaconName);
            dbbeacon.beaconName = beacon.beaconName;
            //uuId
            needUpdate = needUpdate || !TextUtils.equals(dbbeacon.uuid, beacon.uuid);
            dbbeacon.uuid = beacon.uuid;
            //major
            needUpdate = needUpdate || !TextUtils.equals(dbbeacon.major, beacon.major);
            dbbeacon.major = beacon.major;
            //minor
            needUpdate = needUpdate || !TextUtils.equals(dbbeacon.minor, beacon.minor);
            dbbeacon.minor = beacon.minor;
            //proximity
            needUpdate = (dbbeacon.proximity.intValue() != beacon.proximity.intValue()) || needUpdate;
            dbbeacon.proximity = beacon.proximity;
            //localName
            needUpdate = needUpdate || !TextUtils.equals(dbbeacon.localName, beacon.localName);
            dbbeacon.localName = beacon.localName;
            //moduleId
            needUpdate = needUpdate || !TextUtils.equals(dbbeacon.moduleId, beacon.moduleId);
            dbbeacon.moduleId = beacon.moduleId;
            //latitude
            needUpdate = needUpdate || !TextUtils.equals(dbbeacon.latitude, beacon.latitude);
            dbbeacon.latitude = beacon.latitude;
            //longitude
            needUpdate = needUpdate || !TextUtils.equals(dbbeacon.longitude, beacon.longitude);
            dbbeacon.longitude = beacon.longitude;
            //altitude
            needUpdate = needUpdate || !TextUtils.equals(dbbeacon.altitude, beacon.altitude);
            dbbeacon.altitude = beacon.altitude;
            //facilityId
            needUpdate = needUpdate || !TextUtils.equals(dbbeacon.facilityId, beacon.facilityId);
            dbbeacon.facilityId = beacon.facilityId;
            //floorId
            needUpdate = needUpdate || !TextUtils.equals(dbbeacon.floorId, beacon.floorId);
            dbbeacon.floorId = beacon.floorId;
            //relativeX
            needUpdate = (dbbeacon.relativeX.intValue() != beacon.relativeX.intValue()) || needUpdate;
            dbbeacon.relativeX = beacon.relativeX;
            //relativeY
            needUpdate = (dbbeacon.relativeY.intValue() != beacon.relativeY.intValue()) || needUpdate;
            dbbeacon.relativeY = beacon.relativeY;
            //actions
            needUpdate = needUpdate || !TextUtils.equals(dbbeacon.actions, beacon.actions);
            dbbeacon.actions = beacon.actions;
            //batteryLevel
            needUpdate = (dbbeacon.batteryLevel.intValue() != beacon.batteryLevel.intValue()) || needUpdate;
            dbbeacon.batteryLevel = beacon.batteryLevel;
            //batteryStatus
            needUpdate = (dbbeacon.batteryStatus.intValue() != beacon.batteryStatus.intValue()) || needUpdate;
            dbbeacon.batteryStatus = beacon.batteryStatus;
            //rssi
            needUpdate = (dbbeacon.rssi.intValue() != beacon.rssi.intValue()) || needUpdate;
            dbbeacon.rssi = beacon.rssi;
            dbbeacon.distance = beacon.distance;
            //TxPower
            needUpdate = needUpdate || (dbbeacon.txPower != beacon.txPower);
            dbbeacon.txPower = beacon.txPower;
            if (needUpdate) {
                SsbpBeaconDbHelper.getInstance(this.mContext).update(dbbeacon);
            }
        }
    }

    @Deprecated
    public void setBeaconList(List<SSBPBeacon> beacons, String beaconDate) {
        this.clearAllBeacon();
        if (beacons != null) {
            for (SSBPBeacon _beacon : beacons) {
                TSsbpBeacon beacon = new TSsbpBeacon();
                beacon.beaconId = _beacon.getBeaconId();
                beacon.beaconName = _beacon.getBeaconName();
                beacon.major = _beacon.getMajor();
                beacon.minor = _beacon.getMinor();
                beacon.proximity = _beacon.getProximity();
                beacon.localName = _beacon.getLocalName();
                beacon.moduleId = _beacon.getModuleId();
                beacon.latitude = _beacon.getLatitude();
                beacon.longitude = _beacon.getLongitude();
                beacon.altitude = _beacon.getAltitude();
                beacon.facilityId = _beacon.getFacilityId();
                beacon.floorId = _beacon.getFloorId();
                beacon.relativeX = _beacon.getRelativeX();
                beacon.relativeY = _beacon.getRelativeY();
                beacon.actions = _beacon.getActions();
                SsbpBeaconDbHelper.getInstance(this.mContext).add(beacon);
            }
        }
        SSBPUtility.storeString(this.mContext, "", "ssbp_publicBeaconDate");
        SSBPUtility.storeString(this.mContext, beaconDate, "ssbp_beaconDate");
    }

    /**
     * clear all beacon
     */
    public void clearAllBeacon() {
        // Removes all locally stored beacons through the helper's dropDatabase; the next addBeacon
        // for a beacon inserts a new row.
        SsbpBeaconDbHelper.getInstance(this.mContext).dropDatabase(this.mContext);
    }

    /**
     * clear all beacon interval record
     */
    public void clearAllBeaconAction() {
        // Removes all per-beacon action timestamps, so the next checkInterval call for any beacon
        // starts a new record and returns true.
        SsbpBeaconActionDbHelper.getInstance(this.mContext).dropDatabase(this.mContext);
    }

    /**
     * @param tsBeacon beacon
     */
    @Deprecated
    private boolean checkInterval(TSsbpBeacon tsBeacon) {
        // Returns true when an action for this beacon may run now and records the time. With a
        // stored record the next allowed time is last use plus waitTime seconds, or minInterval
        // seconds for "nonInterval" beacons; an unparsable timestamp allows it at once. Example:
        // waitTime 60, last use 12:00:00, so 12:00:45 returns false and 12:01:00 returns true and
        // stores the new time. Without a record one is added (status -1 for nonInterval, else 0)
        // and true is returned.
        if (null == tsBeacon) {
            return false;
        }

        boolean nonInterval = Arrays.asList(tsBeacon.actions.split(",")).contains("nonInterval");
        // check interval
        TSsbpBeaconAction beaconInterval = SsbpBeaconActionDbHelper.getInstance(this.mContext).findByBeaconID(tsBeacon.beaconId);
        Date now = new Date();
        String nowUtc = SSBPUtility.makeUTCDateTimeToString(now);
        if (beaconInterval != null) {
            Date used = SSBPUtility.makeUTCDateTimeFromString(beaconInterval.used);
            long intervalEnd = now.getTime();
            if (used != null) {
                intervalEnd = used.getTime() + this.waitTime * 1000;
                if (nonInterval) {
                    intervalEnd = used.getTime() + this.minInterval * 1000;
                }
            }
            if (intervalEnd <= now.getTime()) {
                beaconInterval.used = nowUtc;
                SsbpBeaconActionDbHelper.getInstance(this.mContext).update(beaconInterval);
            } else {
                return false; // ignore.
            }
        } else {
            TSsbpBeaconAction record = new TSsbpBeaconAction();
            record.beaconId = tsBeacon.beaconId;
            record.used = nowUtc;
            if (nonInterval) {
                record.status = -1;
            } else {
                record.status = 0;
            }
            SsbpBeaconActionDbHelper.getInstance(this.mContext).add(record);
        }
        return true;
    }

    @Deprecated
    private void checkBeacon(TSsbpBeacon beaconColumn, SSBPBeaconColumn beaconDetails) {
        if (null == beaconColumn) {
            return;
        }
        String now = SSBPUtility.makeLocaleDateTimeToString(new Date());
        String message = String.format(Locale.getDefault(), "hit Beacon(%s) - %s", beaconColumn.beaconId, now);
    }

    /**
     * Merges one scanned beacon into the database row and into each scanner region whose
     * identifier equals its UUID. An unknown beacon is built from the scan data and flagged as
     * updated; a known one refreshes only battery level (when the packet carries it) and txPower.
     * Returns null when the scanner has no regions, otherwise the merged beacon even if no region
     * matched. postNearestEvent stamps lastDetected and enables the ssbpScannerChangeBeacon
     * callback.
     */
    private TSsbpBeacon checkBeaconRegion(SSBPBeaconColumn beaconRegion, List<SSBPRegionInfo> regionsListInRange, boolean postNearestEvent) {
        TSsbpBeacon dbBeacon = getTSsbpBeacon(beaconRegion);
        boolean beaconUpdated = false;
        List<SSBPRegionInfo> beaconRegionInfos = this.mSSBPBeaconScanner.getRegionInfos();
        if (dbBeacon == null) {
            dbBeacon = new TSsbpBeacon();
            if (beaconRegionInfos != null) {
                // The temporary _id is the current region count; the object is only written when
                // beaconUpdated leads to addBeacon.
                dbBeacon._id = beaconRegionInfos.size();
            }

            dbBeacon.uuid = beaconRegion.uuid;
            dbBeacon.major = beaconRegion.major;
            dbBeacon.minor = beaconRegion.minor;
            dbBeacon.rssi = (int) beaconRegion.rssi;
            dbBeacon.proximity = beaconRegion.getProximity();
            dbBeacon.beaconName = beaconRegion.localName;
            if (beaconRegion.isBatteryLevelPacket) {
                dbBeacon.batteryLevel = beaconRegion.batteryLevel;
            } else {
                // For packets without a battery level, the status value is stored in batteryLevel
                // as well.
                dbBeacon.batteryLevel = beaconRegion.batteryStatus; // check device
            }
            dbBeacon.batteryStatus = beaconRegion.batteryStatus;
            dbBeacon.distance = beaconRegion.distance;
            dbBeacon.txPower = beaconRegion.power;
            beaconUpdated = true;
        }else{
            if (beaconRegion.isBatteryLevelPacket) {
                dbBeacon.batteryLevel = beaconRegion.batteryLevel;
            }
            dbBeacon.txPower = beaconRegion.power;
        }

        if (postNearestEvent) {
            dbBeacon.lastDetected = System.currentTimeMillis();
        }

        // Checked after the beacon is prepared, so with no regions the lookup above still happens
        // but nothing is saved or reported.
        if ((beaconRegionInfos == null) || (beaconRegionInfos.isEmpty())) {
            return null;
        }
        for (SSBPRegionInfo regionInfo : beaconRegionInfos) {
            if (TextUtils.isEmpty(regionInfo.identifier)) {
                continue;
            }

            if (!TextUtils.equals(regionInfo.identifier, beaconRegion.uuid)) {
                continue;
            }

            if (mUuidMap != null && beaconRegion.uuid != null) {
                if (!mUuidMap.containsKey(beaconRegion.uuid.toLowerCase())) {
                    // Only the in-memory name changes; addBeacon applies the same UUID check and
                    // does not save such a beacon.
                    dbBeacon.beaconName = "Excluded beacon";
                }
            }

            // A proximity change refreshes the distance, battery and power fields and sets
            // proximityChange, which makes the beacon count as updated and be saved below.
            if (dbBeacon.proximity != beaconRegion.getProximity()) {
                dbBeacon.proximity = beaconRegion.getProximity();
                dbBeacon.distance = beaconRegion.distance;
                if (beaconRegion.isBatteryLevelPacket) {
                    dbBeacon.batteryLevel = beaconRegion.batteryLevel;
                }
                dbBeacon.batteryStatus = beaconRegion.batteryStatus; // check device
                dbBeacon.txPower = beaconRegion.power;
                dbBeacon.proximityChange = true;
                beaconUpdated = true;
            }

            // update
            regionInfo.beaconId = dbBeacon.beaconId;
            regionInfo.proximity = beaconRegion.proximity;
            regionInfo.uuid = beaconRegion.uuid;
            regionInfo.major = beaconRegion.major;
            regionInfo.minor = beaconRegion.minor;

            if (regionInfo.checkNearestBeacon()) { // hit ranging beacon.
                if (mListener != null) {
                    mListener.ssbpScannerChangeNearest(regionInfo.nearestBeaconId);
                }
            }

            // Saving happens for new beacons and for proximity changes; the listener event is
            // raised only on the didExit path, where postNearestEvent is true.
            if (beaconUpdated) {
                this.addBeacon(dbBeacon);
                if (mListener != null && postNearestEvent) {
                    mListener.ssbpScannerChangeBeacon(regionInfo);
                }
            }

            // The output list receives copy() of each matching region, not the scanner's own
            // object.
            if (regionsListInRange != null) {
                regionsListInRange.add(regionInfo.copy());
            }
        }
        return dbBeacon;
    }

    /**
     * Null input returns null without a database query; otherwise the lookup uses uuid, major and
     * minor.
     */
    private TSsbpBeacon getTSsbpBeacon(SSBPBeaconColumn beacon) {
        if (beacon == null) {
            return null;
        }
        return SsbpBeaconDbHelper.getInstance(this.mContext).findByBeacon(beacon.uuid, beacon.major, beacon.minor);
    }

    public void addLaunchLogs() {
        // Only sends when useLaunchLog is true; the result event is ignored.
        if (useLaunchLog) {
            mSSBPManager.addAppLaunchLogs(new SSBPEventListener() {
                @Override
                public void result(SSBPEvent event) {
                }
            });
        }
    }

    public void addAdTapLogs(String adId, int imageType, SSBPListener<Boolean> listener) {
        // When useAdsLog is false the request is not sent and the listener is never called.
        // Otherwise it receives true only for a RESULT event and false for any other type.
        if (useAdsLog) {
            mSSBPManager.addAdTapLogs(adId, imageType, new SSBPEventListener() {
                @Override
                public void result(SSBPEvent event) {
                    if (SSBPEventType.RESULT == event.getType()) {
                        if (listener != null) {
                            listener.onMyListener(true);
                        }
                    } else {
                        if (listener != null) {
                            listener.onMyListener(false);
                        }
                    }
                }
            });
        }
    }

    /**
     * Requests advertisements for a beacon.
     *
     * @param beacon   beacon, may be null
     * @param callback コールバック
     */
    public void getAdvertisement(final TSsbpBeacon beacon, final String adsType, final String adsParam, final SSBPAdsManager.SSBPAdsResponse callback) {
        // A null beacon sends null identifiers and proximity -1. A RESULT event is dispatched by
        // payload type: SSBPAdTag goes to the tag argument, String to the html argument, anything
        // else is cast to an offer list. Any exception during dispatch, and any non-RESULT event,
        // calls onAds with all three payloads null; the original beacon is passed back in every
        // case.
        String beaconId = null;
        String uuid = null;
        String major = null;
        String minor = null;
        int proximity = -1;
        if (beacon != null) {
            beaconId = beacon.beaconId;
            uuid = beacon.uuid;
            major = beacon.major;
            minor = beacon.minor;
            proximity = beacon.proximity;
        }
        mSSBPManager.getAdvertisement(beaconId, uuid, major, minor, proximity, adsType, adsParam, new SSBPEventListener() {
            @Override
            public void result(SSBPEvent event) {
                if (SSBPEventType.RESULT == event.getType()) {
                    try {
                        if(event.getObject() instanceof SSBPAdTag){
                            if(null != callback) {
                                SSBPAdTag ssbpAdTag = (SSBPAdTag) event.getObject();
                                callback.onAds(null, ssbpAdTag,null,beacon);
                            }
                        }else if(event.getObject() instanceof String){
                            // html 형태로
                            if(null != callback) {
                                String html = (String)event.getObject();
                                callback.onAds(null, null,html,beacon);
                            }
                        }else{
                            // 기존 형태를 유지한다.
                            List<SSBPOffer> offers = (List<SSBPOffer>) event.getObject();
                            if (null != callback) {
                                callback.onAds(offers, null, null, beacon);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if(null != callback) {
                            callback.onAds(null, null,null,beacon);
                        }
                    }
                } else {
                    if(null != callback) {
                        callback.onAds(null, null,null,beacon);
                    }
                }
            }
        });
    }

    /**
     * Requests a push advertisement.
     *
     * @param adsType  広告タイプ
     * @param adsSize  サイズ指定
     * @param callback コールバック
     */
    public void getPushAd(String adsParam, String adsType, String adsSize, final SSBPAdsManager.SSBPAdsResponse callback) {
        // Same payload dispatch as getAdvertisement but without a beacon, so the fourth onAds
        // argument is null in every outcome.
        LogUtil.e(TAG, "getPushAd - adsType=" + adsType + " - size=" + adsSize);
        mSSBPManager.getPushAd(adsParam, adsType, adsSize, new SSBPEventListener() {
            @Override
            public void result(SSBPEvent event) {
                if (SSBPEventType.RESULT == event.getType()) {
                    try {
                        if(event.getObject() instanceof SSBPAdTag){
                            if(null != callback) {
                                SSBPAdTag ssbpAdTag = (SSBPAdTag) event.getObject();
                                callback.onAds(null,ssbpAdTag,null,null);
                            }
                        }else if(event.getObject() instanceof String){
                            // html 형태로
                            if(null != callback) {
                                String html = (String)event.getObject();
                                callback.onAds(null,null,html,null);
                            }
                        }else{
                            // 기존 형태를 유지한다.
                            List<SSBPOffer> offers = (List<SSBPOffer>) event.getObject();
                            if (null != callback) {
                                callback.onAds(offers, null ,null,null);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if (null != callback) {
                            callback.onAds(null, null,null, null);
                        }
                    }
                } else {
                    if (null != callback) {
                        callback.onAds(null,null,null, null);
                    }
                }
            }
        });
    }

    /***
     *
     * Offer
     *
     */
    @Deprecated
    public void getOffers(final OffersListener offersListener) {
        // On RESULT, when a stored offer path exists, each store link value becomes the
        // percent-escaped UTF-8 form of path plus value; a link whose escaping fails keeps its old
        // value. Failures of the whole step, and non-RESULT events, deliver null to the listener.
        LogUtil.e(TAG, "getOffers");
        mSSBPManager.getOffers(new SSBPEventListener() {
            @Override
            public void result(SSBPEvent event) {
                if (SSBPEventType.RESULT == event.getType()) {
                    try {
                        List<SSBPOffer> offers = (List<SSBPOffer>) event.getObject();

                        // Reads the path that checkSystemParamConfig resets to an empty string, so
                        // after that call no prefixing happens unless another writer stores a
                        // path.
                        String offerPath = SSBPUtility.storeString(mContext, "ssbp_offerPath");
                        if (!TextUtils.isEmpty(offerPath)) {
                            for (SSBPOffer offer : offers) {
                                List<SSBPStore> stores = offer.getOfferLinks();
                                for (SSBPStore ssbpStore : stores) {
                                    try {
                                        ssbpStore.setValue(SSBPNetUtility.stringByAddingPercentEscapesUsingEncoding(offerPath + ssbpStore.getValue(), "UTF-8"));
                                    } catch (Exception ex) {
                                    }
                                }
                            }
                        }
                        if (null != offersListener) {
                            offersListener.onOffers(offers);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if (null != offersListener) {
                            offersListener.onOffers(null);
                        }
                    }
                } else {
                    if (null != offersListener) {
                        offersListener.onOffers(null);
                    }
                }
            }
        });
    }

    @Deprecated
    public void getBeaconOffers(final TSsbpBeacon beacon) {
        // The beacon must be non-null, since its fields are read for logging before the request.
        // Offer links are prefixed the same way as in getOffers, and the list goes to
        // ssbpScannerHitBeaconOffers together with the beacon.
        LogUtil.i("getBeaconOffers - beaconId=" + beacon.beaconId + " - uuId=" + beacon.uuid + " - major=" + beacon.major + " - minor=" + beacon.minor + " - proximity=" + beacon.proximity);
        this.mSSBPManager.getBeaconOffers(beacon.beaconId, beacon.uuid, beacon.major, beacon.minor, beacon.proximity, result -> {
            List<SSBPOffer> ssbpOffers = (List<SSBPOffer>) result;
            String offerPath = SSBPUtility.storeString(mContext, "ssbp_offerPath");
            if (!TextUtils.isEmpty(offerPath)) {
                for (SSBPOffer offer : ssbpOffers) {
                    List<SSBPStore> stores = offer.getOfferLinks();
                    for (SSBPStore ssbpStore : stores) {
                        try {
                            ssbpStore.setValue(SSBPNetUtility.stringByAddingPercentEscapesUsingEncoding(offerPath + ssbpStore.getValue(), "UTF-8"));
                        } catch (Exception ex) {
                        }
                    }
                }
            }
            if (mListener != null) {
                mListener.ssbpScannerHitBeaconOffers(ssbpOffers, beacon);
            }
        });
    }

    /***
     *
     * Push campaign
     *
     */
    public void getPushCampaign(final String campaignId) {
        // Only a RESULT event reaches the listener, through ssbpScannerPushCampaign; other event
        // types and processing exceptions produce no callback.
        LogUtil.e(TAG, "getPushCampaign");
        mSSBPManager.getPushCampaign(campaignId, new SSBPEventListener() {
            @Override
            public void result(SSBPEvent event) {
                if (SSBPEventType.RESULT == event.getType()) {
                    try {
                        List<SSBPOffer> offers = (List<SSBPOffer>) event.getObject();
                        String offerPath = SSBPUtility.storeString(mContext, "ssbp_offerPath");
                        if (!TextUtils.isEmpty(offerPath)) {
                            for (SSBPOffer offer : offers) {
                                List<SSBPStore> stores = offer.getOfferLinks();
                                for (SSBPStore ssbpStore : stores) {
                                    try {
                                        ssbpStore.setValue(SSBPNetUtility.stringByAddingPercentEscapesUsingEncoding(offerPath + ssbpStore.getValue(), "UTF-8"));
                                    } catch (Exception ex) {
                                    }
                                }
                            }
                        }
                        if (mListener != null) {
                            mListener.ssbpScannerPushCampaign(offers);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

    }

    public void setBeaconOfferHandlingInterval(int _interval, boolean conf) {

        // conf false pins this value: checkSystemParamConfig then skips the server's
        // "OfferHandlingInterval". Example: after (30, false), a later server value of 15 is
        // ignored and 30 stays.
        this.sysParamOfferHandlingInterval = conf;
        SSBPSystemParamValue.get("OfferHandlingInterval")
                .apply(this.mContext, _interval + "");
    }

    public int getBeaconOfferHandlingInterval() {
        // Returns the stored value cast to Integer, whether it came from this class's setter or
        // from the server.
        int offer_handling_interval = (Integer) SSBPSystemParamValue
                .get("OfferHandlingInterval")
                .getValue(this.mContext);
        return offer_handling_interval;
    }

    public void setGlobalOfferHandlingInterval(int _interval, boolean conf) {
        // conf false protects "OfferHandlingGlobalInterval" from server updates in the same way.
        this.sysParamGlobalOfferHandlingInterval = conf;
        SSBPSystemParamValue.get("OfferHandlingGlobalInterval")
                .apply(this.mContext, _interval + "");
    }

    public int getBeaconOfferHandlingGlobalInterval() {
        // Same read path as getBeaconOfferHandlingInterval for the global key.
        int offer_handling_interval = (Integer) SSBPSystemParamValue
                .get("OfferHandlingGlobalInterval")
                .getValue(this.mContext);
        return offer_handling_interval;
    }

    public void setBeaconOfferInterval(int _interval, boolean conf) {
        // This flag guards "OfferRequestInterval", the key written here, despite the flag's
        // different name.
        this.sysParamBeaconOfferHandlingInterval = conf;
        SSBPSystemParamValue.get("OfferRequestInterval")
                .apply(this.mContext, _interval + "");
    }

    public int getBeaconOfferRequestInterval() {
        // Returns the request interval that setBeaconOfferInterval or the server last applied.
        int offer_request_interval = (Integer) SSBPSystemParamValue
                .get("OfferRequestInterval")
                .getValue(this.mContext);
        return offer_request_interval;
    }

    public int getBeaconOfferRequestGlobalInterval() {
        int offer_request_interval = (Integer) SSBPSystemParamValue
                .get("OfferRequestGlobalInterval")
                .getValue(this.mContext);

        // Values below 1 are raised to 1, so a stored 0 or -3 yields 1.
        if (offer_request_interval < 1) {
            offer_request_interval = 1;
        }
        return offer_request_interval;
    }

    public int getSSIDOfferRequestInterval() {
        // Read by startScheduleSyncSsids as the self-trigger period in minutes when the global
        // handling interval is not positive.
        int offer_request_interval = (Integer) SSBPSystemParamValue
                .get("SsidOfferRequestInterval")
                .getValue(this.mContext);
        return offer_request_interval;
    }

    public int getSSIDOfferRequestGlobalInterval() {
        // Returns the stored value without any clamping.
        int offer_request_interval = (Integer) SSBPSystemParamValue
                .get("SsidOfferRequestGlobalInterval")
                .getValue(this.mContext);
        return offer_request_interval;
    }

    public int getSSIDOfferHandlingInterval() {
        // Returns the stored value without any clamping.
        int offer_handling_interval = (Integer) SSBPSystemParamValue
                .get("SsidOfferHandlingInterval")
                .getValue(this.mContext);
        return offer_handling_interval;
    }

    public int getSSIDOfferHandlingGlobalInterval() {
        // When positive, startScheduleSyncSsids uses this instead of the SSID request interval.
        int offer_handling_interval = (Integer) SSBPSystemParamValue
                .get("SsidOfferHandlingGlobalInterval")
                .getValue(this.mContext);
        return offer_handling_interval;
    }

    public int getCouponRequestEnable() {
        // Returned as an int flag rather than a boolean; this class does not read it itself.
        int enable = (Integer) SSBPSystemParamValue
                .get("CouponPocketEnable")
                .getValue(this.mContext);
        return enable;
    }

    public int getCouponRequestInterval() {
        // Returns the stored coupon interval unchanged.
        int interval = (Integer) SSBPSystemParamValue
                .get("CouponRequestInterval")
                .getValue(this.mContext);
        return interval;
    }

    public int getGpsOfferRequestInterval() {
        // These GPS interval getters return the stored values unchanged.
        int interval = (Integer) SSBPSystemParamValue
                .get("GpsOfferRequestInterval")
                .getValue(this.mContext);
        return interval;
    }

    public int getGpsOfferRequestGlobalInterval() {
        int interval = (Integer) SSBPSystemParamValue
                .get("GpsOfferRequestGlobalInterval")
                .getValue(this.mContext);
        return interval;
    }

    public int getGpsOfferHandlingInterval() {
        int interval = (Integer) SSBPSystemParamValue
                .get("GpsOfferHandlingInterval")
                .getValue(this.mContext);
        return interval;
    }

    public int getGpsOfferHandlingGlobalInterval() {
        int interval = (Integer) SSBPSystemParamValue
                .get("GpsOfferHandlingGlobalInterval")
                .getValue(this.mContext);
        return interval;
    }

    public int getGPSInterval() {
        // Minutes between location updates; startLocationService multiplies it by 60000 to get
        // milliseconds.
        int interval = (Integer) SSBPSystemParamValue
                .get("GetGpsInterval")
                .getValue(this.mContext);
        return interval;
    }

    /****
     *
     *  GPS & My Location
     *
     *
     * **/
    private String format(double coordinate) {
        // Six decimals in the device locale, so the decimal separator follows that locale, for
        // example 35,681236 where a comma is the separator.
        return String.format(Locale.getDefault(), "%.6f", coordinate);
    }

    private void storeGPSTracking(Location location) {
        // Appends one record (latitude, longitude, accuracy and a UTC date string) to the cached
        // JSON list. A sync starts when the list size reaches "GpsLogSendIntervalCount" or the
        // task's minimum-interval check passes. Example with a threshold of 10: the 10th stored
        // record triggers mSyncGPSLocationTask.sync(). The list is not trimmed here.
        if (location == null) {
            return;
        }
        String name = SSBPUtility.makeUTCDateToString(new Date());
        SSBPGPSInfo gpsInfo = new SSBPGPSInfo(format(location.getLatitude()), format(location.getLongitude()), format(location.getAccuracy()), name);
        List<SSBPGPSInfo> dataList = (List<SSBPGPSInfo>) this.mSSBPCache.get("ssbp:gps_location_logs");
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.add(gpsInfo);
        this.mSSBPCache.storeJson("ssbp:gps_location_logs", dataList);
        LogUtil.rawI(TAG, "SendGPSLog: add gps record. current size: " + dataList.size());

        int logThreshold = (Integer) SSBPSystemParamValue
                .get("GpsLogSendIntervalCount")
                .getValue(mContext);

        LogUtil.rawI(TAG, "GPS Tracking :: [gpsLogThresholdCount = %s], [size = %s]", logThreshold, dataList.size());
        if (dataList.size() >= logThreshold || this.mSyncGPSLocationTask.checkGpsLogsIntervalMin()) {
            this.mSyncGPSLocationTask.sync();
        }
    }

    public String getLatitude() {
        // Null until the first fix, then six decimals formatted like format().
        if (this.latitude == null) {
            return null;
        }
        return String.format(Locale.getDefault(), "%.6f", this.latitude);
    }

    public String getLongitude() {
        if (this.longitude == null) {
            return null;
        }
        return String.format(Locale.getDefault(), "%.6f", this.longitude);
    }

    public String getAccuracy() {
        if (this.accuracy == null) {
            return null;
        }
        return String.format(Locale.getDefault(), "%.6f", this.accuracy);
    }

    public boolean isEnableGPS() {
        // Drives both startLocationService in scanStart and whether calcHeadingMagAcc adds
        // declination.
        return (Boolean) SSBPSystemParamValue
                .get("GetGpsEnable")
                .getValue(this.mContext);
    }

    @SuppressLint("MissingPermission")
    public void startLocationService() {
        // Only ACCESS_COARSE_LOCATION is checked; without it neither location updates nor the GPS
        // sync schedule start.
        if (!this.checkPermission()) {
            return;
        }
        // Example: "GetGpsInterval" of 5 gives 300000 ms for both the normal and fastest interval.
        // The product is computed in int before widening, so it fits only up to 35791 minutes.
        long mills = this.getGPSInterval() * 60000;
        LocationOptions locationOptions = new LocationOptions.Builder().
                setInterval(mills).
                setFastestInterval(mills).
                build();
        // Earlier location requests are removed before the new options are set, so repeated starts
        // do not stack callbacks.
        LocationEngineManager.getInstance(mContext).removeLAllRequest().setLocationOptions(this.mContext, locationOptions).
                startRealTimeLocation(location -> {
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        altitude = location.getAltitude();
                        accuracy = location.getAccuracy();

                        // Declination is recomputed from each fix's latitude, longitude, altitude
                        // in metres and the current time.
                        GeomagneticField geomagneticField = new GeomagneticField(latitude.floatValue(),
                                longitude.floatValue(), altitude.floatValue(), new Date().getTime());
                        declination = geomagneticField.getDeclination();

                        if (mListener != null) {
                            mListener.ssbpScannerLocation(true);
                            mListener.onGPSLocationUpdated(location);
                        }
                        storeGPSTracking(location);
                        LogUtil.rawI(TAG, "[ProcessId= %s]:[Location updated= %s]", android.os.Process.myPid(), location.toString());
                    } else {
                        LogUtil.rawW(TAG, "Location updated null");
                    }
                });
        // Scheduling the same TimerTask a second time throws IllegalStateException, which
        // schedulePeriodicGpsTracking catches and logs, so a repeated start without a stop leaves
        // the first schedule in place.
        this.schedulePeriodicGpsTracking();
    }

    public void stopLocationService() {
        // Stops the location engine, then cancels the GPS task and builds a new one, since a
        // cancelled TimerTask cannot be scheduled again.
        if (LocationEngineManager.getInstance(mContext) != null) {
            LocationEngineManager.getInstance(mContext).stop();
        }
        this.mSyncGPSLocationTask.cancel();
        this.renewGPSSyncTask();
    }

    /****
     *
     *  Sync tasks
     *
     * **/

    public Timer getSyncTimer() {
        // Lazily created without locking; every schedule call in this class goes through here, so
        // all sync tasks share one Timer.
        if (mSyncTimer == null) {
            mSyncTimer = new Timer();
        }
        return mSyncTimer;
    }

    private void renewGPSSyncTask() {
        // Fresh GPS task sharing this manager's cache and the HTTP manager.
        this.mSyncGPSLocationTask = new SyncGPSLocationTask(this.mContext, this.mSSBPCache, SSBPHttpManager.getInstance(this.mContext));
    }

    private void renewSSIDSyncTask() {
        // The type string is the only difference between the three tasks; all are rebuilt together
        // so none remains cancelled.
        this.mSelfTriggerNetworkInfoTask = new SyncNetworkInfoTask(this.mContext, this.mSSBPCache, SSBPHttpManager.getInstance(this.mContext), "type:self_trigger");
        this.mGetNetworkInfoTask = new SyncNetworkInfoTask(this.mContext, this.mSSBPCache, SSBPHttpManager.getInstance(this.mContext), "type:get");
        this.mPostNetworkInfoTask = new SyncNetworkInfoTask(this.mContext, this.mSSBPCache, SSBPHttpManager.getInstance(this.mContext), "type:post");
    }

    private void schedulePeriodicGpsTracking() {
        int mGpsLogScheduleIntervalMins = (Integer) SSBPSystemParamValue
                .get("GpsLogSendIntervalMin")
                .getValue(mContext);

        // Example: "GpsLogSendIntervalMin" of 15 gives 900000 ms, and the first run starts
        // immediately. Only IllegalStateException is caught; a zero or negative period makes Timer
        // throw IllegalArgumentException.
        long periodInMs = mGpsLogScheduleIntervalMins * 60 * 1000;
        try {
            // 주기적으로 서버에 기록
            this.getSyncTimer().scheduleAtFixedRate(this.mSyncGPSLocationTask, 0L, periodInMs);
            LogUtil.rawI(TAG, "Schedule SyncGPS Location Task :: [Period= %s]", periodInMs);
        } catch (IllegalStateException ex) {
            LogUtil.rawW(TAG, "SyncGPSLocationTask error :: [error= %s]", ex.getMessage());
        }
    }

    public void startScheduleSyncSsids() {
        int mLogScheduleIntervalMin = (Integer) SSBPSystemParamValue
                .get("SsidLogSendIntervalMin")
                .getValue(mContext);

        try {
            /* SELF TRIGGER */
            int ssidOfferRequestInterval = this.getSSIDOfferRequestInterval();
            int selfIntervalTrigger;
            // Self-trigger period in minutes: the SSID global handling interval when positive,
            // otherwise the SSID request interval. Example: global 0 and request 5 give 300000 ms.
            if (this.getSSIDOfferHandlingGlobalInterval() > 0) {
                selfIntervalTrigger = this.getSSIDOfferHandlingGlobalInterval();
            } else {
                selfIntervalTrigger = ssidOfferRequestInterval;
            }

            long periodInMs = selfIntervalTrigger * 60 * 1000;
            // Both the self-trigger and post tasks start one second after scheduling; the post
            // period comes from "SsidLogSendIntervalMin".
            long delay = 1000;
            // 주기적으로 서버에 기록
            this.getSyncTimer().scheduleAtFixedRate(this.mSelfTriggerNetworkInfoTask, delay, periodInMs);

            LogUtil.rawI(TAG, "SSID Schedule sync network [SELF_TRIGGER] task :: [Period= %s]", periodInMs);

            periodInMs = mLogScheduleIntervalMin * 60 * 1000;
            // 주기적으로 서버에 기록
            this.getSyncTimer().scheduleAtFixedRate(this.mPostNetworkInfoTask, delay, periodInMs);
            LogUtil.rawI(TAG, "SSID Schedule sync network [POST] task :: [Period= %s]", periodInMs);

        } catch (IllegalStateException ex) {
            LogUtil.rawW(TAG, "SSID Sync network 2 connection error :: [error= %s]", ex.getMessage());
        }
    }

    public void enableCheckInOut(SSBPSdkIF.CheckInProximity proximity, int checkOutInterval, SSBPCheckInOutListener listener) {
        LogUtil.rawV(TAG, "enableCheckInOut");
        // Stores the settings only; the check-out timer starts from didRangeBeacon once the first
        // beacon checks in.
        this.mCheckInProximity = proximity;
        this.mCheckOutInterval = checkOutInterval;
        this.mCheckInOutListener = listener;
        this.mbCheckInOutEnabled = true;
    }

    public void disableCheckInOut() {
        LogUtil.rawV(TAG, "disableCheckInOut");
        // Clears flags, listener, checked-in beacons and pending check-out callbacks; a Runnable
        // already running sees the disabled flag and does not post itself again.
        this.mbCheckInOutEnabled = false;
        this.mbStartCheckOutTimer = false;
        this.mCheckInOutListener = null;
        synchronized (this.mCheckedInBeaconListMap) {
            this.mCheckedInBeaconListMap.clear();
        }
        if (mCheckOutHandler != null) {
            mCheckOutHandler.removeCallbacksAndMessages(null);
        }
    }

    public boolean isScanning() {
        return this.mIsScanning;
    }

    /****
     *
     * Heading sensor
     *
     * **/
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Accuracy 0 is SensorManager.SENSOR_STATUS_UNRELIABLE, so such readings are ignored and
        // the headings keep their last values.
        if (event.accuracy == 0) {
            return;
        }

        if (this.isHeading) {
            this.calcHeadingMagAcc(event);
        } else {
            this.magneticHeading = 0;
            this.trueHeading = 0;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    private void calcHeadingMagAcc(SensorEvent event) {
        // Each event updates only the vector of its own sensor type; the rotation matrix then
        // combines the latest smoothed values of both.
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                this.accelerometerValues = this.lowPass(event.values.clone(), this.accelerometerValues);
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                this.magneticValues = this.lowPass(event.values.clone(), this.magneticValues);
                break;
        }

        if ((this.magneticValues == null) || (this.accelerometerValues == null)) {
            return;
        }

        float[] rotate = new float[16];
        float[] rotateI = new float[16];
        // getRotationMatrix returns false when the readings cannot form a valid matrix, for
        // example in free fall, and the headings then stay unchanged.
        boolean success = SensorManager.getRotationMatrix(rotate, rotateI, this.accelerometerValues, this.magneticValues);
        if (!success) {
            return;
        }
        float[] firstRotate = new float[16];
        int xAxis;
        int yAxis;

        WindowManager windowMgr = (WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE);
        int rotation = windowMgr.getDefaultDisplay().getRotation();

        // Remaps axes to the current display rotation so the azimuth follows the screen's top edge
        // rather than the device's natural orientation.
        switch (rotation) {
            case Surface.ROTATION_0:
                xAxis = SensorManager.AXIS_X;
                yAxis = SensorManager.AXIS_Y;
                break;
            case Surface.ROTATION_90:
                xAxis = SensorManager.AXIS_Y;
                yAxis = SensorManager.AXIS_MINUS_X;
                break;
            case Surface.ROTATION_180:
                xAxis = SensorManager.AXIS_MINUS_X;
                yAxis = SensorManager.AXIS_MINUS_Y;
                break;
            case Surface.ROTATION_270:
                xAxis = SensorManager.AXIS_MINUS_Y;
                yAxis = SensorManager.AXIS_X;
                break;
            default:
                xAxis = SensorManager.AXIS_X;
                yAxis = SensorManager.AXIS_Y;
                break;
        }
        SensorManager.remapCoordinateSystem(rotate, xAxis, yAxis, firstRotate);
        // Orientation from the remapped rotation matrix
        SensorManager.getOrientation(firstRotate, this.orientationValues);
        float pitch = (float) Math.toDegrees(this.orientationValues[1]);
        float roll = (float) Math.toDegrees(this.orientationValues[2]);
        //顺时针转的角度。
        this.magneticHeading = (float) Math.toDegrees(this.orientationValues[0]) % 360.0;
        if (this.magneticHeading < 0) {
            this.magneticHeading += 360;
        }

        // Declination is added only when GPS is enabled; otherwise true heading equals magnetic
        // heading. Example: magnetic 350 with declination 15 gives 365, which wraps to 5.
        if (this.isEnableGPS()) {
            this.trueHeading = this.magneticHeading + this.declination;
        } else {
            this.trueHeading = this.magneticHeading;
        }
        this.trueHeading = this.trueHeading % 360;
        if (this.trueHeading < 0) {
            this.trueHeading += 360;
        }
    }

    public boolean checkPermission() {
        // Checks only coarse location against the application context; startLocationService
        // depends on this result.
        if (this.mContext == null) {
            return false;
        }
        return ContextCompat.checkSelfPermission(this.mContext,
                android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }


    private float[] lowPass(float[] newValue, float[] lastValues) {
        // Exponential smoothing with factor 0.25 that updates lastValues in place and returns it;
        // the first call with no history returns the raw values. Example: previous 0 and new 8
        // give 2, and another 8 gives 3.5.
        if (lastValues == null) {
            return newValue;
        }
        float threshold = 0.25f;
        for (int i = 0; i < newValue.length; i++) {
            lastValues[i] = lastValues[i] + threshold * (newValue[i] - lastValues[i]);
        }
        return lastValues;
    }


    /**
     * Fetches the system parameters and applies them.
     */
    public void checkSystemParamConfig() {
        LogUtil.v("checkSystemParamConfig");
        // The battery flag is read before the request so the callback can tell whether the server
        // changed it and refresh device info only then.
        boolean isEnableBatteryConfig = (Boolean) SSBPSystemParamValue
                .get("GetBatteryEnable")
                .getValue(this.mContext);

        mSSBPManager.getSystemParams((SystemParamsResponse response) -> {
            // Offer and map paths are reset to empty strings at the start of every response.
            String offerPath = "";
            SSBPUtility.storeString(mContext, offerPath, "ssbp_offerPath");

            String mapPath = "";
            SSBPUtility.storeString(mContext, mapPath, "ssbp_mapPath");

            LogUtil.rawI("getSystemParams", response.getSysParams().toString());

            List<String> receivedKeys = new ArrayList<>();
            for (SSBPSysParam param : response.getSysParams()) {
                String sKey = param.getSysKey();
                receivedKeys.add(sKey);
                String sValue = param.getSysValue();
                // A key that fails to apply is logged and skipped, so the remaining parameters are
                // still applied.
                try {
                    // if 'conf' is false, sysValue won't be update. Use configuration from SDK.
                    if ((!sysParamOfferHandlingInterval) && ("OfferHandlingInterval".equals(sKey))) {
                        // pass
                    } else if ((!sysParamBeaconOfferHandlingInterval) && ("OfferRequestInterval".equals(sKey))) {
                        // pass
                    } else if ((!sysParamGlobalOfferHandlingInterval) && ("OfferHandlingGlobalInterval".equals(sKey))) {
                        // pass
                    } else {
                        SSBPSystemParamValue.get(sKey).apply(mContext, sValue);
                    }

                } catch (Exception ex) {
                    LogUtil.e("[Error=" + ex.getMessage() + "] getSysParams consume response");
                }
            }

            // Keys missing from the response are reset to "0" or an empty string, so values from
            // an earlier response do not survive.
            if (!receivedKeys.contains("sys_config:enable_send_beacon_debug_log")) {
                SSBPSystemParamValue.get("sys_config:enable_send_beacon_debug_log").apply(mContext, "0");
            }

            if (!receivedKeys.contains("sys_config:wi2Enable")) {
                SSBPSystemParamValue.get("sys_config:wi2Enable").apply(mContext, "0");
            }

            if (!receivedKeys.contains("sys_config:wi2_lo_cd")) {
                SSBPSystemParamValue.get("sys_config:wi2_lo_cd").apply(mContext, "");
            }

            if (!receivedKeys.contains("sys_config:wi2_lo_password")) {
                SSBPSystemParamValue.get("sys_config:wi2_lo_password").apply(mContext, "");
            }

            if (!receivedKeys.contains("sys_config:wi2_ssid_name")) {
                SSBPSystemParamValue.get("sys_config:wi2_ssid_name").apply(mContext, "");
            }

            // Runs after all parameters are stored, so getMaster reads the refreshed offer wait
            // time.
            getMaster();

            if (isEnableBatteryConfig != (Boolean) SSBPSystemParamValue
                    .get("GetBatteryEnable")
                    .getValue(mContext)) {
                mSSBPManager.updateDeviceInfo();
            }
        });
    }

    /***
     *
     * Beacon status
     *
     * **/

    /**
     * clear beacon interval record
     */
    public void clearBeaconAction(String beaconId) {
        // Removes one beacon's action timestamp so its next checkInterval call starts over.
        SsbpBeaconActionDbHelper.getInstance(this.mContext).remove(beaconId);
    }

    private void startCheckOutTimer() {
        // Starts only with check-in enabled and at least one beacon checked in. The first sweep
        // waits the full check-out interval, then repeats every getCheckOutRepeatInterval while
        // both conditions still hold. Example with 600 s: sweeps at 600, 750, 900, 1050 and 1200
        // s; a beacon last seen at 500 s is checked out at 1200 s, the first sweep at least 600 s
        // after it.
        if (!mbCheckInOutEnabled) {
            return;
        }

        if (mCheckedInBeaconListMap.isEmpty()) {
            return;
        }
        mbStartCheckOutTimer = true;
        // The Handler binds to the Looper of the calling thread, and each start creates a new one
        // that disableCheckInOut later clears.
        mCheckOutHandler = new Handler();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                LogUtil.d(TAG, "Check-Out: startCheckOutTimer : Starting timer task!!!");
                if (!mCheckedInBeaconListMap.isEmpty()) {
                    Iterator<Map.Entry<String, TSsbpBeacon>> it = mCheckedInBeaconListMap.entrySet().iterator();
                    synchronized (mCheckedInBeaconListMap) {
                        while (it.hasNext()) {
                            Map.Entry<String, TSsbpBeacon> item = it.next();
                            TSsbpBeacon beacon = item.getValue();
                            long now = System.currentTimeMillis();
                            // Elapsed time in whole seconds since the beacon was last ranged;
                            // reaching mCheckOutInterval removes it through the iterator and
                            // reports ssbpBeaconCheckOut.
                            long seconds = (now - beacon.lastDetected) / 1000L;

                            if (mCheckOutInterval <= seconds) {
                                LogUtil.i(TAG, "Check-Out: startCheckOutTimer : Beacon not found in scanning for checkout interval. Check-out beacon " + beacon.uuid + "_" + beacon.major + "_" + beacon.minor);
                                it.remove();
                                if (mCheckInOutListener != null) {
                                    mCheckInOutListener.ssbpBeaconCheckOut(beacon);
                                }
                            }
                        }
                    }
                }

                if (mbCheckInOutEnabled && !mCheckedInBeaconListMap.isEmpty()) {
                    mCheckOutHandler.postDelayed(this, getCheckOutRepeatInterval());
                } else {
                    // Clearing the flag lets the next check-in in didRangeBeacon start a new loop.
                    mbStartCheckOutTimer = false;
                }
            }
        };
        mCheckOutHandler.postDelayed(r, mCheckOutInterval * 1000);
    }



    // Receives region and ranging events from the beacon scanner
    public class SSBPActionRegionAdapter implements SSBPBeaconScan.SSBPBeaconScanListener {
        /**
         * Logs the entry and switches the scanner to ranging, which produces didRangeBeacon
         * callbacks.
         */
        @Override
        public void didEnter(String proximityUUID, String identifier) {
            String now = SSBPUtility.makeLocaleDateTimeToString(new Date());
            String message = String.format(Locale.getDefault(), "%sのエリアに入りました - %s", identifier, now);
            LogUtil.rawI(TAG, "Did enter::[proximityUUID= %s]:[identifier= %s]:[Message= %s]", proximityUUID, identifier, message);
            mSSBPBeaconScanner.setScanType(SSBPBeaconScan.SSBPBeaconScanType.Ranging);
        }

        @Override
        public void didExit(String identifier, String message) {
            String now = SSBPUtility.makeLocaleDateTimeToString(new Date());
            String exitMessage = String.format(Locale.getDefault(), "%sのエリアを出ました - %s", message, now);
            LogUtil.rawI(TAG, "Did exit::[proximityUUID= %s]:[identifier= %s]:[Message= %s]", identifier, message, exitMessage);

            // Stop ranging region
            SSBPBeaconColumn beaconColumn = new SSBPBeaconColumn();
            beaconColumn.uuid = identifier;
            beaconColumn.major = "-1";
            beaconColumn.minor = "-1";
            beaconColumn.proximity = SSBPBeaconColumn.Proximity.Unknown;
            checkBeaconRegion(beaconColumn, null, true);

            mSSBPBeaconScanner.stopRanging(identifier);
            if (checkForeground() == false) {
                // Change to monitoring for background mode
                mSSBPBeaconScanner.setScanType(SSBPBeaconScan.SSBPBeaconScanType.Monitoring);
            } else {
                List<SSBPRegionInfo> beaconRegionInfos = mSSBPBeaconScanner.getRegionInfos();
                if (beaconRegionInfos == null || beaconRegionInfos.size() == 0) {
                    mSSBPBeaconScanner.setScanType(SSBPBeaconScan.SSBPBeaconScanType.Monitoring);
                }
            }

        }

        @Override
        public void didRangeBeacon(List<SSBPBeaconColumn> beaconColumnList) {
            List<SSBPBeaconDebugLog> beaconDebugLogs = new ArrayList<>();
            LogUtil.rawI(TAG, "Range beacon :: [Number of beacon in range= %s]", beaconColumnList.size());
            beaconDebugLogs.add(new SSBPBeaconDebugLog("didRangeBeacon", "Ranging beacon", "Number of beacon in range= " + beaconColumnList.size(), "", "", ""));

            List<TSsbpBeacon> beaconListDidRange = Collections.synchronizedList(new ArrayList<TSsbpBeacon>());
            List<TSsbpBeacon> beaconListHit = Collections.synchronizedList(new ArrayList<TSsbpBeacon>());
            List<SSBPRegionInfo> beaconRegionInfoList = Collections.synchronizedList(new ArrayList<SSBPRegionInfo>());
            for (SSBPBeaconColumn beacon : beaconColumnList) {

                // If not registered uuid
                if (mUuidMap == null || !mUuidMap.containsKey(beacon.uuid.toLowerCase())) {
                    continue;
                }

                TSsbpBeacon existBeacon = SsbpBeaconDbHelper.getInstance(mContext).findByBeacon(beacon.uuid, beacon.major, beacon.minor);
                if (existBeacon != null) {
                    if (beacon.isBatteryLevelPacket) {
                        existBeacon.batteryLevel = beacon.batteryLevel;
                    }
                    existBeacon.batteryStatus = beacon.batteryStatus;
                    existBeacon.rssi = (int) beacon.rssi;
                    existBeacon.distance = beacon.distance;
                    existBeacon.txPower = beacon.power;
                    SsbpBeaconDbHelper.getInstance(mContext).update(existBeacon);
                }

                LogUtil.rawV(TAG, "Did range beacon :: [uuid= %s]:[major= %s]:[minor= %s]:[batteryStatus= %s]", beacon.uuid, beacon.major, beacon.minor, beacon.batteryStatus);
                beaconDebugLogs.add(new SSBPBeaconDebugLog("didRangeBeacon", "Ranging beacon", "Number of beacon in range= " + beaconColumnList.size(), beacon.uuid, beacon.major, beacon.minor));
                // postNearestEvent false, so lastDetected is not set here; check-in below stamps
                // it instead.
                existBeacon = checkBeaconRegion(beacon, beaconRegionInfoList, false);
                if (existBeacon != null) {
                    beaconListDidRange.add(existBeacon);
                    beaconListHit.add(existBeacon);
                }
            }
            if (mListener != null) {
                mListener.ssbpScannerChangeBeacons(beaconRegionInfoList, beaconListDidRange);
                mListener.ssbpScannerHitBeacons(beaconListHit);
            }

            // Check-In
            if (mbCheckInOutEnabled && mCheckInOutListener != null) {
                for (TSsbpBeacon beacon : beaconListDidRange) {
                    int beaconProximity = beacon.proximity;
                    // Unknown proximity never checks in; other values check in at or below the
                    // configured threshold. A beacon already checked in only gets lastDetected
                    // refreshed, which postpones its check-out.
                    if (beaconProximity != SSBPBeaconColumn.Proximity.Unknown.ordinal() && beaconProximity <= mCheckInProximity.getProximity()) {
                        synchronized (mCheckedInBeaconListMap) {
                            TSsbpBeacon chkInBeacon = mCheckedInBeaconListMap.get(beacon.uuid + "_" + beacon.major + "_" + beacon.minor);
                            if (chkInBeacon == null) { // New beacon
                                LogUtil.d(TAG, "Check-In : New Beacon CheckIn : " + beacon.uuid + "_" + beacon.major + "_" + beacon.minor);
                                beaconDebugLogs.add(new SSBPBeaconDebugLog("didRangeBeacon", "Check-In : New Beacon CheckIn", "UUID/Major/Minor", beacon.uuid, beacon.major, beacon.minor));
                                beacon.lastDetected = System.currentTimeMillis();
                                mCheckedInBeaconListMap.put(beacon.uuid + "_" + beacon.major + "_" + beacon.minor, beacon);
                                mCheckInOutListener.ssbpBeaconCheckIn(beacon);
                            } else {
                                LogUtil.d(TAG, "Check-In: Beacon is already in checked in status. Ignoring.. : " + beacon.uuid + "_" + beacon.major + "_" + beacon.minor);
                                beaconDebugLogs.add(new SSBPBeaconDebugLog("didRangeBeacon", "Check-In: Beacon is already in checked in status. Ignoring...", "UUID/Major/Minor", beacon.uuid, beacon.major, beacon.minor));
                                chkInBeacon.lastDetected = System.currentTimeMillis();
                            }
                        }
                    }
                }

                // Starts the check-out loop only when none is running and at least one beacon is
                // checked in.
                if (!mbStartCheckOutTimer && !mCheckedInBeaconListMap.isEmpty()) {
                    startCheckOutTimer();
                }
            }
            // The batch always holds at least the header entry added at the start, so it is sent
            // on every ranging callback.
            SSBPManager.getInstance(mContext).addBeaconDebugLogs(beaconDebugLogs);
        }

        @Override
        public void didStartFailure(String message) {
            // Calls scanStop so mIsScanning returns to false and a later scanStart can try again.
            scanStop();
        }

        @Override
        public void didNotBLE() {
            // Forwarded only when a listener is set.
            if (null != mListener) {
                mListener.ssbpScannerDidNotBLE();
            }
        }

        @Override
        public void didNotEnabled() {
            if (null != mListener) {
                mListener.ssbpScannerDidNotEnabled();
            }
        }
    }

    private long getCheckOutRepeatInterval() {
        // Example: 600 s gives 150000 ms; 41 s gives 10.25, truncated to 10 s; 40 s or less uses a
        // fixed 10 s.
        long interval;
        if (mCheckOutInterval <= 40) {
            interval = 10000; // 10 sec
        } else {
            interval = (long) (mCheckOutInterval * 0.25) * 1000;
        }
        return interval;
    }

    public boolean checkForeground() {
        // True only when a running process named exactly like the package, ignoring case, has
        // foreground importance; other processes of the app and any exception give false.
        try {
            ActivityManager activityManager = (ActivityManager) this.mContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    if (appProcess != null && appProcess.processName.equalsIgnoreCase(this.mContext.getPackageName())) {
                        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    // region SSID handling
    private void startTimerTaskAnalyticNetworkConnection() {
        // With SSID collection enabled the server is asked first, and only a positive answer
        // registers the Wi-Fi receiver and schedules the GET task immediately with a
        // "GetSsidInterval" period in minutes; a second schedule of the same task is caught and
        // logged. When disabled, existing network work is stopped.
        if (this.isEnableSSID()) {
            mSSBPManager.getSSIDs(isEnabled -> {
                if (!isEnabled) {
                    return;
                } else {
                    registerWifiScanReceiver();
                    // Schedule sync network connection info to server
                    int interval = (Integer) SSBPSystemParamValue
                            .get("GetSsidInterval")
                            .getValue(mContext);
                    long periodInMs = interval * 60 * 1000;
                    try {
                        // Schedule collect ssids
                        getSyncTimer().scheduleAtFixedRate(mGetNetworkInfoTask, 0L, periodInMs);
                        LogUtil.rawI(TAG, "SSID Schedule sync network [GET] task :: [Period= %s]", periodInMs);
                    } catch (IllegalStateException ex) {
                        LogUtil.rawW(TAG, "SSID Sync network connection error :: [error= %s]", ex.getMessage());
                    }
                }
            });
        } else {
            stopTimerTaskAnalyticNetworkConnection();
        }
    }

    private void stopTimerTaskAnalyticNetworkConnection() {
        // Cancels all three tasks, clears the receiver's schedule flag and builds new tasks so
        // they can be scheduled again, then removes the receiver.
        this.mSelfTriggerNetworkInfoTask.cancel();
        this.mGetNetworkInfoTask.cancel();
        this.mPostNetworkInfoTask.cancel();
        this.ssbpWifiScanReceiver.hasStartScheduleSyncNetwork = false;
        this.renewSSIDSyncTask();
        this.unregisterWifiScanReceiver();
    }

    private void registerWifiScanReceiver() {
        LogUtil.rawI(TAG, ":: register wifi scan receiver");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // Registered on the application context, matching the context used by
        // unregisterWifiScanReceiver.
        this.mContext.registerReceiver(this.ssbpWifiScanReceiver, intentFilter);
    }

    private void unregisterWifiScanReceiver() {
        LogUtil.rawI(TAG, ":: unregister wifi scan receiver");
        try {
            // Android throws IllegalArgumentException for a receiver that is not registered; it is
            // only logged, so scanStop can call this even when SSID collection never started.
            this.mContext.unregisterReceiver(this.ssbpWifiScanReceiver);
        } catch (IllegalArgumentException ex) {
            LogUtil.rawI(TAG, ex.getMessage());
        }
    }

    public boolean isEnableSSID() {
        // Checked each time network work starts; false makes
        // startTimerTaskAnalyticNetworkConnection stop everything instead.
        return (Boolean) SSBPSystemParamValue
                .get("GetSsidEnable")
                .getValue(this.mContext);
    }

    // endregion

}
