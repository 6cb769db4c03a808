/*
 * IntentService whose worker thread, named NotificationService, receives each delivered intent and
 * does nothing with it.
 */
package jp.dormelix.ssbp.lite;

import android.app.IntentService;
import android.content.Intent;

public class SSBPOfferNotificationService extends IntentService {

    private static final String TAG = "SSBPOfferNotificationService";

    public SSBPOfferNotificationService() {
        super("NotificationService");
    }

    @Override
    public void onHandleIntent(final Intent intent) {

    }
}
