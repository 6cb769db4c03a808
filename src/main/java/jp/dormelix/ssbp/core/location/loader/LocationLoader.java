/*
 * Each loader answers what it can and hands the rest on to its next loader through nextLoadLast
 * and nextRequest. The base class records the last location it delivered through
 * notifyLocationUpdated. canReuseLastLocation serves that location again while it is no older than
 * the options' interval. ProviderLoader ends the chain: it reads the platform's enabled providers,
 * picking the newest last-known fix or registering one platform listener per app listener.
 * removeAllUpdate clears this loader and its direct next only.
 */
package jp.dormelix.ssbp.core.location.loader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import jp.dormelix.ssbp.core.location.LocationOptions;
import jp.dormelix.ssbp.core.location.OnLocationUpdateListener;

/**
 * One source of locations in a chain: what a loader cannot answer goes on to the next one. The
 * default chain is the fused provider, then the platform location manager.
 */
public abstract class LocationLoader {

    /**
     * Stored as the application context, which is not tied to the lifetime of any activity passed
     * in.
     */
    private final Context context;
    private final LocationOptions options;
    private final LocationLoader next;
    /**
     * Each loader in the chain keeps its own last location and time, so a fix delivered by one
     * loader is not reused by another.
     */
    private Location lastDelivered;
    private long lastDeliveredAt;

    public LocationLoader(Context context, LocationOptions options, LocationLoader next) {
        this.context = context.getApplicationContext();
        this.options = options;
        this.next = next;
    }

    public static LocationLoader getDefault(Context context, LocationOptions options) {
        // ProviderLoader is built with a null next, which ends the chain after two loaders.
        return new FusedLoader(context, options, new ProviderLoader(context, options));
    }

    public abstract void getLastLocation(OnLocationUpdateListener listener);

    public abstract void loadLastLocation(OnLocationUpdateListener listener);

    public abstract void removeAllCallback();

    public abstract boolean removeCallback(OnLocationUpdateListener listener);

    public abstract void requestCallback(OnLocationUpdateListener listener);

    public abstract void stop();

    protected Context getContext() {
        return context;
    }

    protected LocationLoader getNext() {
        return next;
    }

    /**
     * Hands the location delivered within the last update interval to the listener instead of a
     * new lookup.
     */
    protected boolean canReuseLastLocation(OnLocationUpdateListener listener) {
        // Both sides are in milliseconds. With an interval of 10000, a fix delivered 4000 ms ago
        // is reused, while one delivered 12000 ms ago returns false and the caller must look the
        // location up again.
        if (lastDelivered == null || System.currentTimeMillis() - lastDeliveredAt > options.getInterval()) {
            return false;
        }
        // The listener is called synchronously on the caller's thread before true is returned.
        listener.onLocationUpdated(lastDelivered);
        return true;
    }

    protected void notifyLocationUpdated(Location location, OnLocationUpdateListener listener) {
        // The fix is recorded before the listener runs, so a listener that asks again at once can
        // take the reuse path.
        lastDelivered = location;
        lastDeliveredAt = System.currentTimeMillis();
        listener.onLocationUpdated(location);
    }

    protected void nextLoadLast(OnLocationUpdateListener listener) {
        if (next != null) next.loadLastLocation(listener);
    }

    protected void nextRequest(OnLocationUpdateListener listener) {
        if (next != null) next.requestCallback(listener);
    }

    public void requestUpdate(OnLocationUpdateListener listener) {
        // Only this loader's requestCallback runs; the next loader is involved only if the
        // subclass calls nextRequest.
        requestCallback(listener);
    }

    public void removeAllUpdate() {
        removeAllCallback();
        // Reaches one loader down only; a third loader in the chain would keep its callbacks.
        if (next != null) next.removeAllCallback();
    }

    /**
     * The platform location manager's network and GPS providers; the end of the chain.
     */
    private static final class ProviderLoader extends LocationLoader {
        private final LocationManager manager;
        /**
         * Maps each app listener to the platform listener that wraps it, so requestCallback can
         * skip duplicates and removeCallback can find what to unregister.
         */
        private final Map<OnLocationUpdateListener, LocationListener> listeners = new HashMap<>();
        /**
         * A copy is kept here because the base class keeps its options private.
         */
        private final LocationOptions options;

        ProviderLoader(Context context, LocationOptions options) {
            super(context, options, null);
            this.options = options;
            this.manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        }

        @SuppressLint("MissingPermission")
        private Location lastKnown() {
            Location best = null;
            try {
                // getProviders(true) lists only enabled providers, and the loop keeps the fix with
                // the largest getTime. For example, a network fix at t=100 beats a GPS fix at
                // t=80. An exception, such as a missing permission, returns whatever best was
                // found so far, possibly null.
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
            } catch (Exception ignored) {
            }
            return best;
        }

        @Override
        public void getLastLocation(OnLocationUpdateListener listener) {
            // Unlike loadLastLocation, this passes null through and leaves the reuse cache
            // untouched.
            listener.onLocationUpdated(lastKnown());
        }

        @Override
        public void loadLastLocation(OnLocationUpdateListener listener) {
            Location location = lastKnown();
            // When no provider has a fix, the listener is never called.
            if (location != null) notifyLocationUpdated(location, listener);
        }

        @Override
        public void removeAllCallback() {
            for (LocationListener locationListener : listeners.values()) {
                manager.removeUpdates(locationListener);
            }
            // Clearing the map lets a later requestCallback register the same listeners again.
            listeners.clear();
        }

        @Override
        public boolean removeCallback(OnLocationUpdateListener listener) {
            LocationListener locationListener = listeners.remove(listener);
            // Returns false for a listener that was never registered or was already removed.
            if (locationListener == null) return false;
            manager.removeUpdates(locationListener);
            return true;
        }

        @Override
        @SuppressLint("MissingPermission")
        public void requestCallback(OnLocationUpdateListener listener) {
            // Repeated requests for the same listener are ignored, so it is never registered
            // twice.
            if (listeners.containsKey(listener)) return;
            LocationListener locationListener = location -> notifyLocationUpdated(location, listener);
            // The mapping is stored before registering, so if registration throws, removeCallback
            // and removeAllCallback can still unregister it.
            listeners.put(listener, locationListener);
            try {
                for (String provider : manager.getProviders(true)) {
                    // The same platform listener is registered with every enabled provider, and
                    // callbacks run on the main looper. Providers enabled later are not covered
                    // until a new request is made.
                    manager.requestLocationUpdates(provider, options.getInterval(), options.getMinDistance(), locationListener, Looper.getMainLooper());
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public void stop() {
            // Stopping only unregisters this loader's callbacks; the cached last location stays.
            removeAllCallback();
        }
    }
}
