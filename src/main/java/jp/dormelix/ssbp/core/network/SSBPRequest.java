/*
 * Supplies a partly filled GsonRequest builder, given the app key and the secret key.
 */
package jp.dormelix.ssbp.core.network;

public interface SSBPRequest<T> {
    GsonRequest.Builder<T> createGsonRequest(String appKey, String secretKey);
}
