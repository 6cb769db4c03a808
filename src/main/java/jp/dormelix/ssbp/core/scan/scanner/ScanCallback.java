package jp.dormelix.ssbp.core.scan.scanner;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Receives scan results of the compatibility scanner; every callback does nothing by default.
 */
public abstract class ScanCallback {

    public void onScanResult(int callbackType, @NonNull ScanResult result) {
    }

    public void onBatchScanResults(@NonNull List<ScanResult> results) {
    }

    public void onScanFailed(int errorCode) {
    }
}
