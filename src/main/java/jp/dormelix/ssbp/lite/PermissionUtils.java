/*
 * Decides, for a group of runtime permissions, whether to request them and reports the outcome
 * through one of four PermissionAskListener callbacks. access checks grants first, then whether
 * Android wants a rationale shown, then whether the group was asked before, which is read from
 * flags in the app's private SharedPreferences file named after the package. Only
 * firstTimeAskingPermissions writes those flags, so it must be called once a request has been
 * made; until then a denied group without rationale keeps being reported as needing permission
 * rather than disabled. The arrays and request codes group permissions by API level for callers to
 * request and match results.
 */
package jp.dormelix.ssbp.lite;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Arrays;

import jp.dormelix.ssbp.core.logger.LogUtil;

class PermissionUtils {
    public static String[] LOCATION_PERMISSION = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static String[] LOCATION_PERMISSION_Q = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    };

    /**
     * From API 30 foreground and background location are split into separate arrays, each with its
     * own request code below.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public static String[] FG_LOCATION_PERMISSION_R = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    @RequiresApi(api = Build.VERSION_CODES.R)
    public static String[] BG_LOCATION_PERMISSION_R = new String[]{
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    };

    /**
     * Bluetooth connect and scan, which SSBPActivityLifecycleAdapter checks from API 31.
     */
    public static String[] NEARBY_PERMISSION = new String[]{
        Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN
    };

    public static String[] POST_NOTIFICATIONS_PERMISSION = new String[]{
            Manifest.permission.POST_NOTIFICATIONS
    };

    /**
     * Codes passed with each request so a result can be matched to its group; they must stay
     * distinct.
     */
    public static final int ACCESS_LOCATION_REQUEST_CODE = 272;
    public static final int ACCESS_FG_LOCATION_REQUEST_CODE = 288;
    public static final int ACCESS_BG_LOCATION_REQUEST_CODE = 293;
    public static final int ACCESS_BLE_REQUEST_CODE = 277;
    public static final int POST_NOTIFICATIONS_REQUEST_CODE = 304;

    /**
     * Flag keys are this prefix plus the full permission name, for example
     * SSBP_checkAskPermission_android.permission.ACCESS_FINE_LOCATION.
     */
    private static final String CHECK_ASK_PERMISSION_PREFIX = "SSBP_checkAskPermission_";

    private static final String TAG = PermissionUtils.class.getSimpleName();

    public static void access(Activity activity, String permission, PermissionAskListener listener){
        access(activity, new String[]{permission}, listener);
    }

    /**
     * Example: fine location never granted and never asked gives onNeedPermission; denied once,
     * with a rationale pending, gives onPermissionPreviouslyDenied; denied with no rationale after
     * being recorded as asked gives onPermissionDisabled. A single missing grant sends the whole
     * group through these checks.
     */
    public static void access(Activity activity, String[] permissions, PermissionAskListener listener){
        if(shouldAskPermissions(activity, permissions)){
            if(shouldShowRequestPermissionsRationale(activity, permissions)){
                listener.onPermissionPreviouslyDenied();
            }else {
                if(isFirstTimeAskingPermissions(activity, permissions)){
                    listener.onNeedPermission(permissions);
                }else {
                    listener.onPermissionDisabled();
                }
            }
        }
        else{
            listener.onPermissionGranted();
        }
    }

    /**
     * Always true, so the checks that depend on it never short-circuit.
     */
    public static boolean shouldAskPermission() {
        return true;
    }

    /**
     * True on the first permission that is not granted; an empty array gives false.
     */
    public static boolean shouldAskPermissions(Context context, String[] permissions) {
        if (shouldAskPermission()) {
            for (String permission : permissions) {
                int permissionResult = ContextCompat.checkSelfPermission(context, permission);
                if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when Android asks for a rationale on any one permission; an empty array gives false.
     */
    public static boolean shouldShowRequestPermissionsRationale(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            boolean shouldShowRequest = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            if(shouldShowRequest) return true;
        }

        return false;
    }

    /**
     * True when any one permission has its flag set, the reverse test of
     * isFirstTimeAskingPermissions; an empty array gives false.
     */
    public static boolean alreadyRequestPermissions(Activity activity, String... permissions) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        for (String permission : permissions) {
            if (sharedPreferences.getBoolean(CHECK_ASK_PERMISSION_PREFIX + permission, false)) {
                LogUtil.rawV(TAG, "RPF: set alreadyRequestPermission " + permission + " : true");
                return true;
            }
        }

        LogUtil.rawV(TAG, "RPF: set alreadyRequestPermissions " + Arrays.toString(permissions) + " : false");
        return false;
    }

    /**
     * A missing key reads as false, so a permission never recorded counts as a first-time ask.
     * It returns false only when every key is stored as true.
     */
    public static boolean isFirstTimeAskingPermissions(Activity activity, String... permissions) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        for (String permission : permissions) {
            if (!sharedPreferences.getBoolean(CHECK_ASK_PERMISSION_PREFIX + permission, false)) {
                LogUtil.rawV(TAG, "RPF: isFirstTimeAskingPermissions " + permission + " : true");
                return true;
            }
        }
        LogUtil.rawV(TAG, "RPF: All isFirstTimeAskingPermissions " + Arrays.toString(permissions) + " : false");
        return false;
    }

    /**
     * Sets the flag for each permission with its own apply, which updates memory at once and
     * writes to disk in the background.
     */
    public static void firstTimeAskingPermissions(Context context, String[] permissions) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

        for (String permission : permissions) {
            LogUtil.rawV(TAG, "RPF: firstTimeAskingPermissions " + permission);
            sharedPreferences.edit().putBoolean(CHECK_ASK_PERMISSION_PREFIX + permission, true).apply();
        }
    }

    public static interface PermissionAskListener {
        /**
         * Callback called when all permissions are already granted
         */
        void onPermissionGranted();

        /**
         * Callback called when the permissions are asked for the first time
         * and need to be requested
         */
        void onNeedPermission(String[] permissions);

        /**
         * Callback called when permission is disabled by the user
         */
        void onPermissionDisabled();

        /**
         * Callback called when a permission is denied previously
         */
        void onPermissionPreviouslyDenied();
    }

    /**
     * True only when every permission is granted; an empty array gives true.
     */
    public static boolean isAllAllow(Context context, String[] permissions){
        for(String permission : permissions){
            if(ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True as soon as one permission is granted; an empty array gives false.
     */
    public static boolean isAnyAllow(Context context, String[] permissions){
        for(String permission : permissions){
            if(ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * True if any one result is granted, not all, so DENIED followed by GRANTED gives true; an
     * empty result array, as from a cancelled request, gives false.
     */
    public static boolean isPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
