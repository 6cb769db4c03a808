package jp.dormelix.ssbp.core.model;

import java.io.Serializable;

/**
 * One external id of the device user, sent to the server as a key and value pair.
 */
public class SSBPCustomerId implements Serializable {

    private String key;
    private String value;

    public SSBPCustomerId(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
