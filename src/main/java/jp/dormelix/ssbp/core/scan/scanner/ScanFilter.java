package jp.dormelix.ssbp.core.scan.scanner;

/**
 * Which advertisements a scan reports: those whose manufacturer data of the given company matches
 * the data where the mask is set. An empty filter matches every advertisement.
 */
public final class ScanFilter {

    private final int manufacturerId;
    private final byte[] manufacturerData;
    private final byte[] manufacturerDataMask;

    private ScanFilter(int manufacturerId, byte[] manufacturerData, byte[] manufacturerDataMask) {
        this.manufacturerId = manufacturerId;
        this.manufacturerData = manufacturerData;
        this.manufacturerDataMask = manufacturerDataMask;
    }

    public static final class Builder {
        private int manufacturerId = -1;
        private byte[] manufacturerData;
        private byte[] manufacturerDataMask;

        public Builder setManufacturerData(int manufacturerId, byte[] manufacturerData, byte[] manufacturerDataMask) {
            this.manufacturerId = manufacturerId;
            this.manufacturerData = manufacturerData;
            this.manufacturerDataMask = manufacturerDataMask;
            return this;
        }

        public ScanFilter build() {
            return new ScanFilter(manufacturerId, manufacturerData, manufacturerDataMask);
        }
    }
}
