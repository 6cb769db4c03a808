package jp.dormelix.ssbp.core.db;

/**
 * The ad currently shown, kept for its id so a tap can be logged against it.
 */
public class TSsbpAds {
    public String adsId;
}
