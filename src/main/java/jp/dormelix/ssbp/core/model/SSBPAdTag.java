package jp.dormelix.ssbp.core.model;

import java.io.Serializable;

/**
 * An ad tag: the HTML head and body to load into the ad web view.
 */
public class SSBPAdTag implements Serializable {

    private String head;
    private String body;

    public String getHead() {
        return head;
    }

    public String getBody() {
        return body;
    }
}
