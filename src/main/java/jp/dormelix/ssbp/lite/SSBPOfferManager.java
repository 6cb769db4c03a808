package jp.dormelix.ssbp.lite;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.dormelix.ssbp.core.SSBPDateTime;
import jp.dormelix.ssbp.core.SSBPUtility;
import jp.dormelix.ssbp.core.db.TSsbpBeacon;
import jp.dormelix.ssbp.core.db.TSsbpOffer;
import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.SSBPOfferData;
import jp.dormelix.ssbp.lite.analytics.SSBPAnalyticsData;
import jp.dormelix.ssbp.lite.analytics.SSBPAnalyticsManager;
import jp.dormelix.ssbp.lite.push.SSBPNotificationUtil;
import jp.dormelix.ssbp.lite.view.SSBPOfferDialogActivity;
import jp.dormelix.ssbp.lite.view.SSBPOfferPopupActivity;

public class SSBPOfferManager {
    private static volatile SSBPOfferManager instance = null;
    public static final String TAG = SSBPOfferManager.class.getSimpleName() + " - ";
    public static final String INTENT_EXTRA_OFFER_DATA = "intent_extra_offer_data";
    /**
     * Becomes true when a popup activity is started and is reset through
     * setOfferPopupDisplayStatus. While it is true, foreground offers are queued instead of shown.
     */
    public static boolean mIsOfferPopupShowing = false;
    /**
     * Static queue shared by every caller; offers are taken out in arrival order. ArrayDeque
     * rejects null elements.
     */
    private static final Queue<SSBPOfferData> ssbpOfferDataQueue = new ArrayDeque<>();

    private final Context mContext;
    private final SSBPAnalyticsManager mAnalyticsManager;
    private final ExecutorService mNotificationCreateThreadPool;

    private SSBPOfferManager(@NonNull final Context context, @NonNull final SSBPAnalyticsManager analyticsAPI) {
        // Two threads, so at most two notifications are built at the same time.
        mNotificationCreateThreadPool = Executors.newFixedThreadPool(2);
        mContext = context;
        mAnalyticsManager = analyticsAPI;
    }

    /**
     * Add an offer data to the queue
     *
     * @param data The offer data
     */
    private void addOfferToQueue(SSBPOfferData data) {
        ssbpOfferDataQueue.add(data);
    }

    /**
     * Get OfferManager instance.
     *
     * @param context The application context
     * @return OfferManager instance.
     */
    public static SSBPOfferManager getInstance(@NonNull final Context context) {
        // Only the context from the first call is kept for the singleton and its analytics
        // manager.
        if (instance == null) {
            synchronized (SSBPOfferManager.class) {
                if (instance == null) {
                    instance = new SSBPOfferManager(context, SSBPAnalyticsManager.getInstance(context));
                }
            }
        }
        return instance;
    }

    /**
     * Parse offer data from the stored offer and show it.
     *
     * @param notificationId Id of the notification used to show the offer
     * @param offer Offer to process
     * @param isFromPush false forces the offer-window push style
     * @return true: offer shown, queued or expired giftee ignored
     *         false: offer could not be processed
     */
    private boolean processOffer(int notificationId, TSsbpOffer offer, boolean isFromPush) {
        if (offer == null) {
            LogUtil.w(TAG, "Show offer-popup failed. Offer is null !");
            return false;
        }

        //dont process offer dormelix coupon
        String mOfferAction = offer.offerAction;
        // Dormelix coupon offers are rejected before any parsing.
        if (mOfferAction != null
                && mOfferAction.equalsIgnoreCase(TSsbpOffer.getDormelixEAction("coupon"))) {
            LogUtil.w(TAG, "Offer is dormelixE_coupon !");
            return false;
        }

        if (TextUtils.isEmpty(offer.offerTexts)) {
            LogUtil.w(TAG, "Show offer-popup failed. OfferText data is empty !");
            return false;
        }

        SSBPOfferData offerData = new SSBPOfferData();
        offerData.parseFromOffer(offer);
        offerData.showByNotificationId = notificationId;

        // The pushStyle override is written before showOffer checks isPushStyleEnabled.
        if (!isFromPush) {
            offerData.pushStyle = "1";
        }

        //giftee type
        if (!TextUtils.isEmpty(offerData.offerAction) && offerData.offerAction.equalsIgnoreCase(TSsbpOffer.getDormelixEAction("giftee"))) {
            // Ignore the offer when res_expires_at is set and that date has passed
            if (!TextUtils.isEmpty(offerData.resExpiresAt)) {
                Date expirationDate = SSBPDateTime.convertDateStringToDate(offerData.resExpiresAt, "yyyy-MM-dd");
                Date currentDate = SSBPDateTime.getCurrentDate("yyyy-MM-dd");

                // An expired giftee returns true, so callers count it as handled rather than
                // failed.
                if (SSBPDateTime.compareDateWithDate(expirationDate, currentDate)) {
                    LogUtil.w(TAG, "Ignoring giftee offer. Offer expired on " + expirationDate);
                    return true;
                }
            }

            // Giftee offers take their type and URL from the res fields, so they pass the
            // empty-type check below.
            offerData.type = "giftee";
            offerData.url = offerData.resUrl;
        }

        if (TextUtils.isEmpty(offerData.type)) {
            LogUtil.w(TAG, "Show offer-popup failed. OfferType is empty !");
            return false;
        }

        return showOffer(notificationId, offerData);
    }

    /**
     * Takes at most one offer off the queue per call. If no instance exists, the polled offer is
     * dropped. If the popup flag is still true, showOffer puts the offer back at the tail.
     */
    public static synchronized void processQueueIfExisted() {
        LogUtil.rawI(TAG, "processQueueIfExisted :: [Queue size= %s] - [mIsOfferPopupShowing=%s]", ssbpOfferDataQueue.size(), mIsOfferPopupShowing);
        if (ssbpOfferDataQueue.isEmpty()) {
            return;
        }

        SSBPOfferData ssbpOfferData = ssbpOfferDataQueue.poll();
        if (instance != null) {
            instance.showOffer(ssbpOfferData.showByNotificationId, ssbpOfferData);
        }
    }

    /**
     * Set status of offerpopup is displaying or not
     *
     * @param isShowing true if popup is shown and false if popup is dismissed
     */
    public static synchronized void setOfferPopupDisplayStatus(boolean isShowing) {
        SSBPOfferManager.mIsOfferPopupShowing = isShowing;
    }

    /**
     * Show offer-popup via ring notify or offer popup activity
     *
     * @param notificationId Show with notification
     * @param offerData      Offer data
     * @return true: success show offer
     * false: failed to show offer
     */
    private boolean showOffer(int notificationId, SSBPOfferData offerData) {
        // Stamped at display time, so a queued offer records the time it was shown, not the time
        // it arrived.
        offerData.receivedAt = SSBPUtility.makeUTCDateToString(new Date());
        // In background or with push style: notify; otherwise show the popup or queue it
        if (SSBPNotificationUtil.isAppIsInBackground(mContext) || offerData.isPushStyleEnabled()) {
            // The analytics show event is posted only on the notification path.
            mAnalyticsManager.postEvent(new SSBPAnalyticsData.Builder()
                    .setMessageId(offerData.offerId)
                    .setType("offer")
                    .setAction("show")
                    .setReceivedAt(offerData.receivedAt));

            SSBPNotificationUtil.createNotification(mContext, mNotificationCreateThreadPool, notificationId, offerData);

        } else {
            if (mIsOfferPopupShowing) {
                addOfferToQueue(offerData);
                LogUtil.w(TAG, "Offer View is currently displayed and viewing => Add to queue :: [Queue size=" + ssbpOfferDataQueue.size() + "]");
                return true;
            }

            // A design of "1" or "2" opens the popup activity and any other value opens the
            // dialog. design must be non-null here.
            if(offerData.design.equalsIgnoreCase("1") || offerData.design.equalsIgnoreCase("2")) {
                mContext.startActivity(SSBPOfferPopupActivity.getIntent(mContext, offerData));
            } else {
                mContext.startActivity(SSBPOfferDialogActivity.getIntent(mContext, offerData));
            }

            // Set after the activity is started, so later foreground offers go to the queue.
            setOfferPopupDisplayStatus(true);
        }
        return true;
    }


    /**
     * Follow ssbBeacon
     *
     * @param beacon     ssbBeacon
     * @param ssbpOffer  ssbpOffer
     * @param isFromPush isFromPush
     * @return boolean
     */
    public boolean processBeaconOffer(TSsbpBeacon beacon, TSsbpOffer ssbpOffer, boolean isFromPush) {
        // Each offer gets a fresh random notification id, so offers normally post separate
        // notifications.
        int notificationId = SSBPNotificationUtil.randomNotificationId();
        return processOffer(notificationId, ssbpOffer, isFromPush);
    }

    /**
     * Follow GPS location
     *
     * @param geofence   location
     * @param ssbpOffer  ssbpOffer
     * @param isFromPush isFromPush
     * @return boolean
     */
    public boolean processGPSOffer(Location geofence, TSsbpOffer ssbpOffer, boolean isFromPush) {
        int notificationId = SSBPNotificationUtil.randomNotificationId();
        return processOffer(notificationId, ssbpOffer, isFromPush);
    }

    /**
     * Follow ssid
     *
     * @param ssid       ssid
     * @param ssbpOffer  ssbpOffer
     * @param isFromPush isFromPush
     * @return boolean
     */
    public boolean processSSIDOffer(String ssid, TSsbpOffer ssbpOffer, boolean isFromPush) {
        int notificationId = SSBPNotificationUtil.randomNotificationId();
        return processOffer(notificationId, ssbpOffer, isFromPush);
    }

}
