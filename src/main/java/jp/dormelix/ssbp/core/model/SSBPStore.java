package jp.dormelix.ssbp.core.model;

import java.io.Serializable;

/**
 * One key and value pair, as the server sends offer texts and links.
 */
public class SSBPStore implements Serializable {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return key + ":" + value;
    }
}
