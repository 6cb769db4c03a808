package jp.dormelix.ssbp.core.request;

import com.google.gson.annotations.SerializedName;

/**
 * Logs a tap on an ad: its id and type (1 ad, 2 ad tag, 3 ad tag HTML).
 */
public class AdsLogRequest extends LaunchLogRequest {

    @SerializedName("adsId")
    private String adsId;
    @SerializedName("type")
    private int type;

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
