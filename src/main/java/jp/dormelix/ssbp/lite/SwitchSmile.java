/*
 * Static entry point that starts the beacon SDK and forwards settings to it. Every init and
 * initAndStart overload ends in init(Context, String, boolean). That method loads the asset-file
 * rules once per process, then calls Injector.initialized and authorized(). authorized() gets the
 * SSBPSdkIF singleton, builds the lifecycle adapter, loads the IDFA and then authorizes, starting
 * the scan only when asked and authorized. Most public methods go through getSdkIF(), so calling
 * them before any init throws, and the permission helpers need the adapter that init creates.
 */
package jp.dormelix.ssbp.lite;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.dormelix.ssbp.core.cache.SSBPCache;
import jp.dormelix.ssbp.core.listener.AdsListener;
import jp.dormelix.ssbp.core.model.SSBPCustomerId;
import jp.dormelix.ssbp.lite.inject.Injector;
import jp.dormelix.ssbp.lite.listener.SSBPBeaconDetectListener;
import jp.dormelix.ssbp.lite.listener.SSBPCheckInOutListener;
import jp.dormelix.ssbp.lite.listener.SSBPCouponNotificationListener;
import jp.dormelix.ssbp.lite.listener.SSBPResponseListener;
import jp.dormelix.ssbp.lite.listener.SSBPSdkIFScannerListener;
import jp.dormelix.ssbp.lite.view.coupon.CouponActivity;
import jp.dormelix.ssbp.lite.wi2.EapConfiguration;

/**
 * SDKの初期化
 * SwitchSmile.init()
 *
 * Activity  SwitchSmile.start()
 */
public final class SwitchSmile {
    public static final String TAG = "SwitchSmile";

    /**
     * Replaced on every authorized() call, so each init builds a new adapter around the current
     * singleton; requestPermission and requirePermission dereference it, so they need an earlier
     * init.
     */
    private static SSBPActivityLifecycleAdapter ssbpLifecycleCallback;
    /**
     * getAndSet flips this once and it is never reset, so a later init with a different asset file
     * does not reload the rules.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean();
    /**
     * Shared for the life of the process; authorized() adds the EAP entry through it just before a
     * requested scan starts.
     */
    private static EapConfiguration eapConfiguration = new EapConfiguration();

    /**
     * call this method on onCreate() of your Application class
     * @param application  Application Context
     */
    public static void init(Application application) {
        // Resolves to the private init(Application, boolean), so the Application overloads also
        // register the lifecycle adapter for activity callbacks.
        init(application, false);
    }

    /**
     * call this method on onCreate() of your Application class
     * @param context
     */
    public static void init(Context context) {
        // Resolves to init(Context, boolean), which registers no lifecycle callbacks even when the
        // Context is an Application.
        init(context, false);
    }

    /**
     * call this method on onCreate() of your Application class
     * @param context  Application Context
     * @param assetFile  Terminal Info File
     */
    public static void init(Context context, String assetFile) {
        init(context, assetFile, false);
    }

    /**
     * call this method on onCreate() of your Application class
     * SwitchSmile#init and start Scanning Beacon
     * @param application  Application Context
     */
    public static void initAndStart(Application application) {
        init(application, true);
    }

    /**
     * call this method on onCreate() of your Application class
     * SwitchSmile#init and start Scanning Beacon
     * @param context
     */
    public static void initAndStart(Context context) {
        init(context, true);
    }

    /**
     * call this method on onCreate() of your Application class
     * SwitchSmile#init and start Scanning Beacon
     * @param context  Application Context
     * @param assetFile  Terminal Info File
     */
    public static void initAndStart(Context context, String assetFile) {
        // Like init(Context, String), this registers no lifecycle callbacks.
        init(context, assetFile, true);
    }

    /**
     * call this method on onCreate() of your Application class
     * SwitchSmile#init and start Scanning Beacon
     * @param application  Application Context
     * @param assetFile  Terminal Info File
     */
    public static void initAndStart(Application application, String assetFile) {
        init(application, assetFile, true);
        // init(Context, String, boolean) does no registration, so it is done here, after init has
        // replaced ssbpLifecycleCallback with the new adapter.
        application.registerActivityLifecycleCallbacks(ssbpLifecycleCallback);
    }


    /**
     * call this method on onStart() of your LEANCHER Activity
     * @param activity
     */
    public static void start(Activity activity) {
        // When the permission is missing nothing starts; the app must call requestPermission and
        // start again later.
        if (SwitchSmile.requirePermission(activity)) {
            SwitchSmile.start();
        }
    }

    /**
     * If your App have permission, call this method.
     */
    public static void start() {
        getSdkIF().scanStart();
    }

    public static void stop() {
        getSdkIF().scanStop();
    }

    public static void restart() {
        getSdkIF().restart();
    }

    public static boolean isScanning() {
        // Reads the singleton directly instead of through getSdkIF, so before init this returns
        // false rather than throwing.
        SSBPSdkIF SDK = SSBPSdkIF.getInstance();
        return null != SDK && SDK.isScanning();
    }

    public static void disableCheckInOut(){
        getSdkIF().disableCheckInOut();
    }

    public static void enableCheckInOut(SSBPSdkIF.CheckInProximity checkInProximity, int checkInCount){
        getSdkIF().enableCheckInOut(checkInProximity, checkInCount);
    }

    public static void enableDebug(){
        getSdkIF().enableDebug();
    }

    public static void enablePopup(boolean isOffer, boolean isCoupon, boolean isCheckIn) {
        getSdkIF().enablePopup(isOffer, isCoupon, isCheckIn);
    }

    public static String getDeviceId() {
        return getSdkIF().getDeviceId();
    }

    public static SSBPSdkIF.OfferBeaconSelectMode getOfferBeaconSelectMode(){
        return getSdkIF().getOfferBeaconSelectMode();
    }

    public static String getSDKVersion() {
        return "7.0.1(20231003)";
    }

    public static SSBPCouponViewManager getSSBPCouponViewManager() {
        return SSBPSdkIF.getInstance().getSSBPCouponViewManager();
    }

    /**
     * Returns the singleton as ISSBPSdk, and throws IllegalAccessError, an Error rather than an
     * Exception, while getInstance() still returns null, that is, before any init.
     */
    private static ISSBPSdk getSdkIF() {
        SSBPSdkIF SDK = SSBPSdkIF.getInstance();
        if (null == SDK) {
            throw new IllegalAccessError("SwitchSmile must be init 1st. Please call SwitchSmile.init(application || context)");
        }
        return SDK;
    }

    public static void onPermissionResult(int requestCode, String[] permissions,
                                          int[] grantResults, @NonNull Activity currentActivity) {
        // Forwarded from the host Activity's onRequestPermissionsResult so the SDK can act on the
        // user's answer.
        getSdkIF().onRequestPermissionsResult(requestCode, permissions, grantResults, currentActivity);
    }

    /**
     * call this menthod when you want to request Permission.
     * @param activity
     */
    public static void requestPermission(@NonNull Activity activity) {
        ssbpLifecycleCallback.requestPermission(activity);
    }

    /**
     *
     * @param activity
     * @return true :  your app has necessary permission OR This device does not need to request permission.
     */
    public static boolean requirePermission(@NonNull Activity activity) {
        return ssbpLifecycleCallback.requirePermission(activity);
    }

    public static void setAdsListener(AdsListener listener) {
        getSdkIF().setAdsListener(listener);
    }

    public static void setAppVendorName(String vendorName) {
        SSBPSdkIF.getInstance().setAppVendorName(vendorName);
    }

    public static void setBeaconDetectListener(SSBPBeaconDetectListener listener) {
        getSdkIF().setBeaconDetectListener(listener);
    }

    /**
     * @param ms
     */
    @Deprecated
    public static void setBeaconOfferInterval(int ms){
        getSdkIF().setBeaconOfferInterval(ms);
    }

    /**
     * setWaitTime
     * @param waitTime
     */
    @Deprecated
    public static void setWaitTime(int waitTime) {
        getSdkIF().setWaitTime(waitTime);
    }

    public static void setCheckInOutListener(SSBPCheckInOutListener listener) {
        getSdkIF().setCheckInOutListener(listener);
    }

    public static void setCouponNotificationListener(SSBPCouponNotificationListener listener) {
        SSBPSdkIF.getInstance().setCouponNotificationListener(listener);
    }

    /**
     * @param customerIds
     * @param responseListener
     */
    public static void setCustomerIds(@NonNull ArrayList<SSBPCustomerId> customerIds, SSBPResponseListener<Boolean> responseListener) {
        getSdkIF().setCustomerIds(customerIds, responseListener);
    }

    public static void setDetectBeacon(boolean isDetect) {
        getSdkIF().setDetectBeacon(isDetect);
    }

    /**
     * @param ms
     */
    @Deprecated
    public static void setGlobalOfferHandlingInterval(int ms) {
        getSdkIF().setGlobalOfferHandlingInterval(ms);
    }

    /**
     *
     * @param localeId
     */
    public static void setLocaleId(String localeId) {
        getSdkIF().setLocaleId(localeId);
    }

    public static void setLogDebuggerListener(LogDebugger.LogcatListener logcatListener) {
        getSdkIF().setLogDebuggerListener(logcatListener);
    }

    public static void setNotificationIntent(Intent intent) {
        SSBPSdkIF.getInstance().setNotificationIntent(intent);
    }

    public static void setOfferBeaconSelectMode(SSBPSdkIF.OfferBeaconSelectMode mode){
        getSdkIF().setOfferBeaconSelectMode(mode);
    }

    /**
     * @param ms
     */
    @Deprecated
    public static void setOfferHandlingInterval(int ms) {
        getSdkIF().setOfferHandlingInterval(ms);
    }

    /**
     *
     * @param channelId
     * @param channelNm
     */
    public static void setOfferNotificationChannel(String channelId, String channelNm) {
        getSdkIF().setOfferNotificationChannel(channelId, channelNm);
    }


    public static void setUseNotification(boolean isUseNotification) {
        getSdkIF().setUseNotification(isUseNotification);
    }

    public static void startCouponPocketActivity(Context context) {
        context.startActivity(CouponActivity.newIntent(context));
    }

    public static void setSSBPSdkScannerAdapter(SSBPSdkIFScannerListener scannerListener) {
        getSdkIF().setScannerListener(scannerListener);
    }
    /**
     * One adapter object is registered in four roles: scanner listener, general listener, beacon
     * detect listener and offer-beacon monitoring.
     */
    public static void setSSBPSdkScannerAdapter(SSBPSdkListenerAdapter sdkListener) {
        getSdkIF().setScannerListener(sdkListener);
        getSdkIF().setListener(sdkListener);
        getSdkIF().setBeaconDetectListener(sdkListener);
        getSdkIF().setOfferBeaconMonitoring(sdkListener);
    }


    private SwitchSmile() {
        //no instance
    }

    static EapConfiguration getEapConfiguration() {
        return eapConfiguration;
    }


    /**
     * The cast picks the init(Context, boolean) overload instead of recursing into this one.
     * Registration comes after it because that call is what sets ssbpLifecycleCallback.
     */
    private static void init(Application application, boolean isScanning) {
        init((Context) application, isScanning);
        application.registerActivityLifecycleCallbacks(ssbpLifecycleCallback);
    }

    private static void authorized(final Context context, final boolean startScan) {
        // getInstance(context) is the call that creates the singleton that getSdkIF later checks
        // for.
        final SSBPSdkIF SDK = SSBPSdkIF.getInstance(context);

        // Built before the asynchronous chain below, so the permission helpers work as soon as
        // init returns.
        ssbpLifecycleCallback = new SSBPActivityLifecycleAdapter(SDK);

        // The IDFA load finishes before authorization starts, and scanning can only begin after
        // both callbacks.
        SDK.loadIDFA(new SSBPSdkIF.LoadIDFACallBack() {
            @Override
            public void onLoadIDFAFinish() {
                    SDK.authorized(new SSBPSdkIF.OnSDKInitialized() {
                        @Override
                        public void onReady(boolean isAuthorized) {
                            // Both flags are needed: init(context) passes startScan false, so
                            // nothing scans even when authorized, and initAndStart with a failed
                            // authorization does not scan either.
                            if(startScan && isAuthorized) {
                                // Wi2 WiFi
                                getEapConfiguration().addEap(context);
                                SwitchSmile.start();
                            }
                        }
                    });
            }
        });
    }

    private static void init(Context context, String assetFile, final boolean startScan) {
        // getAndSet returns the old value: the first call sees false and runs the initializer, and
        // every later call sees true and skips it.
        if (!initialized.getAndSet(true)) {
            SSBPAssetRulesInitializer initializer = new SSBPAssetRulesInitializer(context, assetFile, SSBPCache.getInstance(context));
            initializer.init();
        }
        // Unlike the rule loading, this and authorized() run on every init call.
        Injector.initialized(context);

        authorized(context, startScan);
    }

    private static void init(Context context, final boolean startScan) {
        // Default asset file for the overloads that take no asset file name.
        init(context, "app_info.csv", startScan);
    }

}
