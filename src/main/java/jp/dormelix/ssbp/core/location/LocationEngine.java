package jp.dormelix.ssbp.core.location;

import android.content.Context;

/**
 * The location engine the scanner works with.
 */
public interface LocationEngine {
    LocationEngineManager getLocationEngineManager();

    boolean isAllowed(Context context);
}
