/*
 * Scanner callbacks the host app implements: pushed campaign offers, plus prompts and results for
 * permissions, Bluetooth, enabling, GPS settings and GPS recovery with a server code.
 */
package jp.dormelix.ssbp.lite.listener;

import java.util.List;

import jp.dormelix.ssbp.core.model.SSBPOffer;

public interface SSBPSdkIFScannerListener {

    void ssbpScannerPushCampaign(List<SSBPOffer> offerList);
    void ssbpScannerNeedRequestPermissionRationale();
    void ssbpScannerNeedPermissionBackgroundRequest();
    void ssbpScannerNeedPermissionRequest(String[] permissions);
    void ssbpScannerDidPermissionRejected();
    void ssbpScannerDidPermissionGranted();
    void ssbpScannerDidNotBLE();
    void ssbpScannerDidNotEnabled();
    void ssbpScannerConfirmSettingGPS();
    void ssbpScannerConfirmUserRecoverGPS(Integer serverCode);
}
