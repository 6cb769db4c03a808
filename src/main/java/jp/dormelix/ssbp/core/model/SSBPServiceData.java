/*
 * Both entry points pull the service data bytes from a scan record, one from the SDK's own
 * ScanRecord and one from the platform's, and hand them to analysis. Only analysis fills the
 * public fields.
 */
package jp.dormelix.ssbp.core.model;

import android.os.ParcelUuid;

import java.util.Locale;

import jp.dormelix.ssbp.core.scan.scanner.ScanRecord;

/**
 * Module information a beacon advertises as service data under MODULE_SERVICE_UUID: bytes 0-3
 * the module id, byte 4 the battery level (0-100), bytes 5-6 the firmware version major.minor.
 */
public class SSBPServiceData {

    private static final ParcelUuid MODULE_SERVICE_UUID = ParcelUuid.fromString("0000fe93-0000-1000-8000-00805f9b34fb");

    public String moduleId;
    public int batteryLevel;
    public String firmwareVersion;

    public boolean analysisData(ScanRecord scanRecord) {
        return scanRecord != null && analysis(scanRecord.getServiceData(MODULE_SERVICE_UUID));
    }

    public boolean analysisDataBle(android.bluetooth.le.ScanRecord scanRecord) {
        return scanRecord != null && analysis(scanRecord.getServiceData(MODULE_SERVICE_UUID));
    }

    /**
     * Missing data, or fewer than seven bytes, returns false and leaves earlier field values as
     * they were. Each byte is masked with 0xFF to read it unsigned, so 0A 1B 2C 3D 64 02 05 gives
     * moduleId "0a1b2c3d", batteryLevel 100 and firmwareVersion "2.5".
     */
    private boolean analysis(byte[] data) {
        if (data == null || data.length < 7) {
            return false;
        }
        moduleId = String.format(Locale.US, "%02x%02x%02x%02x", data[0] & 0xFF, data[1] & 0xFF, data[2] & 0xFF, data[3] & 0xFF);
        batteryLevel = data[4] & 0xFF;
        firmwareVersion = (data[5] & 0xFF) + "." + (data[6] & 0xFF);
        return true;
    }
}
