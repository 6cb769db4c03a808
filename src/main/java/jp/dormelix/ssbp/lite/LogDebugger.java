/*
 * Defines the listener and offer-process tags used to pass timestamped log lines out.
 */
package jp.dormelix.ssbp.lite;

public class LogDebugger {
    public interface LogcatListener {
        void onLogcat(long timestamp, String log, LogOfferProcess logOfferProcess);
    }

    public enum LogOfferProcess {
        BEACON,
        GPS,
        SSID,
        COUPON,
    }

}
