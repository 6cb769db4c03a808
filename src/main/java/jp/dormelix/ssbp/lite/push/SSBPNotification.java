/*
 * Turns incoming push payloads and local alerts into system notifications, or sends them straight
 * to the ads or campaign managers. onMessageReceived records the target activity class and
 * resource ids, filters the payload, then passes it to the private sendNotification. That method
 * decides by foreground state: in the background, remote pushes are saved to preferences and local
 * ones are shown; in the foreground, payloads with both title and body are shown and the rest are
 * acted on at once. Tapping a notification reopens the activity with the payload as JSON, and the
 * onPushReceived methods parse that payload, or the saved silent push, and dispatch by type.
 */
package jp.dormelix.ssbp.lite.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import jp.dormelix.ssbp.core.SSBPUtility;
import jp.dormelix.ssbp.core.ads.SSBPAdsManager;
import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.lite.SSBPScannerManager;
import jp.dormelix.ssbp.lite.SSBPSdkIF;

import org.json.JSONObject;

public class SSBPNotification {
    /**
     * Intent extra key under which createPushNotification stores the payload JSON and where the
     * onPushReceived methods look for it.
     */
    public static final String EXTRA_DATA = "SSBPDataPush";
    public static final String TAG = SSBPNotification.class.getSimpleName() + " - ";
    /**
     * Shared instance; the activity class and resource ids below are overwritten on each
     * onMessageReceived and read when notifications are built.
     */
    private static SSBPNotification instance = null;
    /**
     * Activity opened from a notification. It stays null until onMessageReceived runs, and while
     * it is null sendNotification drops every payload.
     */
    private Class<?> mClass;
    private int res_id_icon_app = 0;
    private int res_id_string_app_name = 0;

    /**
     * The activity class and resource ids are stored before any filtering, so even a message that
     * is rejected makes later local notifications possible. pushSound and pushLarge are not read.
     */
    public void onMessageReceived(Context context, String title, String message, Map<String, String> data, Class<?> mainActivity, int iconApp, int appNameResId, int pushSound, int pushLarge) {
        this.mClass = mainActivity;
        this.res_id_icon_app = iconApp;
        this.res_id_string_app_name = appNameResId;
        // Continues only for a non-empty data map, cloud message type 2 and push enabled in
        // SSBPSdkIF; otherwise the message is dropped.
        if (data == null || data.size() <= 0 || SSBPSdkIF.CloudMessageType.intValue() != 2 || !SSBPSdkIF.getInstance(context).getPush()) {
            return;
        }
        // After the guard the map is never empty, so mData becomes the caller's own map, and the
        // title and body puts below write into it.
        Map<String, String> mData = new HashMap<>();
        if (data.size() > 0) {
            mData = data;
        }
        // A blank title or body is not added, which sends the foreground case to
        // showForeGroundPush instead of a visible notification.
        if (title != null && title.trim().length() > 0) {
            mData.put("title", title);
        }
        if (message != null && message.trim().length() > 0) {
            mData.put("body", message);
        }

        Log.e("SSBP_SDK", TAG + "onMessageReceived - data=" + mData);
        sendNotification(context, mData, false);
    }

    private SSBPNotification() {
    }

    public static SSBPNotification getInstance() {
        if (instance == null) {
            instance = new SSBPNotification();
        }
        return instance;
    }

    private void sendNotification(Context context, Map<String, String> data, boolean isLocalPush) {
        Log.e("SSBP_SDK", TAG + "sendNotification - data=" + data + " - mClass=" + this.mClass);
        try {
            // Local calls made through the public sendNotification before any onMessageReceived
            // end here, because no activity class is known yet.
            if (this.mClass == null) {
                return;
            }
            // In the background, remote pushes are only saved and onPushReceivedFromSilent acts on
            // them later; local pushes are shown right away.
            if (SSBPNotificationUtil.isAppIsInBackground(context)) {
                LogUtil.e(TAG + "sendNotification - isAppIsInBackground - isLocalPush=" + isLocalPush);
                if (isLocalPush) {
                    createPushNotification(context, data);
                } else {
                    savePushSilent(context, data);
                }
            } else {
                LogUtil.e(TAG + "sendNotification - isAppIsInForeground");
                // In the foreground, a payload with both title and body is still shown as a
                // notification; otherwise it is dispatched by type with no UI.
                if (data.containsKey("title") && data.containsKey("body")) {
                    createPushNotification(context, data);
                } else {
                    showForeGroundPush(context, data);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a resource lookup with a zero resource id, is printed and the
            // notification is skipped.
            e.printStackTrace();
        }
    }

    /**
     * Entry point for local alerts. The payload carries title, body and typeScreen but no type or
     * pushId. A tap therefore leads onLoadBundleData to read an empty type and request a push
     * campaign with an empty pushId.
     */
    public void sendNotification(Context context, final String title, final String message, final String typeScreen) {
        LogUtil.e(TAG + "sendNotification - title=" + title + " - message=" + message + " - typeScreen=" + typeScreen);
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("body", message);
        data.put("typeScreen", typeScreen);
        sendNotification(context, data, true);
    }

    private void createPushNotification(Context context, Map<String, String> data) {
        Intent intent = new Intent(context, this.mClass);
        // The whole map is serialised as JSON so the tap handler can restore pushId, type, adType
        // and adSize.
        intent.putExtra("SSBPDataPush", new JSONObject(data).toString());
        LogUtil.e(TAG + "createPushNotification");
        // CLEAR_TOP with SINGLE_TOP delivers the intent to an existing instance of the activity at
        // the top of its task instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int notifyId = getNotifyId();
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created with the same fixed id for every notification; re-creating an
        // existing channel does not reset settings the user has changed.
        String CHANNEL_ID = "4565";
        String CHANNEL_NAME = context.getResources().getString(this.res_id_string_app_name) + " notification";
        String CHANNEL_DESCRIPTION = context.getResources().getString(this.res_id_string_app_name);
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription(CHANNEL_DESCRIPTION);
        notificationChannel.enableLights(true);
        notificationChannel.enableVibration(true);
        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        notificationManager.createNotificationChannel(notificationChannel);
        Notification.Builder mBuilder = new Notification.Builder(context);
        mBuilder.setDefaults(Notification.DEFAULT_ALL);
        mBuilder.setWhen(System.currentTimeMillis());
        mBuilder.setSmallIcon(this.res_id_icon_app);
        mBuilder.setContentTitle(data.get("title"));
        mBuilder.setContentText(data.get("body"));
        mBuilder.setAutoCancel(true);
        mBuilder.setVibrate(new long[]{500, 500, 500, 500, 500});
        mBuilder.setSound(soundUri);
        mBuilder.setChannelId(CHANNEL_ID);
        // Using notifyId as the request code gives each notification its own PendingIntent
        // carrying its own payload; FLAG_CANCEL_CURRENT replaces any earlier one with the same
        // code.
        mBuilder.setContentIntent(PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        Notification notification = mBuilder.build();
        notificationManager.notify(notifyId, notification);
    }

    /**
     * Builds the id from day of month, hour, minute and second. For example, 14:05:09 on the 7th
     * formats to 07140509 and parses to 7140509; the largest value, 31235959, fits in an int. Two
     * notifications posted within the same second share an id, so the second one replaces the
     * first.
     */
    private int getNotifyId() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("ddHHmmss", Locale.JAPAN);
        return Integer.parseInt(sdf.format(cal.getTime()));
    }

    /**
     * Cancels every notification this app has posted, not only the ones created here.
     */
    public void clearAllNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Handles the launch intent after a notification tap. With no saved bundle it reads the
     * activity's own intent extras, which hold either the EXTRA_DATA JSON or flat pushId, type,
     * adType and adSize extras. With a bundle it reads the JSON under EXTRA_DATA or
     * saveSSBPDataPush.
     */
    public void onPushReceivedFromBackGround(Activity context, Bundle bundle) {
        if (bundle == null) {
            bundle = context.getIntent().getExtras();
            Log.e("SSBP_SDK", TAG + "onPushReceivedFromBackGround - extras=" + bundle);
            if (bundle != null) {
                try {
                    String dataPush = bundle.getString("SSBPDataPush");
                    Log.e("SSBP_SDK", TAG + "onPushReceivedFromBackGround - data=" + dataPush);
                    if (dataPush != null && dataPush.trim().length() > 0) {
                        JSONObject data = SSBPNotificationUtil.StringToJsonObject(dataPush);
                        if (data != null) {
                            onLoadBundleData(context, data);
                        }
                    } else {
                        // Flat extras may lack a type, in which case onLoadPush does nothing;
                        // checkBadge runs only when a pushId is present.
                        String pushId = bundle.getString("pushId");
                        String type = bundle.getString("type");
                        String adType = bundle.getString("adType");
                        String adSize = bundle.getString("adSize");
                        if (pushId != null) {
                            SSBPNotificationUtil.checkBadge(context, pushId);
                        }
                        onLoadPush(context, pushId, type, adType, adSize);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Falls back to saveSSBPDataPush when the bundle has no EXTRA_DATA entry; if neither
            // key exists, nothing happens.
            String dataPush = bundle.getString("SSBPDataPush");
            if (dataPush == null) {
                dataPush = bundle.getString("saveSSBPDataPush");
            }
            LogUtil.e(TAG + "onPushReceivedFromBackGround - data=" + dataPush);
            if (dataPush != null) {
                JSONObject dataObj = SSBPNotificationUtil.StringToJsonObject(dataPush);
                if (dataObj != null) {
                    try {
                        String pushId = dataObj.optString("pushId");
                        // optString returns an empty string when pushId is missing, so checkBadge
                        // receives an empty string rather than null.
                        SSBPNotificationUtil.checkBadge(context, pushId);
                        onLoadBundleData(context, dataObj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void onPushReceivedFromForeGround(Context context, Intent intent) {
        // Parses the intent's EXTRA_DATA string and dispatches it; if parsing yields null, nothing
        // runs.
        JSONObject dataObj = SSBPNotificationUtil.StringToJsonObject(intent.getStringExtra("SSBPDataPush"));
        Log.e("SSBP_SDK", TAG + "onPushReceivedFromForeGround - dataPush=" + dataObj);
        if (dataObj != null) {
            onLoadBundleData(context, dataObj);
        }
    }

    /**
     * Acts on the payload savePushSilent stored for a background remote push, then clears it so
     * that it is handled once.
     */
    public void onPushReceivedFromSilent(Context context) {
        JSONObject dataObj = loadPushSilent(context);
        if (dataObj != null) {
            try {
                if (dataObj.length() > 0) {
                    Log.e("SSBP_SDK", TAG + "onPushReceivedFromSilent - data=" + dataObj);
                    String pushId = dataObj.optString("pushId");
                    String type = dataObj.optString("type");
                    String adType = dataObj.optString("adType");
                    String adSize = dataObj.optString("adSize");
                    // Only a stored, non-blank type triggers dispatch and clearing; a saved
                    // payload with no type stays in storage.
                    if (type != null && type.trim().length() > 0) {
                        if (type.equalsIgnoreCase("ad")) {
                            SSBPAdsManager.getInstance(context).loadAdsByPush(pushId, adType, adSize);
                        } else {
                            SSBPScannerManager.getInstance(context).getPushCampaign(pushId);
                        }
                        // Stores an empty string, which loadPushSilent treats as no pending push.
                        savePushSilent(context, null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showForeGroundPush(Context context, Map<String, String> data) {
        String pushId = data.get("pushId");
        String type = data.get("type");
        String adType = data.get("adType");
        String adSize = data.get("adSize");
        // Reached only in the foreground without both title and body. A payload with no type is
        // ignored, and data.get yields null for a missing pushId, adType or adSize.
        if (type != null) {
            if (type.equalsIgnoreCase("ad")) {
                SSBPAdsManager.getInstance(context).loadAdsByPush(pushId, adType, adSize);
            } else {
                SSBPScannerManager.getInstance(context).getPushCampaign(pushId);
            }
        }
    }

    /**
     * optString turns missing keys into empty strings, so type is never null here. Every payload
     * therefore reaches onLoadPush's branch: "ad" in any case loads an ad, and anything else,
     * including an empty type, requests a push campaign.
     */
    private void onLoadBundleData(Context context, JSONObject data) {
        try {
            String pushId = data.optString("pushId");
            String type = data.optString("type");
            String adType = data.optString("adType");
            String adSize = data.optString("adSize");
            onLoadPush(context, pushId, type, adType, adSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared dispatch: a type equal to "ad", ignoring case, loads an ad with the given adType and
     * adSize; any other non-null type asks the scanner manager for the campaign behind pushId.
     */
    private void onLoadPush(Context context, String pushId, String type, String adType, String adSize) {
        Log.e("SSBP_SDK", TAG + "onLoadPush - context=" + context + " - pushId=" + pushId + " - type=" + type + " - adType=" + adType + " - adSize=" + adSize);
        if (type != null) {
            if (type.equalsIgnoreCase("ad")) {
                SSBPAdsManager.getInstance(context).loadAdsByPush(pushId, adType, adSize);
            } else {
                SSBPScannerManager.getInstance(context).getPushCampaign(pushId);
            }
        }
    }

    private boolean isMainProcess(Context context) {
        if (context == null) {
            return true;
        }
        return false;
    }

    /**
     * Saves only pushId, type, adType and adSize, as one JSON string under a package-specific key;
     * a null map stores an empty string to clear it.
     */
    private void savePushSilent(Context context, Map<String, String> data) {
        LogUtil.e(TAG + "savePushSilent - data=" + data);
        try {
            String PREFERENCES_SEND_PUSH = context.getPackageName() + "KEY_DATA_PUSH_SILENT";
            if (data != null) {
                String pushId = data.get("pushId");
                String type = data.get("type");
                String adType = data.get("adType");
                String adSize = data.get("adSize");
                JSONObject object = new JSONObject();
                // On Android, JSONObject.put with a null value leaves the key out, so a missing
                // field is read back by optString as an empty string.
                object.put("pushId", pushId);
                object.put("type", type);
                object.put("adType", adType);
                object.put("adSize", adSize);
                SSBPUtility.storeString(context, object.toString(), PREFERENCES_SEND_PUSH);
            } else {
                SSBPUtility.storeString(context, "", PREFERENCES_SEND_PUSH);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing is stored, when the stored value is blank, or when reading fails;
     * otherwise it returns the parsed JSON.
     */
    private JSONObject loadPushSilent(Context context) {
        JSONObject data;
        try {
            String PREFERENCES_SEND_PUSH = context.getPackageName() + "KEY_DATA_PUSH_SILENT";
            String dataStore = SSBPUtility.storeString(context, PREFERENCES_SEND_PUSH);
            // The empty string written by savePushSilent(null) ends up here as no pending push.
            if (dataStore == null || dataStore.trim().length() <= 0) {
                data = null;
            } else {
                LogUtil.e(TAG + "loadPushSilent - data=" + dataStore);
                data = SSBPNotificationUtil.StringToJsonObject(dataStore);
            }
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
