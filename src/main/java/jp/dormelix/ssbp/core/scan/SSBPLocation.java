/*
 * Singleton that keeps the latest device position in public fields and reports location and
 * geofence events to one listener. checkLocationSetting is the entry point: it inspects the
 * enabled providers, picks a request priority, checks Play services and then starts fused location
 * updates. Each fix passes through setLocationInfo, which updates latitude, longitude, altitude
 * and accuracy and calls didSuccessLocationUpdate. Geofences are registered against a
 * PendingIntent aimed at SSBPGeofenceScan, which calls back into enterGeofence, exitGeofence or
 * enteredGeofence. Dispose removes the location callback.
 */
package jp.dormelix.ssbp.core.scan;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.List;
import java.util.Locale;

import jp.dormelix.ssbp.core.SSBPUtility;
import jp.dormelix.ssbp.core.logger.LogUtil;

@Deprecated
public class SSBPLocation {
    final static private String TAG = SSBPLocation.class.getSimpleName() + " - ";
    /*
    This class handle location service ( using Google location )
     */
    private FusedLocationProviderClient mFusedLocationProviderClient = null;
    private GeofencingClient mGeofencingClient = null;
    /**
     * Created once by getLocationCallbacks; the same instance has to be passed to
     * removeLocationUpdates, or the updates keep running.
     */
    private LocationCallback mLocationCallbacks = null;
    private static SSBPLocation instance = null;
    private SSBPLocationListener mListener;
    /**
     * Set true by the first non-null fix; only clear, called from the constructor, sets it false
     * again.
     */
    private boolean bLocation = false;
    /**
     * These stay null until the first fix arrives, so readers should check hasLocation first.
     */
    public Double latitude = null, longitude = null, altitude = null;
    public Float accuracy = null;
    public String loc = "";
    /**
     * Read by requestLocation when it builds the request, so setMode has to run before it to take
     * effect.
     */
    private int priority = LocationRequest.PRIORITY_HIGH_ACCURACY;
    public static SSBPLocation getInstance() {
        if (instance == null) {
            instance = new SSBPLocation();
        }
        return instance;
    }

    private SSBPLocation() {
        clear();
    }

    /**
     * Returns 1 only when an active network exists and is connected, otherwise 0.
     */
    private int checkNetwork(Context context) {
        // 1 connected, 0 not connected
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() ? 1 : 0;
    }

    /**
     * Adds 1 for the network provider and 2 for GPS: network only gives 1, GPS only 2, both 3.
     */
    private int checkProvider(Context context) {
        // 3 GPS + network, 2 GPS only, 1 network only, 0 none, -1 no location manager
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return -1;
        }
        boolean bNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        int result = bNetwork ? 1 : 0;
        result += locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? 2: 0;
        locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
        return result;
    }

    private void clear() {
        latitude = null;
        longitude = null;
        altitude = null;
        accuracy = null;
        bLocation = false;
    }

    /**
     * A null location returns early, keeping the previous values and skipping the listener
     * callback.
     */
    private void setLocationInfo(Location location) {
        if (location == null) {
            return;
        }
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        altitude = location.getAltitude();
        accuracy = location.getAccuracy();
        bLocation = true;
        if (mListener != null) {
            mListener.didSuccessLocationUpdate();
        }
    }

    /**
     * Asks for a fix every 2000 ms and accepts one as often as every 32 ms; a displacement of 0
     * delivers fixes even when the device has not moved. The last-known location is fetched
     * asynchronously, so it may arrive before or after the first update.
     */
    private void requestLocation() {
        if (mFusedLocationProviderClient == null) return;
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setFastestInterval(32L);
        mLocationRequest.setInterval(2000L);
        mLocationRequest.setPriority(priority);
        mLocationRequest.setSmallestDisplacement(0.0F);
        LogUtil.i("Location Request setPriority = "+priority);
        try {
            mFusedLocationProviderClient.getLastLocation().addOnSuccessListener(location -> {
                if (location != null) {
                    LogUtil.i(String.format(Locale.getDefault(), "Last = %s,%s:(%s)",
                            String.valueOf(location.getLatitude()),
                            String.valueOf(location.getLongitude()),
                            String.valueOf(location.getAccuracy())));
                    setLocationInfo(location);
                } else {
                    LogUtil.w("Location null");
                }
            });
            // Updates are delivered on the calling thread's Looper, using the shared callback that
            // stopLocationService later removes.
            mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest, getLocationCallbacks(), Looper.myLooper());
        } catch (SecurityException e) {
            LogUtil.rawW(TAG, "Error while fetching location info : ");
        }
    }

    /**
     * The client is created once and reused. Updates start only when Play services reports
     * SUCCESS; a user-resolvable status goes to confirmUserRecoverGPS with that code, and any
     * other status goes to didFailCheck.
     */
    private void startLocationService(Context context) {
        try {
            if (mFusedLocationProviderClient == null) {
                mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
            }

            int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            if (status == ConnectionResult.SUCCESS) {
                requestLocation();
            } else if (GoogleApiAvailability.getInstance().isUserResolvableError(status)) {
                if (mListener != null) {
                    mListener.confirmUserRecoverGPS(status);
                }
            } else {
                if (mListener != null) {
                    mListener.didFailCheck();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing if the callback was never created, that is, if updates were never requested.
     */
    private void stopLocationService() {
        LogUtil.rawI(TAG, "Stop location service");
        if (mFusedLocationProviderClient != null && mLocationCallbacks != null) {
            try {
                mFusedLocationProviderClient.removeLocationUpdates(mLocationCallbacks);
            } catch (Exception e) {
                LogUtil.rawE(TAG, "Stop location service failed", e);
            }
        }
    }

    /**
     * Modes 0 to 3 go from high accuracy to no power; any other value falls back to high accuracy.
     */
    private void setMode(int mode) {
        switch (mode) {
            case 0:
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY;
                break;
            case 1:
                priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
                break;
            case 2:
                priority = LocationRequest.PRIORITY_LOW_POWER;
                break;
            case 3:
                priority = LocationRequest.PRIORITY_NO_POWER;
                break;
            default:
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY;
        }
    }

    private LocationCallback getLocationCallbacks() {
        if (mLocationCallbacks == null) {
            mLocationCallbacks = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    // Uses the first location in the batch and falls back to getLastLocation when
                    // the list is empty.
                    if (locationResult != null) {
                        if (locationResult.getLocations().isEmpty()) {
                            setLocationInfo(locationResult.getLastLocation());
                        } else {
                            setLocationInfo(locationResult.getLocations().get(0));
                        }
                        LogUtil.i(locationResult.toString());
                    } else {
                        LogUtil.i("LocationResult null");
                    }
                    super.onLocationResult(locationResult);
                }
            };
        }
        return mLocationCallbacks;
    }

    /**
     * Example: GPS only gives 2, so mode 0 (high accuracy); network only gives 1, so mode 1
     * (balanced). A result of 0 or -1 goes through the listener branch and returns without
     * starting location updates.
     */
    public void checkLocationSetting(Context context) {
        // if failed then ask to setting
        int location = checkProvider(context);
        if (location > 1) {
            this.setMode(0);
        } else if (location <= 0) {
            if (mListener != null) {
                // When this lookup returns 0, the three-argument call stores 1 under the same key
                // before confirmSettingGPS is called, so later calls whose lookup no longer
                // returns 0 go to didFailCheck. Without a listener neither happens.
                if (SSBPUtility.storeInteger(context, "LocOne") == 0) {
                    // save
                    try {SSBPUtility.storeInteger(context, 1, "LocOne");} catch (Exception ignored) {}
                    mListener.confirmSettingGPS();
                } else {
                    // failed
                    mListener.didFailCheck();
                }
            }
            return;
        } else {
            this.setMode(1);
        }
        checkNetwork(context);
        // Reached only when at least one provider is enabled and the priority has been set.
        startLocationService(context);
    }

    /**
     * Only stops location updates; registered geofences, stored coordinates and the listener stay
     * in place.
     */
    public void Dispose() {
        stopLocationService();
    }

    public boolean hasLocation() {
        return bLocation;
    }

    public interface SSBPLocationListener {
        void confirmSettingGPS();

        void confirmUserRecoverGPS(int errorCode);

        void didFailCheck();

        void didSuccessLocationUpdate();

        void enterGeofences(List<String> enterGeofenceIds);

        void exitGeofences(List<String> exitGeofenceIds);

        void enteredGeofences(List<String> enteredGeofenceIds);
    }

    public void setListener(SSBPLocationListener listener) {
        mListener = listener;
    }

    // Geofence related

    private GeofencingRequest getGeofencingRequest(List<Geofence> geofences) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // A geofence the device is already inside when it is added produces a dwell event after
        // its loitering delay, not an enter event.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL);
        builder.addGeofences(geofences);
        return builder.build();
    }

    /**
     * Request code 0 and the same target intent make add and remove resolve to matching
     * PendingIntents. Android 12 and later require an explicit mutability flag, and FLAG_MUTABLE
     * lets Play services add the event extras.
     */
    private PendingIntent getGeofencePendingIntent(Context context) {
        Intent intent = new Intent(context, SSBPGeofenceScan.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * The geofencing client is created lazily. If permission is missing, the SecurityException is
     * swallowed, so the geofences are not added and no one is notified.
     */
    public void addGeofences(Context context, List<Geofence> geofences) {
        if (mGeofencingClient == null) {
            mGeofencingClient = LocationServices.getGeofencingClient(context);
        }
        GeofencingRequest request = getGeofencingRequest(geofences);
        PendingIntent geofencePendingIntent = getGeofencePendingIntent(context);
        try {
            mGeofencingClient.addGeofences(request, geofencePendingIntent);
        } catch (SecurityException e) {/* Catch exception generate if the required permission has not been granted */}
    }

    public void removeGeofences(Context context) {
        // Does nothing when addGeofences has never run in this process, because the client is
        // still null.
        if (mGeofencingClient == null) return;
        try {
            mGeofencingClient.removeGeofences(getGeofencePendingIntent(context));
        } catch (Exception ignored) {}
    }

    /**
     * The three geofence handlers first store the triggering location, then forward the geofence
     * ids to the matching listener method if a listener is set.
     */
    public void enterGeofence(List<String> triggeredGeofences, Location triggeringLocation) {
        setLocationInfo(triggeringLocation);
        if (mListener != null) mListener.enterGeofences(triggeredGeofences);
    }

    public void exitGeofence(List<String> triggeredGeofences, Location triggeringLocation) {
        setLocationInfo(triggeringLocation);
        if (mListener != null) mListener.exitGeofences(triggeredGeofences);
    }

    public void enteredGeofence(List<String> triggeredGeofences, Location triggeringLocation) {
        setLocationInfo(triggeringLocation);
        if (mListener != null) mListener.enteredGeofences(triggeredGeofences);
    }
}
