/*
 * Decodes raw BLE advertisement bytes into beacon fields. setSpecificData reads manufacturer data
 * that starts with bytes 02 15, and setSpecificDataFromServicePacket reads service data and marks
 * the result as a battery packet. The calculate* methods pull voltage, type and temperature from
 * fixed offsets of the raw record. calculateDistance turns rssi and the decoded power into a
 * distance and then a proximity, so rssi and power must be set before it is called.
 */
package jp.dormelix.ssbp.core.model;

import android.text.TextUtils;

public class SSBPBeaconColumn {

    /**
     * Prepended to the 14 UUID bytes of a service packet to make up the full UUID text.
     */
    private static final String UUID_PREFIX_FOR_BATTERY_LEVEL = "93be";
    private static final String TAG = SSBPBeaconColumn.class.getSimpleName() + " - ";

    public enum Proximity {
        Unknown,
        Immediate,
        Near,
        Far
    }

    public String uuid;
    public String major;
    public String minor;
    public int power;
    public String localName;
    public String moduleId;
    public int batteryLevel;
    public int batteryStatus;
    public double rssi;
    public double distance;
    public Proximity proximity;
    public String bleAddress;
    public String firmwareVersion;
    public float batteryVoltage;
    public int beaconType;
    public float temperature;
    // To distinguish battery packet with beacon packet
    public boolean isBatteryLevelPacket;

    /**
     * Uses -1 (and Unknown) to mark values not yet measured, and empty strings for identifiers not
     * yet decoded.
     */
    public SSBPBeaconColumn() {
        uuid = "";
        major = "";
        minor = "";
        power = 0;
        localName = "";
        moduleId = "";
        batteryLevel = -1;
        batteryStatus = -1;
        rssi = -1;
        distance = -1;
        proximity = Proximity.Unknown;
        bleAddress = "";
        firmwareVersion = "";
        batteryVoltage = -1;
        beaconType = -1;
        temperature = -1;
        isBatteryLevelPacket = false;
    }

    /**
     * Gives two lowercase hex digits from the low 8 bits of the value, e.g. 10 gives "0a" and 255
     * gives "ff".
     */
    private String IntToHex2(int Value) {
        char HEX2[] = {
                Character.forDigit((Value >> 4) & 0x0F, 16),
                Character.forDigit(Value & 0x0F, 16)
        };
        String Hex2Str = new String(HEX2);
        return Hex2Str.toLowerCase();
    }

    private String parseBeaconUUID(String moduleId) {
        try {
            String battery_level_info = moduleId.substring(6, 8);
            String battery_status = moduleId.substring(4, 6);
            return battery_level_info + battery_status;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Byte 26 is read unsigned and scaled, e.g. 213 * 0.0140625 = 2.995. Shorter or null data
     * leaves the previous value in place.
     */
    public void calculateBatteryVoltage(byte[] s_data) {
        try {
            if (s_data != null && s_data.length > 26) {
                batteryVoltage = 0.0140625f * (((int) s_data[26]) & 0xff);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void calculateBeaconType(byte[] s_data) {
        try {
            if (s_data != null && s_data.length > 25) {
                beaconType = ((int) s_data[25]) & 0xff;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the ratio rssi/power. With rssi -50 and power -59, the ratio is 0.847 and 0.847^10 is
     * about 0.19, which is Immediate. With rssi -70, the ratio is 1.186, the curve
     * 0.89976*1.186^7.7095+0.111 gives about 3.47, and the result is Far.
     */
    public void calculateDistance() {
        double distance = 0;
        double rssi_nomal = 0; //正規化RSSI値

        // An rssi of exactly 0 is taken as no reading, which gives distance -1 and proximity
        // Unknown.
        if (this.rssi != 0) {
            rssi_nomal = this.rssi / power;
            if (rssi_nomal < 1.0) {
                distance = (float) Math.pow(rssi_nomal, 10);
            } else {
                distance = (float) (0.89976 * Math.pow(rssi_nomal, 7.7095) + 0.111);
            }
            this.distance = distance;
        } else {
            this.distance = -1;
        }
        calculateProximity();
    }

    /**
     * The bounds are: below 0 is Unknown, below 0.2 is Immediate, up to and including 2 is Near,
     * and above that is Far. So exactly 0.2 and exactly 2 both count as Near.
     */
    public void calculateProximity() {
        if (this.distance < 0) {
            this.proximity = Proximity.Unknown;
        } else if (this.distance < 0.2) {
            this.proximity = Proximity.Immediate;
        } else if (this.distance <= 2) {
            this.proximity = Proximity.Near;
        } else {
            this.proximity = Proximity.Far;
        }
    }


    /**
     * Bytes 27 and 28 form a big-endian signed 16-bit value in tenths. For example, FF 38 is -200,
     * which gives -20.0.
     */
    public void calculateTemperature(byte[] s_data) {
        try {
            if (s_data != null && s_data.length > 28) {
                int hi = ((s_data[27]) & 0xff) << 8;
                int low = ((s_data[28]) & 0xff);
                temperature = ((short) (hi | low)) / 10f;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps Immediate, Near and Far to 1, 2 and 3, and Unknown to 0.
     */
    public int getProximity() {
        switch (proximity) {
            case Immediate:
                return 1;
            case Near:
                return 2;
            case Far:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Needs the leading bytes 02 15. Bytes 2-17 form the UUID in 8-4-4-4-12 groups, 18-19 the
     * major, 20-21 the minor, and 22 the power. It returns true only when uuid, major and minor
     * are all filled, which takes at least 22 bytes.
     */
    public boolean setSpecificData(byte[] specificData) {
        boolean ret = false;
        if (specificData == null || specificData.length <= 1) {
            return false;
        }
        String moduleId = IntToHex2(specificData[0] & 0xFF) + IntToHex2(specificData[1] & 0xFF);
        if (!moduleId.equalsIgnoreCase("0215")) {
            return false;
        }
        // Clears the identifiers so a shorter packet cannot leave values from an earlier packet
        // behind.
        uuid = "";
        minor = "";
        major = "";
        power = 0;
        if (specificData.length > 17) {
            uuid = IntToHex2(specificData[2] & 0xFF) + IntToHex2(specificData[3] & 0xFF)
                    + IntToHex2(specificData[4] & 0xFF) + IntToHex2(specificData[5] & 0xFF) + "-"
                    + IntToHex2(specificData[6] & 0xFF) + IntToHex2(specificData[7] & 0xFF) + "-"
                    + IntToHex2(specificData[8] & 0xFF) + IntToHex2(specificData[9] & 0xFF) + "-"
                    + IntToHex2(specificData[10] & 0xFF) + IntToHex2(specificData[11] & 0xFF) + "-"
                    + IntToHex2(specificData[12] & 0xFF) + IntToHex2(specificData[13] & 0xFF)
                    + IntToHex2(specificData[14] & 0xFF) + IntToHex2(specificData[15] & 0xFF)
                    + IntToHex2(specificData[16] & 0xFF) + IntToHex2(specificData[17] & 0xFF);
        }
        if (specificData.length > 19) {
            // Masking after the shift removes sign extension: byte 0x80 shifted gives -32768, and
            // & 0xFF00 turns it into 0x8000.
            int majorValue = ((specificData[18] << 8) & 0xFF00) + (specificData[19] & 0xFF);
            if ((majorValue & 0x8000) == 0x8000) {
                batteryStatus = 5;
            } else {
                batteryStatus = 100;
            }
            // For bytes 80 05, majorValue is 32773 and batteryStatus is 5. Major becomes "5" for
            // the one fixed UUID and "32773" for any other.
            major = String.valueOf(uuid.equals("1233aacc-0dc1-40a7-8085-303a6d64ddb5") ? majorValue & 0x7FFF : majorValue);
        }
        if (specificData.length > 21) {
            minor = String.valueOf((((int) specificData[20] << 8) & 0xFF00) + (specificData[21] & 0xFF));
        }
        if (specificData.length > 22) {
            // Stored as a signed byte, so 0xC5 gives -59, the same sign as typical rssi readings
            // used in the ratio.
            power = specificData[22];
        }
        if (!TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(major) && !TextUtils.isEmpty(minor)) {
            ret = true;
        }
        return ret;
    }

    public boolean setSpecificDataFromServicePacket(byte[] serviceData) {
        boolean ret = false;
        if (serviceData == null || serviceData.length == 0) {
            return false;
        }
        uuid = "";
        minor = "";
        major = "";
        power = 0;
        // Unlike the constructor's -1, a service packet too short to hold byte 19 leaves
        // batteryLevel at 0.
        batteryLevel = 0;
        if (serviceData.length > 13) {
            uuid = UUID_PREFIX_FOR_BATTERY_LEVEL + IntToHex2(serviceData[0] & 0xFF) + IntToHex2(serviceData[1] & 0xFF) + "-"
                    + IntToHex2(serviceData[2] & 0xFF) + IntToHex2(serviceData[3] & 0xFF) + "-"
                    + IntToHex2(serviceData[4] & 0xFF) + IntToHex2(serviceData[5] & 0xFF) + "-"
                    + IntToHex2(serviceData[6] & 0xFF) + IntToHex2(serviceData[7] & 0xFF) + "-"
                    + IntToHex2(serviceData[8] & 0xFF) + IntToHex2(serviceData[9] & 0xFF) + IntToHex2(serviceData[10] & 0xFF) +
                    IntToHex2(serviceData[11] & 0xFF) + IntToHex2(serviceData[12] & 0xFF) + IntToHex2(serviceData[13] & 0xFF);
        }
        if (serviceData.length > 15) {
            int majorValue = ((serviceData[14] << 8) & 0xFF00) + (serviceData[15] & 0xFF);
            major = String.valueOf(uuid.equals("1233aacc-0dc1-40a7-8085-303a6d64ddb5") ? majorValue & 0x7FFF : majorValue);
        }
        if (serviceData.length > 17) {
            minor = String.valueOf((((int) serviceData[16] << 8) & 0xFF00) + (serviceData[17] & 0xFF));
        }
        if (serviceData.length > 18) {
            power = serviceData[18];
        }
        if (serviceData.length > 19) {
            // Byte 19 is read signed, so values above 127 come out negative.
            batteryLevel = serviceData[19];
            isBatteryLevelPacket = true;
        }
        if (!TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(major) && !TextUtils.isEmpty(minor)) {
            ret = true;
        }
        return ret;
    }
}
