package jp.dormelix.ssbp.core.config;

/**
 * What the server lets the SDK run: everything, everything but beacon detection, or everything
 * but offer requests.
 */
public enum SdkRunControl {
    DEFAULT,
    DISABLE_DETECTION_BEACON,
    DISABLE_GET_OFFER
}
