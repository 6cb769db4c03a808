/*
 * Wraps the platform BLE scan record and forwards each getter to it unchanged. Callers of the
 * compatibility layer can then read advertisement data without handling the platform type.
 */
package jp.dormelix.ssbp.core.scan.scanner;

import android.os.ParcelUuid;

/**
 * The advertisement of a scan result, read through the platform record it wraps.
 */
public final class ScanRecord {

    private final android.bluetooth.le.ScanRecord record;

    /**
     * record must not be null, since every getter dereferences it without a check.
     * ScanResult.getScanRecord only wraps a non-null record.
     */
    public ScanRecord(android.bluetooth.le.ScanRecord record) {
        this.record = record;
    }

    public byte[] getManufacturerSpecificData(int manufacturerId) {
        return record.getManufacturerSpecificData(manufacturerId);
    }

    public byte[] getServiceData(ParcelUuid serviceDataUuid) {
        return record.getServiceData(serviceDataUuid);
    }

    public String getDeviceName() {
        return record.getDeviceName();
    }

    public byte[] getBytes() {
        return record.getBytes();
    }
}
