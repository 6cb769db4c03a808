/*
 * Pair of callbacks, each receiving one TSsbpBeacon, for check-in and check-out.
 */
package jp.dormelix.ssbp.lite.listener;

import jp.dormelix.ssbp.core.db.TSsbpBeacon;

public interface SSBPCheckInOutListener {
    void  ssbpBeaconCheckIn(TSsbpBeacon beaconList);
    void  ssbpBeaconCheckOut(TSsbpBeacon beaconList);
}
