/*
 * Built through its Builder, then turned into a signed request by createGsonRequest. The object
 * itself is the Gson body, so actions is sent under "actions" together with the inherited appKey,
 * t, digest and deviceId.
 */
package jp.dormelix.ssbp.core.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dormelix.ssbp.core.model.SSBPCouponAction;
import jp.dormelix.ssbp.core.network.GsonRequest;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.network.SSBPRequest;
import jp.dormelix.ssbp.core.response.BaseResponse;

/**
 * Logs what the user did with coupons: each action names the coupon, the kind of action and when.
 */
public class AddCouponLogRequest extends DeviceRequest implements SSBPRequest<BaseResponse> {

    public enum ActionType {
        LIST,
        TAP_USE,
        USED,
        DETAIL
    }

    @SerializedName("actions")
    private List<SSBPCouponAction> actions;

    /**
     * Reads the builder's values once, so later builder changes do not reach this request. The
     * exception is the actions list, which is shared rather than copied.
     */
    public AddCouponLogRequest(final Builder pBuilder) {
        setAppKey(pBuilder.appKey);
        setDigest(pBuilder.digest);
        setT(pBuilder.t);
        setDeviceId(pBuilder.deviceId);
        actions = pBuilder.actions;
    }

    @Override
    public GsonRequest.Builder<BaseResponse> createGsonRequest(final String pAppKey, final String pDigestKey) {
        // Replaces the app key, t and digest taken from the builder, so only deviceId and actions
        // from the builder survive into the sent body.
        setAppKey(pAppKey);
        makeDigest(pDigestKey);

        return new GsonRequest.Builder<BaseResponse>()
                .setMethod(1)
                .setEndpoint(SSBPApiService.ENDPOINT_ADD_COUPON_LOG)
                .setResponseClazz(BaseResponse.class)
                .setBody(this);
    }

    /**
     * Every setter returns the builder for chaining, and none is required; a value that is never
     * set stays null in the built request.
     */
    public static class Builder {

        private String appKey;
        private String deviceId;
        private String digest;
        private Integer t;
        private List<SSBPCouponAction> actions;

        public AddCouponLogRequest build() {
            return new AddCouponLogRequest(this);
        }

        public Builder setAppKey(final String pAppKey) {
            this.appKey = pAppKey;
            return this;
        }

        public Builder setDeviceId(final String pDeviceId) {
            this.deviceId = pDeviceId;
            return this;
        }

        public Builder setDigest(final String pDigest) {
            this.digest = pDigest;
            return this;
        }

        public Builder setT(final Integer pT) {
            this.t = pT;
            return this;
        }

        public Builder setActions(final List<SSBPCouponAction> pActions) {
            this.actions = pActions;
            return this;
        }
    }
}
