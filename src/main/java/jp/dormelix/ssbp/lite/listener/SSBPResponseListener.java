package jp.dormelix.ssbp.lite.listener;

import jp.dormelix.ssbp.core.model.SSBPError;

/**
 * T is the payload type passed to onSuccess, and API errors go to onFailure.
 */
public interface SSBPResponseListener <T> {

    /**
     * The onSuccess method is called when the SSBP SDK API has no errors
     * @param data  item matching the parameters entered
     */
    void onSuccess(T data);

    /**
     * The onFailure method is called when the SSBP SDK API has errors
     * @param error   the error object
     */
    void onFailure(SSBPError error);

}
