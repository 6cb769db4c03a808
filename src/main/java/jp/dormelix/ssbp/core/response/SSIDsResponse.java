package jp.dormelix.ssbp.core.response;

import java.util.ArrayList;
import java.util.List;

/**
 * The SSIDs whose networks can bring offers.
 */
public class SSIDsResponse extends BaseResponse {

    private List<String> ssidList;

    public List<String> getSsidList() {
        if (ssidList == null)
            ssidList = new ArrayList<>();
        return ssidList;
    }
}
