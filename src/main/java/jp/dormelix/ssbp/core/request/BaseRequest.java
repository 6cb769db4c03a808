package jp.dormelix.ssbp.core.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.dormelix.ssbp.core.SSBPUtility;

/**
 * What every request body carries to authorize it: the app key, the time t and the digest that
 * signs both with the secret key.
 */
public abstract class BaseRequest implements Serializable {

    @SerializedName("appKey")
    private String appKey;
    @SerializedName("digest")
    private String digest;
    @SerializedName("t")
    private Integer t;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public Integer getT() {
        return t;
    }

    public void setT(Integer t) {
        this.t = t;
    }

    /**
     * Signs the request for the current time; set the app key first.
     */
    public void makeDigest(String secretKey) {
        t = SSBPUtility.makeDigest(appKey, secretKey);
        digest = SSBPUtility.getResult();
    }
}
