/*
 * Tracks whether the app is in the foreground by counting started activities, and checks the
 * permissions the SDK needs before handing missing ones to ISSBPSdk. The counter moves only in
 * onActivityStarted and onActivityStopped; the other lifecycle callbacks are empty.
 * requirePermission checks location, then Bluetooth, then notifications, and stops at the first
 * group with a missing grant.
 */
package jp.dormelix.ssbp.lite;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.dormelix.ssbp.core.logger.LogUtil;

class SSBPActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
    private final ISSBPSdk mSSBPSdk;
    private AppStatus mAppStatus = AppStatus.BACKGROUND;
    /**
     * Number of activities started and not yet stopped; it drives mAppStatus.
     */
    private int running = 0;

    public SSBPActivityLifecycleAdapter(ISSBPSdk ssbpSDK) {
        mSSBPSdk = ssbpSDK;
    }

    /**
     * True for both RETURNED_TO_FOREGROUND and FOREGROUND, since only BACKGROUND has ordinal 0;
     * reordering the enum changes this result.
     */
    public boolean isForeground() {
        return mAppStatus.ordinal() > AppStatus.BACKGROUND.ordinal();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Example: A starts (1, RETURNED_TO_FOREGROUND), B starts (2, FOREGROUND), A stops (1,
        // status stays FOREGROUND), B stops (0, BACKGROUND).
        running++;
        if(running == 1)
            mAppStatus = AppStatus.RETURNED_TO_FOREGROUND;
        else if (running > 1) {
            mAppStatus = AppStatus.FOREGROUND;
        }
        LogUtil.v("[onActivityStarted] Running= %s", running);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        running--;
        LogUtil.v("[onActivityStopped] Running = %s", running);
        // Status changes only when the count reaches zero, so stopping one of several activities
        // keeps the app in the foreground.
        if (running == 0)
            mAppStatus = AppStatus.BACKGROUND;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    public void requestPermission(@NonNull Activity activity) {
        mSSBPSdk.requestPermission(activity);
    }

    /**
     * Returns true when nothing is missing and false after calling ISSBPSdk.requirePermission once
     * for the first missing group. Location is coarse and fine below API 29, adds background
     * location on API 29, and drops it again from API 30.
     */
    public boolean requirePermission(@NonNull Activity activity) {
        if (PermissionUtils.shouldAskPermission()) {
            String[] permissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                permissions = new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                };

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                permissions = new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                };
            }

            // A missing location grant wins over the Bluetooth and notification checks below.
            if (PermissionUtils.shouldAskPermissions(activity, permissions)) {
                mSSBPSdk.requirePermission(activity);
                return false;
            }

            // From API 31, Bluetooth scan and connect are checked too, and below API 33 the
            // method returns here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (PermissionUtils.shouldAskPermissions(activity, PermissionUtils.NEARBY_PERMISSION)) {
                    mSSBPSdk.requirePermission(activity);
                    return false;
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                    return true;
            }

            // Reached only on API 33 and above or below API 31, where this block does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.shouldAskPermissions(activity, PermissionUtils.POST_NOTIFICATIONS_PERMISSION)) {
                    mSSBPSdk.requirePermission(activity);
                    return false;
                }
            }
        }

        return true;
    }


    public enum AppStatus {
        BACKGROUND, // app is background
        RETURNED_TO_FOREGROUND, // app returned to foreground (or first launch)
        FOREGROUND // app is in foreground
    }
}
