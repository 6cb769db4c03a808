/*
 * Gets device locations from the Fused Location Provider and, when a read does not succeed, passes
 * the request to getNext() or the next-step helpers. One-shot reads use the client's cached last
 * location. loadLastLocation also remembers what it last reported and stays silent when the
 * position has not changed. Continuous updates keep one LocationCallback per listener in
 * mCallbacks, so a listener is registered at most once and can be removed alone or with all the
 * others. The request parameters are fixed from LocationOptions when the loader is constructed.
 */
package jp.dormelix.ssbp.core.location.loader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import jp.dormelix.ssbp.core.location.LocationOptions;
import jp.dormelix.ssbp.core.location.OnLocationUpdateListener;

class FusedLoader extends LocationLoader {
    private final HashMap<OnLocationUpdateListener, LocationCallback> mCallbacks = new HashMap<>();
    /**
     * Built once in the constructor from the options' interval, minimum distance and priority;
     * later changes to the LocationOptions object do not reach it.
     */
    private LocationRequest mLocationRequest;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * Last position reported by loadLastLocation, used to suppress repeats; getLastLocation
     * neither reads nor writes it.
     */
    private Location mLastLocation;

    public FusedLoader(Context context, LocationOptions locationOptions, LocationLoader locationLoader) {
        super(context, locationOptions, locationLoader);
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getContext());
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(locationOptions.getInterval());
        mLocationRequest.setSmallestDisplacement(locationOptions.getMinDistance());
        mLocationRequest.setPriority(locationOptions.getPriority());
    }

    /**
     * Returns whether src2 is a new position worth reporting. A fix at exactly 0,0 is treated as
     * no fix and never counts. With no previous location (src1 null), any other fix counts.
     * Example: src1 at 35.0,139.0 and src2 at 35.0,139.0 give false, while src2 at 35.1,139.0
     * gives true. The comparison is exact, so even a tiny coordinate change counts.
     */
    private boolean isDiff(Location src1, Location src2) {
        if (src2.getLatitude() == 0 && src2.getLongitude() == 0) return false;
        if (src1 == null) return true;

        return src1.getLatitude() != src2.getLatitude() || src1.getLongitude() != src2.getLongitude();
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public void getLastLocation(OnLocationUpdateListener locationUpdateListener) {
        // Only a null success result falls through to getNext(); a non-null fix goes straight to
        // the listener with no change check.
        mFusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener((location) -> {
                    if (location != null) {
                        locationUpdateListener.onLocationUpdated(location);
                    } else {
                        getNext().getLastLocation(locationUpdateListener);
                    }
                });
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public void loadLastLocation(OnLocationUpdateListener locationUpdateListener) {
        // When canReuseLastLocation returns true, the method ends without querying the client.
        if (canReuseLastLocation(locationUpdateListener)) return;
        mFusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    // An unchanged or 0,0 fix is dropped: the listener gets no call, and the read
                    // does not fall back to another loader.
                    if (location != null && isDiff(mLastLocation, location)) {
                        mLastLocation = location;
                        locationUpdateListener.onLocationUpdated(location);
                    }
                })
                .addOnCanceledListener(
                        () -> {
                            // Cancellation and failure both go to nextLoadLast, whereas a null
                            // success result is simply ignored.
                            nextLoadLast(locationUpdateListener);
                        })
                .addOnFailureListener((Exception exception) -> {
                    nextLoadLast(locationUpdateListener);
                });
    }

    @Override
    public void removeAllCallback() {
        // Every registered callback is unregistered from the client before the map is cleared, so
        // no listener keeps receiving updates.
        Iterator it = mCallbacks.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            mFusedLocationProviderClient.removeLocationUpdates((LocationCallback) pair.getValue());
        }
        mCallbacks.clear();
    }

    @Override
    public boolean removeCallback(OnLocationUpdateListener locationUpdateListener) {
        // Removing from the map first means a listener that was never registered, or was already
        // removed, returns false without touching the client.
        LocationCallback loc = mCallbacks.remove(locationUpdateListener);
        if (loc == null) return false;
        mFusedLocationProviderClient.removeLocationUpdates(loc);
        return true;
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public void requestCallback(OnLocationUpdateListener locationUpdateListener) {
        // A listener already in the map is ignored, so calling this twice does not start a second
        // update stream.
        if (mCallbacks.containsKey(locationUpdateListener)) return;

        LocationCallback callback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // A null result goes to nextRequest. If the result's list is empty, its last
                // location is delivered. Otherwise the first entry of the list is delivered.
                if (locationResult == null) {
                    nextRequest(locationUpdateListener);
                } else if (locationResult.getLocations().isEmpty()) {
                    notifyLocationUpdated(locationResult.getLastLocation(), locationUpdateListener);
                } else {
                    notifyLocationUpdated(locationResult.getLocations().get(0), locationUpdateListener);
                }
            }
        };
        mCallbacks.put(locationUpdateListener, callback);
        // With a null Looper, the client delivers callbacks on the calling thread's looper.
        mFusedLocationProviderClient
                .requestLocationUpdates(mLocationRequest, callback, null);
    }

    @Override
    public void stop() {
        // Releases the cached location, callback map, request and client; no method here recreates
        // the client or the request.
        mLastLocation = null;
        mCallbacks.clear();
        mLocationRequest = null;
        mFusedLocationProviderClient = null;
    }
}
