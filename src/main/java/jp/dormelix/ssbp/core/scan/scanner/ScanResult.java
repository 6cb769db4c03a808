package jp.dormelix.ssbp.core.scan.scanner;

import android.bluetooth.BluetoothDevice;

/**
 * One scan result of the compatibility scanner, read through the platform result it wraps.
 */
public final class ScanResult {

    private final android.bluetooth.le.ScanResult result;

    public ScanResult(android.bluetooth.le.ScanResult result) {
        this.result = result;
    }

    public ScanRecord getScanRecord() {
        return result.getScanRecord() == null ? null : new ScanRecord(result.getScanRecord());
    }

    public BluetoothDevice getDevice() {
        return result.getDevice();
    }

    public int getRssi() {
        return result.getRssi();
    }
}
