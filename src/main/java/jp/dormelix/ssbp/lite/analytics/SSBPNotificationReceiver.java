/*
 * Turns notification taps and swipe-dismissals into analytics events and app launches. The static
 * factories build intents aimed either at the app's launcher activity or back at this receiver,
 * carrying the offer as a parcelable under EXTRA_DATA. onReceive reads that offer and prefills a
 * builder with the offer id, type "offer" and received time. It then posts a swipeout event, or
 * for a tap posts a tap event with link params, cancels the notification and starts the launcher
 * activity and the offer's deep link. Intents with no action are ignored.
 */
package jp.dormelix.ssbp.lite.analytics;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import java.util.HashMap;

import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.SSBPOfferData;

public class SSBPNotificationReceiver extends BroadcastReceiver {

    private static final String TAG = SSBPNotificationReceiver.class.getSimpleName();

    public static final String REMOVE_BY_SWIPE_NOTIFICATION_ACTION = "jp.dormelix.ssbp.REMOVE_BY_SWIPE_NOTIFICATION";

    public static final String TAB_NOTIFICATION_ACTION = "jp.dormelix.ssbp.TAB_NOTIFICATION";
    public static final String TAB_NOTIFICATION_COUPON_ACTION = "jp.dormelix.ssbp.TAB_NOTIFICATION_COUPON_ACTION";
    public static final String EXTRA_DATA = "EXTRA_DATA";
    private static final String EXTRA_CALL_BACK = "EXTRA_CALL_BACK";

    /**
     * Requires the app to declare a launcher activity. This intent targets that activity, not this
     * receiver, so no tap event is posted by onReceive; the activity receives the
     * TAB_NOTIFICATION_ACTION action and the offer extra.
     */
    public static PendingIntent getActivityPendingIntent(final Context context, int id, int flag, final SSBPOfferData ssBPOfferData) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(TAB_NOTIFICATION_ACTION);
        intent.putExtra(EXTRA_DATA, ssBPOfferData);
        return PendingIntent.getActivity(context, id, intent, flag);
    }

    /**
     * Carries no extra. The launcher activity tells it apart only by its action.
     */
    public static PendingIntent getCouponPendingIntern(final Context context, int id, int flag) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.setAction(TAB_NOTIFICATION_COUPON_ACTION);
        return PendingIntent.getActivity(context, id, intent, flag);
    }

    /**
     * PendingIntents are matched by intent and request code, not by extras, so callers need a
     * distinct id per notification to keep each offer's data.
     */
    public static PendingIntent getDeletePendingIntent(final Context context, int id, int flag, final SSBPOfferData ssBPOfferData) {
        Intent intent = new Intent(context, SSBPNotificationReceiver.class);
        intent.setAction(REMOVE_BY_SWIPE_NOTIFICATION_ACTION);
        intent.putExtra(EXTRA_DATA, ssBPOfferData);
        return PendingIntent.getBroadcast(context, id, intent, flag);
    }

    /**
     * Returns a plain explicit intent to this receiver, not a PendingIntent; the caller decides
     * how to send it.
     */
    public static Intent getTapIntent(final Context context, final SSBPOfferData ssBPOfferData) {
        Intent intent = new Intent(context, SSBPNotificationReceiver.class);
        intent.setAction(TAB_NOTIFICATION_ACTION);
        intent.putExtra(EXTRA_DATA, ssBPOfferData);
        return intent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or one with no action does nothing at all.
        if (intent != null && intent.getAction() != null) {
            final SSBPAnalyticsManager analyticsManager = SSBPAnalyticsManager.getInstance(context);
            final SSBPOfferData ssbpOfferData = intent.getParcelableExtra(EXTRA_DATA);
            Intent deeplinkIntent;
            SSBPAnalyticsData.Builder ssbpAnalyticDataBuilder = new SSBPAnalyticsData.Builder();

            // Without an offer the builder has no message id or type, and the deep link is an
            // empty Intent.
            if (ssbpOfferData != null) {
                deeplinkIntent = ssbpOfferData.getOfferIntent(context);
                ssbpAnalyticDataBuilder.setMessageId(ssbpOfferData.offerId)
                        .setType(SSBPAnalyticsManager.ANALYTICS_TYPE_OFFER)
                        .setReceivedAt(ssbpOfferData.receivedAt);
            } else {
                deeplinkIntent = new Intent();
            }
            switch (intent.getAction()) {

                case REMOVE_BY_SWIPE_NOTIFICATION_ACTION:
                    // A swipeout event is posted even when the offer is null, leaving its message
                    // id, type and received time unset.
                    LogUtil.d(String.format("[%s],[%s],[Data=%s]", TAG, "REMOVE_BY_SWIPE_ACTION", new Gson().toJson(ssbpOfferData)));
                    ssbpAnalyticDataBuilder.setAction(SSBPAnalyticsManager.ANALYTICS_ACTION_SWIPEOUT);
                    analyticsManager.postEvent(ssbpAnalyticDataBuilder);
                    break;

                case TAB_NOTIFICATION_ACTION:
                    LogUtil.d(String.format("[%s],[%s],[Data=%s]", TAG, "TAB_ACTION", new Gson().toJson(ssbpOfferData)));

                    // A tap event is posted only when an offer is present.
                    if (ssbpOfferData != null) {
                        ssbpAnalyticDataBuilder.setAction(SSBPAnalyticsManager.ANALYTICS_ACTION_TAP)
                                .setParams(new HashMap<String, String>() {{
                                    if (ssbpOfferData.hasVideo()) {
                                        put("url", ssbpOfferData.videoUrl);
                                    } else {
                                        switch (ssbpOfferData.type) {
                                            case "dlink":
                                                put("dlink", ssbpOfferData.url);

                                                break;
                                            case "url":
                                                put("url", ssbpOfferData.url);
                                                break;
                                        }
                                    }
                                }})
                        ;
                        analyticsManager.postEvent(ssbpAnalyticDataBuilder);
                    }

                    NotificationManager mNotificationManager =
                            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (ssbpOfferData != null) {
                        // Dismisses the notification using the id stored on the offer; with no
                        // offer nothing is cancelled.
                        mNotificationManager.cancel(ssbpOfferData.showByNotificationId);
                    }

                    final Intent defaultIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    // The launcher activity is started first and the deep link after it, on top.
                    // Both share one try, so if the first start throws, the deep link is skipped
                    // and the error is only logged.
                    try {
                        if (defaultIntent != null) {
                            context.startActivity(defaultIntent);
                        }
                        if (deeplinkIntent != null) {
                            context.startActivity(deeplinkIntent);
                        }

                    } catch (Exception e) {
                        LogUtil.rawE(TAG, "TAB_NOTIFICATION_ACTION - error:", e);
                    }

                    break;

                // Any action not matched above is only logged.
                default:
                    LogUtil.d(String.format("[%s],[%s]", TAG, "Fire with not action"));
            }
        }
    }
}
