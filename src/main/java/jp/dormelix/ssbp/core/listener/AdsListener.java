package jp.dormelix.ssbp.core.listener;

import java.util.List;

import jp.dormelix.ssbp.core.db.TSsbpBeacon;
import jp.dormelix.ssbp.core.model.SSBPAdTag;
import jp.dormelix.ssbp.core.model.SSBPOffer;

/**
 * Receives the ads loaded for a detected beacon: one of ads, an ad tag or an ad tag HTML, or none
 * of them when there was no ad.
 */
public interface AdsListener {
    void onAds(List<SSBPOffer> ads, SSBPAdTag adTag, String adTagSs, TSsbpBeacon beacon);
}
