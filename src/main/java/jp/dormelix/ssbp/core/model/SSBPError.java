package jp.dormelix.ssbp.core.model;

/**
 * Error passed to SSBPResponseListener.onFailure: the server's result code and message, or -1 and
 * the transport error message.
 */
public class SSBPError {

    /**
     * The app key, secret key or host is not configured, so no request was sent.
     */
    public static final SSBPError AUTH_APPKEY_ERROR = new SSBPError(-2, "appKey, secretKey or host is not set");

    public final int errorCode;
    public final String errorMessage;

    public SSBPError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
