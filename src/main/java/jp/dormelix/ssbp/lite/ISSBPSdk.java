/*
 * Declares the control surface of the SDK: listener registration, offer and check-in/out settings,
 * notification options, scanning, permission handling, identity and logging.
 * SSBPActivityLifecycleAdapter holds one of these, forwards its requestPermission call here and
 * calls requirePermission whenever a location, Bluetooth or notification permission is still
 * missing.
 */
package jp.dormelix.ssbp.lite;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import jp.dormelix.ssbp.core.listener.AdsListener;
import jp.dormelix.ssbp.core.model.SSBPCustomerId;
import jp.dormelix.ssbp.lite.listener.SSBPBeaconDetectListener;
import jp.dormelix.ssbp.lite.listener.SSBPCheckInOutListener;
import jp.dormelix.ssbp.lite.listener.SSBPOfferMonitoring;
import jp.dormelix.ssbp.lite.listener.SSBPResponseListener;
import jp.dormelix.ssbp.lite.listener.SSBPSdkIFListener;
import jp.dormelix.ssbp.lite.listener.SSBPSdkIFScannerListener;

interface ISSBPSdk {
    void setListener(SSBPSdkIFListener listener);
    SSBPSdkIF.OfferBeaconSelectMode getOfferBeaconSelectMode();
    void setOfferBeaconSelectMode(SSBPSdkIF.OfferBeaconSelectMode newState);
    void setOfferNotificationChannel(String channelId, String channelName);
    String getDeviceId();
    void setDetectBeacon(boolean useBeaconOffer);
    void setAdsListener(AdsListener listener);
    void setBeaconDetectListener(SSBPBeaconDetectListener listener);
    /**
     * The three interval setters all take a value named offerLoggingInterval; the interface does
     * not fix its unit.
     */
    void setBeaconOfferInterval(int offerLoggingInterval);
    void setGlobalOfferHandlingInterval(int offerLoggingInterval);
    void setOfferHandlingInterval(int offerLoggingInterval);
    void enablePopup(final boolean enabled, final boolean playSound, final boolean vibrate);
    void setOfferBeaconMonitoring(SSBPOfferMonitoring.OnBeaconOfferProcessed beaconProcessResult);
    void scanStart();
    void scanStop();
    void setWaitTime(final int millis);
    void requestPermission(@NonNull final Activity checker);
    void requirePermission(@NonNull final Activity checker);
    /**
     * Mirrors the Activity permission result callback; PermissionUtils defines request codes such
     * as ACCESS_LOCATION_REQUEST_CODE that a result can be matched against.
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, @NonNull Activity activity);
    void enableCheckInOut(final SSBPSdkIF.CheckInProximity proximity, int enterTimeOut);
    void disableCheckInOut();
    void setCheckInOutListener(SSBPCheckInOutListener listener);
    void setScannerListener(SSBPSdkIFScannerListener scannerListener);
    void setLocaleId(final String localeId);
    void setCustomerIds(@NonNull final ArrayList<SSBPCustomerId> customerIds, SSBPResponseListener<Boolean> listener);
    void enableDebug();
    void setLogDebuggerListener(LogDebugger.LogcatListener logcatListener);
    /**
     * Completion is reported through SSBPSdkIF.OnSDKInitialized rather than a return value.
     */
    void authorized(final SSBPSdkIF.OnSDKInitialized callback);
    void setUseNotification(boolean useNotification);
    boolean isUseNotification();
    void loadIDFA(SSBPSdkIF.LoadIDFACallBack callback);
    void restart();
    boolean isScanning();
    void addLaunchLogs();
}
