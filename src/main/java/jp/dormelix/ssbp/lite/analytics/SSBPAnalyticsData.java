/*
 * Holds one analytics event as a request payload, which SSBPAnalyticsManager serializes to JSON
 * and posts. The nested Builder collects the event fields, the app credentials and the device
 * info. build() copies the event fields into a new instance through the constructor, then sets the
 * app key and calls makeDigest with the secret key, both inherited from BaseRequest. The secret
 * key has no field in this class, so it reaches only makeDigest. Params arrive as a map and are
 * stored as a JSON object string.
 */
package jp.dormelix.ssbp.lite.analytics;

import com.google.gson.JsonObject;

import java.util.Map;

import jp.dormelix.ssbp.core.request.BaseRequest;

public class SSBPAnalyticsData extends BaseRequest {
    private String action;
    /**
     * A JSON object string built by Builder.setParams, not a map.
     */
    private String params;
    private String messageId;
    private String type;
    private String deviceId;
    /**
     * An integer code that SSBPAnalyticsManager.postEvent always sets to 2.
     */
    private int platform;
    private String idfa;
    private String receivedAt;

    /**
     * Copies only the event fields. The app key and digest are applied afterwards by build(), so
     * calling this constructor directly leaves both unset.
     */
    public SSBPAnalyticsData(SSBPAnalyticsData.Builder builder) {
        this.action = builder.action;
        this.params = builder.params;
        this.messageId = builder.messageId;
        this.type = builder.type;
        this.deviceId = builder.deviceId;
        this.platform = builder.platform;
        this.idfa = builder.idfa;
        this.receivedAt = builder.receivedAt;
    }

    public String getAction() {
        return action;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIdfa() { return idfa; }

    public String getMessageId() {
        return messageId;
    }

    public String getParams() {
        return params;
    }

    public int getPlatform() {
        return platform;
    }

    public String getReceivedAt() { return receivedAt; }

    public String getType() {
        return type;
    }

    public void setAction(String action) { this.action = action; }

    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    public void setIdfa(String idfa) { this.idfa = idfa; }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setReceivedAt(String receivedAt) { this.receivedAt = receivedAt; }

    public void setType(String type) { this.type = type; }

    public static class Builder {
        private String action;
        private String params;
        private String messageId;
        private String type;
        private String deviceId;
        private int platform;

        private String idfa;

        private String receivedAt;

        private String appKey;
        private String secretKey;

        public Builder() {
        }

        /**
         * The instance is fully populated before makeDigest runs. If setAppAuthenticate was never
         * called, a null app key and a null secret key are passed on.
         */
        public SSBPAnalyticsData build() {
            SSBPAnalyticsData SSBPAnalyticsData = new SSBPAnalyticsData(this);
            SSBPAnalyticsData.setAppKey(this.appKey);
            SSBPAnalyticsData.makeDigest(this.secretKey);
            return SSBPAnalyticsData;
        }

        public SSBPAnalyticsData.Builder setAction(String action) {
            this.action = action;
            return this;
        }

        /**
         * The idfa is grouped here with the credentials, although it is stored as an ordinary
         * event field.
         */
        public SSBPAnalyticsData.Builder setAppAuthenticate(String appKey, String secretKey, String idfa) {
            this.appKey = appKey;
            this.secretKey = secretKey;
            this.idfa = idfa;
            return this;
        }

        /**
         * Sets both device fields together; a later call overwrites both.
         */
        public SSBPAnalyticsData.Builder setDeviceInfo(String deviceId, int platform) {
            this.deviceId = deviceId;
            this.platform = platform;
            return this;
        }

        public SSBPAnalyticsData.Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public SSBPAnalyticsData.Builder setParams(Map<String, String> params) {
            JsonObject jsonObject = new JsonObject();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                jsonObject.addProperty(entry.getKey(), entry.getValue());
            }
            this.params = jsonObject.toString();
            return this;
        }

        public SSBPAnalyticsData.Builder setReceivedAt(String receivedAt) {
            this.receivedAt = receivedAt;
            return this;
        }

        public SSBPAnalyticsData.Builder setType(String type) {
            this.type = type;
            return this;
        }
    }

}
