package jp.dormelix.ssbp.core.scan.scanner;

/**
 * Entry point of the scanner compatibility layer; one scanner per process.
 */
public class BluetoothLeScannerCompat {

    private static BluetoothLeScannerCompat instance;

    private BluetoothLeScannerCompat() {
    }

    public static synchronized BluetoothLeScannerCompat getScanner() {
        if (instance == null) {
            instance = new BluetoothLeScannerCompat();
        }
        return instance;
    }
}
