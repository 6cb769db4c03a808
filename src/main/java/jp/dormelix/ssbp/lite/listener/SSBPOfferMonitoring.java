/*
 * Holder for a nested callback interface that receives one TSsbpBeacon to dispatch.
 */
package jp.dormelix.ssbp.lite.listener;

import jp.dormelix.ssbp.core.db.TSsbpBeacon;

public class SSBPOfferMonitoring {

    /**
     * Callback to handle dispatch event
     */
    public interface OnBeaconOfferProcessed{
        void dispatchBeacon(TSsbpBeacon beacon);
    }

}
