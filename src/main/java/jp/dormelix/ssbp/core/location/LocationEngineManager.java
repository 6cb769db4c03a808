/*
 * Holds a single process-wide manager that passes every location call to the current
 * LocationLoader. getInstance builds it lazily with default options. loadLastLocation is the only
 * path that records a result, caching it so getLastLocation can return it later without a new
 * request. setLocationOptions swaps the loader, and stop clears the shared instance so the next
 * getInstance builds a fresh manager.
 */
package jp.dormelix.ssbp.core.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import jp.dormelix.ssbp.core.location.loader.LocationLoader;
import jp.dormelix.ssbp.core.logger.LogUtil;

public class LocationEngineManager implements LocationEngine {
    public static long UPDATE_INTERVAL = 2000;
    private static final String TAG = "LocationEngineManager";
    private final ReentrantLock mLock = new ReentrantLock();
    private final Condition mConditionLock = mLock.newCondition();
    private static LocationEngineManager instance;

    private Location mLastLocation;
    private long mUpdatedAt;
    private LocationLoader mLoader;
    private LocationEngineManager(Context context, LocationLoader loader) {
        new WeakReference<>(context);
        mLoader = loader;
    }

    /**
     * Creates the shared instance on the first call only; later calls ignore the context argument
     * and return the existing object until stop() resets it.
     */
    public static LocationEngineManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocationEngineManager(context, LocationLoader.getDefault(context, LocationOptions.getDefault()));
        }
        return instance;
    }

    /**
     * Returns null until a loadLastLocation callback has fired; getLoadLocation and
     * startRealTimeLocation do not update this cache.
     */
    public Location getLastLocation() {
        return mLastLocation;
    }

    /**
     * Hands the listener straight to the loader, so the result reaches the caller without being
     * cached or timestamped here.
     */
    public void getLoadLocation(OnLocationUpdateListener locationUpdateListener) {
        mLoader.getLastLocation(locationUpdateListener);
    }

    @Override
    public LocationEngineManager getLocationEngineManager() {
        return instance;
    }

    @Override
    public boolean isAllowed(Context context) {
        // Both coarse and fine permission must be granted; the first one that is not granted ends
        // the loop with false.
        String[] ps = {Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        for (String p : ps) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    @RequiresPermission(
            anyOf = {
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            })
    public void loadLastLocation(OnLocationUpdateListener locationUpdateListener) {
        // Wraps the caller's listener so the result is cached and stamped with the wall-clock time
        // before the caller is notified.
        mLoader.loadLastLocation(location -> {
            mLastLocation = location;
            mUpdatedAt = System.currentTimeMillis();
            locationUpdateListener.onLocationUpdated(mLastLocation);
        });
    }

    public LocationEngineManager removeLAllRequest() {
        mLoader.removeAllUpdate();
        return this;
    }

    public LocationEngineManager setLocationOptions(Context context, LocationOptions options) {
        // Replaces the loader outright; the previous loader's updates are removed first.
        if (mLoader != null) mLoader.removeAllUpdate();
        mLoader = LocationLoader.getDefault(context, options);
        return this;
    }

    @RequiresPermission(
            anyOf = {
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            })
    public void startRealTimeLocation(OnLocationUpdateListener locationUpdateListener) {
        // Registers the listener with the current loader for repeated updates; these results
        // bypass the mLastLocation cache.
        mLoader.requestUpdate(locationUpdateListener);
    }

    /**
     * Stops location updates.
     */
    public void stop() {
        LogUtil.rawI(TAG, "Stop");
        // Clearing the shared reference means a later getInstance builds a new manager and loader
        // instead of returning this stopped one.
        instance = null;
        if (mLoader != null) mLoader.stop();
    }
}
