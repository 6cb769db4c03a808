/*
 * Serializable key and value pair for one system parameter, whose toString gives "sysKey:<key>
 * sysValue:<value>" for log output.
 */
package jp.dormelix.ssbp.core.model;

import java.io.Serializable;

public class SSBPSysParam implements Serializable {
    private static final long serialVersionUID = 6799074555802315369L;

    private String sysKey;
    private String sysValue;

    public String getSysKey() {
        return sysKey;
    }

    public String getSysValue() {
        return sysValue;
    }

    public void setSysKey(String sysKey) {
        this.sysKey = sysKey;
    }

    public void setSysValue(String sysValue) {
        this.sysValue = sysValue;
    }

    public String toString() {
        return "sysKey:" + sysKey + " sysValue:" + sysValue;
    }
}
