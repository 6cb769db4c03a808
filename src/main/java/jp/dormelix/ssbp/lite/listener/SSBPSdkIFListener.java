/*
 * Callbacks for SDK readiness and for a received offer, with a flag marking local pushes; two
 * older offer callbacks are deprecated.
 */
package jp.dormelix.ssbp.lite.listener;

import jp.dormelix.ssbp.core.db.TSsbpOffer;

public interface SSBPSdkIFListener {
    void ssbpOnSDKReady(boolean isServiceReady);
    void ssbpOnOfferReceive(boolean isLocalPush, TSsbpOffer offer);

    @Deprecated
    void ssbpSdkIFAddOfferNotification(TSsbpOffer offer, boolean isRegionInOut, boolean isBeaconInOut, boolean isMicroPush);
    @Deprecated
    void ssbpSdkIFAddOffer(TSsbpOffer offer);
}
