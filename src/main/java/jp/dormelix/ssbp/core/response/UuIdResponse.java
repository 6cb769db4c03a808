package jp.dormelix.ssbp.core.response;

import java.util.List;

/**
 * The beacon UUIDs to scan for and the version of that list.
 */
public class UuIdResponse extends BaseResponse {

    private List<String> uuIdList;
    private String uuIdListVersion;

    public List<String> getUuIdList() {
        return uuIdList;
    }

    public String getUuIdListVersion() {
        return uuIdListVersion;
    }
}
