/*
 * Gives every callback of the four implemented listener interfaces an empty body. A subclass then
 * overrides only the events it handles, and the rest are dropped silently. A single object can
 * serve scanner, SDK, beacon-detection and offer-processing events at once.
 */
package jp.dormelix.ssbp.lite;

import java.util.List;

import jp.dormelix.ssbp.core.db.TSsbpBeacon;
import jp.dormelix.ssbp.core.db.TSsbpOffer;
import jp.dormelix.ssbp.core.model.SSBPOffer;
import jp.dormelix.ssbp.core.model.SSBPRegionInfo;
import jp.dormelix.ssbp.lite.listener.SSBPBeaconDetectListener;
import jp.dormelix.ssbp.lite.listener.SSBPOfferMonitoring;
import jp.dormelix.ssbp.lite.listener.SSBPSdkIFListener;
import jp.dormelix.ssbp.lite.listener.SSBPSdkIFScannerListener;

/**
 * One listener for every SDK callback, each doing nothing: override the ones the app needs and
 * pass it to SwitchSmile.setSSBPSdkScannerAdapter.
 */
public abstract class SSBPSdkListenerAdapter implements SSBPSdkIFScannerListener, SSBPSdkIFListener,
        SSBPBeaconDetectListener, SSBPOfferMonitoring.OnBeaconOfferProcessed {

    /**
     * A method added to any of the four interfaces needs an empty override here as well. Otherwise
     * every subclass must implement it.
     */
    @Override
    public void ssbpScannerPushCampaign(List<SSBPOffer> offerList) {
    }

    @Override
    public void ssbpScannerNeedRequestPermissionRationale() {
    }

    @Override
    public void ssbpScannerNeedPermissionBackgroundRequest() {
    }

    @Override
    public void ssbpScannerNeedPermissionRequest(String[] permissions) {
    }

    @Override
    public void ssbpScannerDidPermissionRejected() {
    }

    @Override
    public void ssbpScannerDidPermissionGranted() {
    }

    @Override
    public void ssbpScannerDidNotBLE() {
    }

    @Override
    public void ssbpScannerDidNotEnabled() {
    }

    @Override
    public void ssbpScannerConfirmSettingGPS() {
    }

    @Override
    public void ssbpScannerConfirmUserRecoverGPS(Integer serverCode) {
    }

    @Override
    public void ssbpOnSDKReady(boolean isServiceReady) {
    }

    @Override
    public void ssbpOnOfferReceive(boolean isLocalPush, TSsbpOffer offer) {
    }

    @Override
    public void ssbpSdkIFAddOfferNotification(TSsbpOffer offer, boolean isRegionInOut, boolean isBeaconInOut, boolean isMicroPush) {
    }

    @Override
    public void ssbpSdkIFAddOffer(TSsbpOffer offer) {
    }

    @Override
    public void ssbpScannerChangeBeacons(List<SSBPRegionInfo> regionInfos, List<TSsbpBeacon> beaconList) {
    }

    @Override
    public void dispatchBeacon(TSsbpBeacon beacon) {
    }
}
