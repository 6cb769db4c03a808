package jp.dormelix.ssbp.core.model;

import java.io.Serializable;

/**
 * One beacon debug log line: where it was written, what happened, details, and the beacon it is
 * about (empty strings when none). The time is taken when the line is made.
 */
public class SSBPBeaconDebugLog implements Serializable {

    private String function;
    private String event;
    private String detail;
    private String uuid;
    private String major;
    private String minor;
    private String timestamp;

    public SSBPBeaconDebugLog(String function, String event, String detail, String uuid, String major, String minor) {
        this.function = function;
        this.event = event;
        this.detail = detail;
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.timestamp = jp.dormelix.ssbp.core.SSBPUtility.makeUTCDateTimeToString(new java.util.Date());
    }

    public String getFunction() {
        return function;
    }

    public String getEvent() {
        return event;
    }

    public String getDetail() {
        return detail;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
