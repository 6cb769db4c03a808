/*
 * Callback that receives the current region infos and beacon list when the scanner's beacons
 * change; either list may be null.
 */
package jp.dormelix.ssbp.lite.listener;

import androidx.annotation.Nullable;

import java.util.List;

import jp.dormelix.ssbp.core.db.TSsbpBeacon;
import jp.dormelix.ssbp.core.model.SSBPRegionInfo;

public interface SSBPBeaconDetectListener {

    void ssbpScannerChangeBeacons(@Nullable List<SSBPRegionInfo> regionInfos,@Nullable List<TSsbpBeacon> beaconList);
}
