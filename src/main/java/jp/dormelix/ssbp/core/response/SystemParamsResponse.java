package jp.dormelix.ssbp.core.response;

import java.util.ArrayList;
import java.util.List;

import jp.dormelix.ssbp.core.model.SSBPSysParam;

/**
 * The system parameters the server sets for the app.
 */
public class SystemParamsResponse extends BaseResponse {

    private List<SSBPSysParam> sysParams;

    public List<SSBPSysParam> getSysParams() {
        if (sysParams == null)
            sysParams = new ArrayList<>();
        return sysParams;
    }
}
