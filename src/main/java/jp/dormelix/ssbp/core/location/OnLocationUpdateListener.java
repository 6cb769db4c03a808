/*
 * Receives located fixes; ProviderLoader.getLastLocation can pass null here.
 */
package jp.dormelix.ssbp.core.location;

import android.location.Location;

public interface OnLocationUpdateListener {
    void onLocationUpdated(Location location);
}
