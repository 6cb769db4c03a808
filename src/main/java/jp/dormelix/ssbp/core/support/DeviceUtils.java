/*
 * Reads the battery charge percentage, or null when the battery service is unavailable, and the
 * first system locale as its string form, for example en_US.
 */
package jp.dormelix.ssbp.core.support;

import android.content.Context;
import android.content.res.Resources;
import android.os.BatteryManager;

public class DeviceUtils {
    public static Integer getBatteryPercentage(Context context) {
        BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (bm != null) {
            return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        }
        return null;
    }

    public static String getSystemLocale() {
        return Resources.getSystem().getConfiguration().getLocales().get(0).toString();
    }
}
