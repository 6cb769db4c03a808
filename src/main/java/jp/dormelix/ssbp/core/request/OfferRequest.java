package jp.dormelix.ssbp.core.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the offers of a device in its locale; pushId names the push campaign when there is
 * one.
 */
public class OfferRequest extends DeviceRequest {

    @SerializedName("localeId")
    private String localeId;
    @SerializedName("idfa")
    private String idfa;
    @SerializedName("pushId")
    private String pushId;

    public void setLocaleId(String localeId) {
        this.localeId = localeId;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
