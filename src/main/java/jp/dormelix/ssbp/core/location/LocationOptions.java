/*
 * Carries the settings for location requests: update interval, fastest interval, minimum distance,
 * priority and a fallback location. Instances come only from Builder, whose defaults are a 5000 ms
 * interval and fastest interval, zero minimum distance and high-accuracy priority. The private
 * constructor copies those four values through Builder's static getters. After construction every
 * field can still be changed through the setters, and the fallback location is created on first
 * request.
 */
package jp.dormelix.ssbp.core.location;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;

public class LocationOptions {
    private float minDistance;
    private long interval;
    private long fastestInterval;
    private int priority;
    /**
     * Not set by the Builder; stays null until setDefaultLocation is called or getDefaultLocation
     * creates it.
     */
    private Location defaultLocation;

    private LocationOptions(Builder builder) {
        this.interval = Builder.getInterval(builder);
        this.fastestInterval = Builder.getFastestInterval(builder);
        this.priority = Builder.getPriority(builder);
        this.minDistance = Builder.getMinDistance(builder);
    }

    public static class Builder {
        private long interval = 5000;
        private long fastestInterval = 5000;
        /**
         * Zero means no minimum movement is required between updates.
         */
        private float minDistance = 0;
        private int priority = LocationRequest.PRIORITY_HIGH_ACCURACY;

        /**
         * These static accessors let the outer class read the builder's private fields while
         * keeping the Builder's public surface to setters and build().
         */
        static long getFastestInterval(Builder builder) {
            return builder.fastestInterval;
        }

        static long getInterval(Builder builder) {
            return builder.interval;
        }

        static float getMinDistance(Builder builder) {
            return builder.minDistance;
        }

        static int getPriority(Builder builder) {
            return builder.priority;
        }

        public LocationOptions build() {
            return new LocationOptions(this);
        }

        public Builder setFastestInterval(long fastestInterval) {
            this.fastestInterval = fastestInterval;
            return this;
        }

        public Builder setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public Builder setMinDistance(float minDistance) {
            this.minDistance = minDistance;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }
    }

    public static LocationOptions getDefault() {
        return new Builder().build();
    }

    public Location getDefaultLocation() {
        // Built once and cached, so repeated calls return the same object at latitude 0, longitude
        // 0 unless setDefaultLocation has replaced it.
        if (defaultLocation == null) {
            // no location
            Location location = new Location("");
            location.setLatitude(0d);
            location.setLongitude(0d);
            defaultLocation = location;
        }
        return defaultLocation;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public long getInterval() {
        return interval;
    }

    public float getMinDistance() {
        return minDistance;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Passing null makes the next getDefaultLocation call build a fresh 0,0 location.
     */
    public void setDefaultLocation(Location defaultLocation) {
        this.defaultLocation = defaultLocation;
    }

    public void setFastestInterval(long fastestInterval) {
        this.fastestInterval = fastestInterval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setMinDistance(float minDistance) {
        this.minDistance = minDistance;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
