/*
 * A callback contract made only of void methods: the scanner manager pushes each event to the
 * implementer instead of being polled. Beacons arrive as TSsbpBeacon, regions as SSBPRegionInfo
 * and offers as SSBPOffer lists.
 */
package jp.dormelix.ssbp.core.listener;

import android.location.Location;

import java.util.List;

import jp.dormelix.ssbp.core.db.TSsbpBeacon;
import jp.dormelix.ssbp.core.model.SSBPOffer;
import jp.dormelix.ssbp.core.model.SSBPRegionInfo;

/**
 * What the scanner manager reports: initialization, detected beacons and regions, offers, location
 * and SSID changes, and the permission and Bluetooth states that stop scanning.
 */
public interface SSBPScannerListener {
    void onSSBPSdkInitialized(boolean success);

    void ssbpScannerPushCampaign(List<SSBPOffer> offers);

    void ssbpScannerHitOffers(List<SSBPOffer> offers);

    /**
     * Pairs the offers with the beacon they were hit for, unlike ssbpScannerHitOffers, which
     * carries offers alone.
     */
    void ssbpScannerHitBeaconOffers(List<SSBPOffer> offers, TSsbpBeacon beacon);

    void ssbpScannerHitBeacon(TSsbpBeacon beacon);

    void ssbpScannerHitBeacons(List<TSsbpBeacon> beacons);

    void ssbpScannerChangeBeacon(SSBPRegionInfo region);

    /**
     * Delivers the changed regions and the beacon list together in one call.
     */
    void ssbpScannerChangeBeacons(List<SSBPRegionInfo> regions, List<TSsbpBeacon> beacons);

    void ssbpScannerChangeNearest(String nearestKey);

    void ssbpScannerLocation(boolean isEnable);

    void ssbpScannerDidNotEnabled();

    void ssbpScannerDidNotBLE();

    void ssbpScannerNeedRequestPermissionRationale();

    void ssbpScannerNeedRequestPermission(String[] permissions);

    void ssbpScannerNeedRequestPermissionBackground();

    void ssbpScannerDidPermissionRejected();

    void ssbpScannerDidPermissionGranted();

    void ssbpScannerConfirmSettingGPS();

    /**
     * The GPS state arrives as a boxed Integer, so implementers must allow for null.
     */
    void ssbpScannerConfirmUserRecoverGPS(Integer gpsEnabled);

    void onGPSLocationUpdated(Location location);

    void onSSIDStateChanged(String ssid, boolean isNextStep);
}
