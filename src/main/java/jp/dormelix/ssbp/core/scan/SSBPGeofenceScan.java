/*
 * Receives geofence events that Google Play services delivers as intents to this background
 * service, and hands them to the SSBPLocation singleton. onHandleIntent decodes the event, logs
 * and drops it if it carries an error, and otherwise turns the triggering geofences into their
 * request ids. It then calls enterGeofence, exitGeofence or enteredGeofence according to the
 * transition type, passing the event's triggering location along.
 */
package jp.dormelix.ssbp.core.scan;

import android.app.IntentService;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.dormelix.ssbp.core.logger.LogUtil;

public class SSBPGeofenceScan extends IntentService {
    /**
     * Log prefix; the trailing " - " separates the class name from the message.
     */
    final private static String TAG = SSBPGeofenceScan.class.getSimpleName() + " - ";

    public SSBPGeofenceScan(String name) {
        super(name);
        LogUtil.rawE(TAG, "SSBPGeofenceScan:" + name, null);
    }

    /**
     * Android creates services through the no-argument constructor, so this is the one used when
     * the PendingIntent registered by SSBPLocation starts the service; the name labels the
     * IntentService worker thread.
     */
    public SSBPGeofenceScan() {
        super("SSBPGeofenceScan");
        LogUtil.rawE(TAG, "SSBPGeofenceScan", null);
    }

    /**
     * Maps the three known status codes to log text; any other code falls through to the generic
     * default message.
     */
    private String getErrorString(int errorCode) {
        switch (errorCode) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return "Geofence service is not available now";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "Your app has registered too many geofences";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "You have provided too many PendingIntents to the addGeofences() call";
            default:
                return "Unknown error: the Geofence service is not available now";
        }
    }

    /**
     * Keeps the order of the triggering geofences and reduces each to its request id, so an empty
     * input gives an empty list.
     */
    private List<String> getGeofenceTransitionDetails(List<Geofence> triggeredGeofences) {
        List<String> triggeredGeofencesIdsList = new ArrayList<>();
        for (Geofence geofence : triggeredGeofences) {
            triggeredGeofencesIdsList.add(geofence.getRequestId());
        }
        return triggeredGeofencesIdsList;
    }

    @Override
    public void onHandleIntent(Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // On an error the transition type is not read and nothing reaches SSBPLocation or its
        // listener.
        if (geofencingEvent.hasError()) {
            String errorMessage = getErrorString(geofencingEvent.getErrorCode());
            LogUtil.rawE(TAG, errorMessage, null);
            return;
        }
        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        LogUtil.rawE(TAG, "onHandleIntent:" + geofenceTransition, null);

        // One triggering location serves every branch; SSBPLocation.setLocationInfo ignores a null
        // location, so a missing fix leaves the stored coordinates unchanged.
        Location triggeringLocation = geofencingEvent.getTriggeringLocation();
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            List<String> triggeredGeofences = getGeofenceTransitionDetails(geofencingEvent.getTriggeringGeofences());
            SSBPLocation.getInstance().enterGeofence(triggeredGeofences, triggeringLocation);
        } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            List<String> triggeredGeofences = getGeofenceTransitionDetails(geofencingEvent.getTriggeringGeofences());
            SSBPLocation.getInstance().exitGeofence(triggeredGeofences, triggeringLocation);
        } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_DWELL) {
            List<String> triggeredGeofences = getGeofenceTransitionDetails(geofencingEvent.getTriggeringGeofences());
            SSBPLocation.getInstance().enteredGeofence(triggeredGeofences, triggeringLocation);
        } else {
            // Log the error.
            LogUtil.rawE(
                    TAG,
                    String.format(Locale.getDefault(), "Geofence transition error: invalid transition type %d", geofenceTransition),
                    null);
        }
    }
}
