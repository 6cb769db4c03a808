/*
 * The two notification builders run on a caller-supplied executor, because each first fetches an
 * image over the network. Each fills RemoteViews (offers get a collapsed and an expanded one) and
 * hides the image view when no bitmap loaded. Each then posts on the channel that channelId
 * creates and catches every exception, so a failure posts nothing. checkBadge cancels the
 * notifications of one fixed channel. The remaining methods are standalone helpers.
 */
package jp.dormelix.ssbp.lite.push;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;

import jp.dormelix.ssbp.core.SSBPUtility;
import jp.dormelix.ssbp.core.cache.SSBPCache;
import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.SSBPOfferData;
import jp.dormelix.ssbp.lite.analytics.SSBPNotificationReceiver;
import jp.dormelix.ssbp.sdk.R;

/**
 * Builds the SDK's local notifications (offers and new coupons) on the offer notification channel
 * the app set, and small helpers for pushes.
 */
public final class SSBPNotificationUtil {

    private static final String TAG = SSBPNotificationUtil.class.getSimpleName();
    /**
     * checkBadge cancels by this channel id. The notifications built here go on the channel that
     * channelId returns, which is a separate, configurable setting.
     */
    private static final String PUSH_CHANNEL_ID = "4565";
    /**
     * One generator is shared by all calls; java.util.Random is thread-safe.
     */
    private static final Random RANDOM = new Random();

    private SSBPNotificationUtil() {
    }

    /**
     * True unless a process of this app is in the foreground.
     */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service and a null process list both end in true below.
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager == null ? null : activityManager.getRunningAppProcesses();
        if (processes == null) return true;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // The app counts as foreground only when a process with its own package name has
            // foreground importance. Another app's foreground process is skipped.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(context.getPackageName())) {
                return false;
            }
        }
        return true;
    }

    public static int randomNotificationId() {
        // Returns 0 to Integer.MAX_VALUE - 1, never a negative number. Ids are random, not
        // sequential.
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }

    /**
     * Null when the text is empty or not a JSON object.
     */
    public static JSONObject StringToJsonObject(String text) {
        if (TextUtils.isEmpty(text)) return null;
        try {
            // A JSON array or malformed text throws and lands in the catch, so callers only need
            // to check for null.
            return new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The push was opened: its notifications are removed, and with them the launcher badge.
     */
    public static void checkBadge(Context context, String pushId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        // getActiveNotifications lists only this app's notifications. Every one on PUSH_CHANNEL_ID
        // is cancelled, not just those for pushId, which is only logged.
        for (StatusBarNotification active : manager.getActiveNotifications()) {
            if (PUSH_CHANNEL_ID.equals(active.getNotification().getChannelId())) {
                manager.cancel(active.getTag(), active.getId());
            }
        }
        LogUtil.rawI(TAG, "checkBadge :: [pushId= %s]", pushId);
    }

    private static String channelId(Context context, NotificationManager manager) {
        // The channel id and name come from values the app stored. Each falls back to its own
        // default separately, e.g. a stored id with no stored name gives that id named "SSBP
        // Beacon Offer".
        String id = SSBPUtility.storeString(context, "offer_notification_channel_id");
        String name = SSBPUtility.storeString(context, "offer_notification_channel_name");
        if (TextUtils.isEmpty(id)) id = "ssbp_beacon_offer";
        if (TextUtils.isEmpty(name)) name = "SSBP Beacon Offer";
        // This runs on every post. The platform allows creating a channel whose id already exists,
        // and doing so does not override the importance the user has chosen.
        manager.createNotificationChannel(new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH));
        return id;
    }

    /**
     * Performs a blocking network read, so it must run off the main thread. An empty url, a failed
     * fetch and undecodable data all give null, and callers then hide the image view.
     */
    private static Bitmap download(String url) {
        if (TextUtils.isEmpty(url)) return null;
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            LogUtil.rawW(TAG, "Notification image not loaded :: " + e.getMessage());
            return null;
        }
    }

    /**
     * Posts the offer as a notification: title and text, the offer image when there is one, and a
     * play mark for video offers. A tap opens the app with the offer, a swipe is logged.
     */
    public static void createNotification(Context context, ExecutorService executor, int notificationId, SSBPOfferData offerData) {
        // All work runs on the executor because download blocks. The catch keeps any error in
        // building or posting inside the task, and no notification is posted in that case.
        executor.execute(() -> {
            try {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
                // FLAG_UPDATE_CURRENT gives an existing matching PendingIntent this offer's
                // extras.
                int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                Bitmap image = download(offerData.imageL);

                RemoteViews collapsed = new RemoteViews(context.getPackageName(), R.layout.sdk_notification_collapsed);
                collapsed.setTextViewText(R.id.sdk_tv_title, offerData.title);
                collapsed.setTextViewText(R.id.sdk_tv_content, offerData.desc);
                // Video offers get the layout with the play mark. Both layouts share the title,
                // content, button and image view ids set below.
                int expandedLayout = offerData.hasVideo() ? R.layout.sdk_notification_video_expanded : R.layout.sdk_notification_image_expanded;
                RemoteViews expanded = new RemoteViews(context.getPackageName(), expandedLayout);
                expanded.setTextViewText(R.id.sdk_tv_title, offerData.title);
                expanded.setTextViewText(R.id.sdk_tv_content, offerData.desc);
                // A null or empty button text shows "OK".
                expanded.setTextViewText(R.id.sdk_btn_action, TextUtils.isEmpty(offerData.button) ? "OK" : offerData.button);
                if (image != null) {
                    collapsed.setImageViewBitmap(R.id.sdk_iv_notification, image);
                    expanded.setImageViewBitmap(R.id.sdk_iv_notification, image);
                } else {
                    // The image view is hidden in both views rather than left empty, so neither
                    // layout shows a blank image slot.
                    collapsed.setViewVisibility(R.id.sdk_iv_notification, View.GONE);
                    expanded.setViewVisibility(R.id.sdk_iv_notification, View.GONE);
                }

                // setAutoCancel removes the notification when tapped. The tap and delete intents
                // are both built from the same notificationId and offer data.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId(context, manager))
                        .setSmallIcon(R.drawable.sdk_ic_local_notifications)
                        .setContentTitle(offerData.title)
                        .setContentText(offerData.desc)
                        .setCustomContentView(collapsed)
                        .setCustomBigContentView(expanded)
                        .setAutoCancel(true)
                        .setContentIntent(SSBPNotificationReceiver.getActivityPendingIntent(context, notificationId, flags, offerData))
                        .setDeleteIntent(SSBPNotificationReceiver.getDeletePendingIntent(context, notificationId, flags, offerData));
                // Posting with an id that is already shown replaces that notification.
                manager.notify(notificationId, builder.build());
            } catch (Exception e) {
                LogUtil.rawE(TAG, "createNotification - error:", e);
            }
        });
    }

    /**
     * Posts the new-coupon notification with the message and thumbnail the server set; a tap
     * opens the app's coupon pocket.
     */
    public static void createCoupontNotification(Context context, ExecutorService executor, int notificationId) {
        executor.execute(() -> {
            try {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                SSBPCache cache = SSBPCache.getInstance(context);
                // With no stored message the title is empty. With no stored thumbnail url,
                // download returns null and the image view is hidden.
                String message = cache.getString("ssbp:coupon_notification_message", "");
                Bitmap thumb = download(cache.getString("ssbp:coupon_notification_thumb", null));

                RemoteViews collapsed = new RemoteViews(context.getPackageName(), R.layout.sdk_notification_coupon_conllapsed);
                collapsed.setTextViewText(R.id.sdk_tv_title, message);
                if (thumb != null) {
                    collapsed.setImageViewBitmap(R.id.sdk_iv_notification, thumb);
                } else {
                    collapsed.setViewVisibility(R.id.sdk_iv_notification, View.GONE);
                }
                int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                // Unlike offer notifications, this has no expanded view and no delete intent, so a
                // swipe triggers nothing.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId(context, manager))
                        .setSmallIcon(R.drawable.sdk_ic_local_notifications)
                        .setContentTitle(message)
                        .setCustomContentView(collapsed)
                        .setAutoCancel(true)
                        .setContentIntent(SSBPNotificationReceiver.getCouponPendingIntern(context, notificationId, flags));
                manager.notify(notificationId, builder.build());
            } catch (Exception e) {
                LogUtil.rawE(TAG, "createCoupontNotification - error:", e);
            }
        });
    }
}
