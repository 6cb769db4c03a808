/*
 * A process-wide singleton keeps the banner and popup settings, the last detected beacon and the
 * popup timing, and asks the scanner manager for ads. Each answer from the scanner goes through
 * deliver. It picks one kind of content, tells that view's listener, and returns which kind it
 * was, and the caller records that kind. Banner and popup requests go out separately for every
 * beacon. The popup request first passes a gate of enable flag, showing flag and elapsed popup
 * time. A push ad skips that gate but still restarts the popup timer. The rest builds HTML pages
 * and scripts for the web views and opens links in a browser.
 */
package jp.dormelix.ssbp.core.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.List;
import java.util.Locale;

import jp.dormelix.ssbp.core.cache.SSBPCache;
import jp.dormelix.ssbp.core.db.TSsbpAds;
import jp.dormelix.ssbp.core.db.TSsbpBeacon;
import jp.dormelix.ssbp.core.listener.AdsListener;
import jp.dormelix.ssbp.core.listener.SSBPListener;
import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.SSBPAdTag;
import jp.dormelix.ssbp.core.model.SSBPOffer;
import jp.dormelix.ssbp.core.model.SSBPStore;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.lite.SSBPScannerManager;
import jp.dormelix.ssbp.lite.ads.SSBPAdsBanner;
import jp.dormelix.ssbp.lite.ads.SSBPAdsPopup;

/**
 * Loads the SDK's ads for detected beacons and pushes and hands them to the banner and popup
 * views: an ad tag, an ad tag's HTML, or the SSBP ad's HTML, and remembers which kind is showing.
 * The popup is shown at most once per the chosen popup time.
 */
public class SSBPAdsManager {

    private static final String TAG = SSBPAdsManager.class.getSimpleName();
    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully built
     * manager to other threads.
     */
    private static volatile SSBPAdsManager instance;

    public interface SSBPAdsListener {
        void onData(TSsbpAds ads);

        void showAdTag(String adTag);

        void showAdTagSs(String adTagSs);

        void showAds(String adsHtml);

        void showNoData();
    }

    public interface SSBPAdsInterstitialListener {
        void onClose();
    }

    public interface SSBPAdsResponse {
        void onAds(List<SSBPOffer> ads, SSBPAdTag adTag, String adTagSs, TSsbpBeacon beacon);
    }

    /**
     * Only the application context is held, so the singleton does not keep an activity alive.
     */
    private final Context mContext;

    private boolean mAdsBannerEnable;
    private SSBPAdsBanner.AdsSize mAdsBannerSize = SSBPAdsBanner.AdsSize.SMALL;
    private SSBPAdsBanner.AdsType mAdsBannerType = SSBPAdsBanner.AdsType.BANNER;
    private SSBPAdsBanner.AdsContent mAdsBannerContent = SSBPAdsBanner.AdsContent.NONE;
    private SSBPAdsListener mAdsBannerListener;

    private boolean mAdsPopupEnable;
    private SSBPAdsPopup.AdsSize mAdsPopupSize = SSBPAdsPopup.AdsSize.MEDIUM;
    private SSBPAdsPopup.AdsTime mAdsPopupTime = SSBPAdsPopup.AdsTime.TIME_ALWAYS;
    private SSBPAdsPopup.AdsContent mAdsPopupContent = SSBPAdsPopup.AdsContent.NONE;
    private SSBPAdsListener mAdsPopupListener;
    private SSBPAdsInterstitialListener mAdsInterstitialListener;
    /**
     * Epoch milliseconds of the last popup answer that had content; 0 means none yet.
     */
    private long mAdsPopupShownAt;
    /**
     * Set by loadAdsByBeacon and reused by both refresh methods; it is null until the first beacon
     * arrives and is then passed on as null.
     */
    private TSsbpBeacon mLastBeacon;

    /**
     * onResetAdsPopup clears this; while it is true, loadPopup requests nothing.
     */
    public boolean mAdsPopupShowing;
    public String mAdsPopupHtml;

    private SSBPAdsManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * The context counts only on the first call, which creates the manager.
     */
    public static SSBPAdsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SSBPAdsManager.class) {
                if (instance == null) {
                    instance = new SSBPAdsManager(context);
                }
            }
        }
        return instance;
    }

    private SSBPScannerManager scanner() {
        return SSBPScannerManager.getInstance(mContext);
    }

    //region banner
    public boolean getAdsBannerEnable() {
        return mAdsBannerEnable;
    }

    public void setAdsBannerEnable(boolean enable) {
        mAdsBannerEnable = enable;
    }

    public void setAdsBannerListener(SSBPAdsListener listener) {
        mAdsBannerListener = listener;
    }

    public void initAdsBanner(SSBPAdsBanner.AdsSize adsSize, SSBPAdsBanner.AdsType adsType) {
        mAdsBannerSize = adsSize;
        mAdsBannerType = adsType;
        mAdsBannerEnable = true;
    }

    public SSBPAdsBanner.AdsContent getAdsBannerContent() {
        return mAdsBannerContent;
    }

    /**
     * "banner" or "text".
     */
    public String getAdsBannerType() {
        // The enum name is lowercased, so BANNER is sent as "banner" in the ad request.
        return mAdsBannerType.name().toLowerCase(Locale.US);
    }

    public void onRefreshBanner() {
        if (!mAdsBannerEnable) return;
        // The answer is classified as popup content and then mapped by name to the banner enum.
        scanner().getAdvertisement(mLastBeacon, getAdsBannerType(), mAdsBannerSize.name().toLowerCase(Locale.US),
                (ads, adTag, adTagSs, beacon) -> mAdsBannerContent = bannerContent(deliver(mAdsBannerListener, ads, adTag, adTagSs)));
    }
    //endregion

    //region popup
    public boolean getAdsPopupEnable() {
        return mAdsPopupEnable;
    }

    public void setAdsPopupEnable(boolean enable) {
        mAdsPopupEnable = enable;
    }

    public void setAdsPopupListener(SSBPAdsListener listener) {
        mAdsPopupListener = listener;
    }

    public void setAdsInterstitialListener(SSBPAdsInterstitialListener listener) {
        mAdsInterstitialListener = listener;
    }

    public void initAdsPopup(SSBPAdsPopup.AdsSize adsSize) {
        mAdsPopupSize = adsSize;
        // The popup time is not set here; it stays TIME_ALWAYS unless setTimeShowPopup is called.
        mAdsPopupEnable = true;
    }

    public void setTimeShowPopup(SSBPAdsPopup.AdsTime adsTime) {
        mAdsPopupTime = adsTime;
    }

    public SSBPAdsPopup.AdsContent getAdsPopupContent() {
        return mAdsPopupContent;
    }

    public void onRefreshPopup() {
        // A refresh passes the same gate in loadPopup as a beacon load does.
        loadPopup(mLastBeacon);
    }

    /**
     * The popup closed: another one may show, and the interstitial listener is told.
     */
    public void onResetAdsPopup() {
        // Clearing the flag lets the next loadPopup pass its showing check.
        mAdsPopupShowing = false;
        if (mAdsInterstitialListener != null) {
            mAdsInterstitialListener.onClose();
        }
    }

    /**
     * Whether the popup time allows showing the popup again now.
     */
    private boolean isPopupTimeExpired() {
        // With no popup shown yet, the first one is allowed under every popup time, TIME_ONCE
        // included.
        if (mAdsPopupShownAt == 0) return true;
        long minutes;
        switch (mAdsPopupTime) {
            case TIME_ALWAYS: return true;
            // After the first popup with content, TIME_ONCE blocks every later load, because
            // mAdsPopupShownAt is not reset to 0 anywhere in this class.
            case TIME_ONCE: return false;
            case TIME_5M: minutes = 5; break;
            case TIME_15M: minutes = 15; break;
            case TIME_30M: minutes = 30; break;
            case TIME_1H: minutes = 60; break;
            case TIME_3H: minutes = 180; break;
            case TIME_6H: minutes = 360; break;
            case TIME_12H: minutes = 720; break;
            // Any other popup time waits one day, which is 1440 minutes.
            default: minutes = 1440; break;
        }
        // With TIME_15M and a popup shown at T, 14 minutes later the gap is 840000 ms against
        // 900000 ms, so it gives false; at 15 minutes it gives true.
        return System.currentTimeMillis() - mAdsPopupShownAt >= minutes * 60000L;
    }

    private void loadPopup(TSsbpBeacon beacon) {
        if (!mAdsPopupEnable || mAdsPopupShowing || !isPopupTimeExpired()) return;
        scanner().getAdvertisement(beacon, "popup", mAdsPopupSize.name().toLowerCase(Locale.US), this::onPopupAds);
    }

    private void onPopupAds(List<SSBPOffer> ads, SSBPAdTag adTag, String adTagSs, TSsbpBeacon beacon) {
        // The content kind is overwritten by every answer, so it becomes NONE when an answer is
        // empty.
        mAdsPopupContent = deliver(mAdsPopupListener, ads, adTag, adTagSs);
        // Only an answer with content starts the timer, so a showNoData answer does not use up the
        // popup time.
        if (mAdsPopupContent != SSBPAdsPopup.AdsContent.NONE) {
            mAdsPopupShownAt = System.currentTimeMillis();
        }
    }

    /**
     * Screen width in dp.
     */
    public int getAdsScreenWidth() {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // For example, 1080 px at density 2.75 gives 392.7, which is truncated to 392 dp.
        return (int) (metrics.widthPixels / metrics.density);
    }

    /**
     * Popup width in dp by the chosen size.
     */
    public int getAdsPopupWidth() {
        switch (mAdsPopupSize) {
            case SMALL: return 250;
            case LARGE: return 336;
            // MEDIUM and any other size give 300.
            default: return 300;
        }
    }
    //endregion

    /**
     * Loads the banner and popup ads for a newly detected beacon; the app's listener gets what
     * the banner got.
     */
    public void loadAdsByBeacon(TSsbpBeacon beacon, AdsListener adsListener) {
        // The beacon is stored before the requests, so later refreshes ask about this beacon.
        mLastBeacon = beacon;
        // One request serves both parties: it is sent if either the banner or the app listener
        // wants it, but the banner listener is fed only while the banner is enabled.
        if (mAdsBannerEnable || adsListener != null) {
            scanner().getAdvertisement(beacon, getAdsBannerType(), mAdsBannerSize.name().toLowerCase(Locale.US),
                    (ads, adTag, adTagSs, b) -> {
                        if (mAdsBannerEnable) {
                            mAdsBannerContent = bannerContent(deliver(mAdsBannerListener, ads, adTag, adTagSs));
                        }
                        if (adsListener != null) {
                            adsListener.onAds(ads, adTag, adTagSs, b);
                        }
                    });
        }
        // The popup is tried for every beacon, whatever the banner outcome, and is subject to its
        // own gate.
        loadPopup(beacon);
    }

    /**
     * Shows the ad of a push in the popup, whatever the popup time.
     */
    public void loadAdsByPush(String pushId, String adType, String adSize) {
        // Going straight to the scanner skips the enable, showing and time checks in loadPopup.
        // onPopupAds still records the shown time.
        scanner().getPushAd(pushId, adType, adSize, this::onPopupAds);
    }

    /**
     * Hands one answer to a view's listener; returns which kind of content that was.
     */
    private SSBPAdsPopup.AdsContent deliver(SSBPAdsListener listener, List<SSBPOffer> ads, SSBPAdTag adTag, String adTagSs) {
        // The order is: an ad tag with a body, then a non-empty adTagSs, then the first offer, and
        // otherwise nothing. A null head becomes an empty head element.
        if (adTag != null && adTag.getBody() != null) {
            String head = adTag.getHead() == null ? "" : adTag.getHead();
            if (listener != null) listener.showAdTag("<html><head>" + head + "</head><body>" + adTag.getBody() + "</body></html>");
            return SSBPAdsPopup.AdsContent.TAG;
        }
        if (!TextUtils.isEmpty(adTagSs)) {
            if (listener != null) listener.showAdTagSs(adTagSs);
            return SSBPAdsPopup.AdsContent.TAG_SS;
        }
        if (ads != null && !ads.isEmpty()) {
            // Only the first offer is shown; any further offers in the list are ignored.
            SSBPOffer ad = ads.get(0);
            TSsbpAds data = new TSsbpAds();
            // The data passed to onData carries only the offer id, and it reaches the listener
            // before showAds.
            data.adsId = ad.getOfferId();
            if (listener != null) {
                listener.onData(data);
                listener.showAds(adsHtml(ad));
            }
            return SSBPAdsPopup.AdsContent.SSBP;
        }
        if (listener != null) listener.showNoData();
        return SSBPAdsPopup.AdsContent.NONE;
    }

    private static SSBPAdsBanner.AdsContent bannerContent(SSBPAdsPopup.AdsContent content) {
        // This works only while both enums share constant names; for a name missing from
        // SSBPAdsBanner.AdsContent, valueOf throws IllegalArgumentException.
        return SSBPAdsBanner.AdsContent.valueOf(content.name());
    }

    /**
     * An SSBP ad as HTML: its "image" text as a picture linked to its "url" link, else its "text".
     */
    private static String adsHtml(SSBPOffer ad) {
        String image = null, text = null, url = null;
        // When a key repeats, the last value wins.
        for (SSBPStore store : ad.getOfferTexts()) {
            if ("image".equals(store.getKey())) image = store.getValue();
            if ("text".equals(store.getKey())) text = store.getValue();
        }
        for (SSBPStore store : ad.getOfferLinks()) {
            if ("url".equals(store.getKey())) url = store.getValue();
        }
        // An image takes precedence over text. With neither, the page body is empty, though the
        // link is still added if there is a url.
        String content = image != null ? "<img src=\"" + image + "\" style=\"width:100%\"/>" : (text == null ? "" : text);
        if (url != null) content = "<a href=\"" + url + "\">" + content + "</a>";
        return "<html><body style=\"margin:0\">" + content + "</body></html>";
    }

    /**
     * Makes every link inside the first element of the given tag open outside the web view.
     */
    public void makeHyperLink(WebView webView, String tagName) {
        // The tag name is put into the script text as it is. The call runs asynchronously and its
        // result is dropped through the null callback.
        webView.evaluateJavascript("(function(){var e=document.getElementsByTagName('" + tagName + "')[0];"
                + "if(!e)return;var a=e.getElementsByTagName('a');for(var i=0;i<a.length;i++){a[i].target='_blank';}})();", null);
    }

    public void openBrowser(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            // Errors such as no app handling the URL are logged and not passed on.
            LogUtil.rawE(TAG, "openBrowser - error:", e);
        }
    }

    public void addAdTapLogs(String adsId, int type, SSBPListener<Boolean> listener) {
        scanner().addAdTapLogs(adsId, type, listener);
    }

    /**
     * A page of the given size whose ad is filled in by the passback script.
     */
    public String getHtml(String width, String height) {
        // Width and height go in as CSS values, for example "100%" and "auto". The div id is the
        // element that the passback script fills.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\"/></head>"
                + "<body style=\"margin:0\"><div id=\"ssbp_ads\" style=\"width:" + width + ";height:" + height + "\"></div>"
                + "</body></html>";
    }

    /**
     * A script that requests the SSBP ad from the server with the given credentials and writes
     * its HTML into the page's ad element.
     */
    public String jsPassbackSsbp(String appKey, int t, String digest, String locale, String idfa) {
        // Without a cached host this is "", and the script then posts to the endpoint path alone,
        // relative to the page.
        String host = SSBPCache.getInstance(mContext).getString("csv_config:host", "");
        JSONObject body = new JSONObject();
        try {
            // If a put fails, the error is logged and the script is still built with the fields
            // added so far.
            body.put("appKey", appKey).put("t", t).put("digest", digest).put("localeId", locale).put("idfa", idfa);
        } catch (Exception e) {
            LogUtil.rawE(TAG, "jsPassbackSsbp - error:", e);
        }
        // The script writes tagSs first, then tag.body, otherwise an empty string, into the ad div
        // or the body. Parse errors inside onload are swallowed.
        return "<script>(function(){var x=new XMLHttpRequest();x.open('POST','" + host + SSBPApiService.ENDPOINT_ADVERTISEMENT + "');"
                + "x.setRequestHeader('Content-Type','application/json');"
                + "x.onload=function(){try{var r=JSON.parse(x.responseText);var h=r.tagSs||(r.tag&&r.tag.body)||'';"
                + "var e=document.getElementById('ssbp_ads')||document.body;e.innerHTML=h;}catch(err){}};"
                + "x.send(JSON.stringify(" + body + "));})();</script>";
    }

    public void loadSSBPAdsToWebview(WebView webView, String body) {
        // JavaScript must be on for a passback script in the body to run.
        webView.getSettings().setJavaScriptEnabled(true);
        String host = SSBPCache.getInstance(mContext).getString("csv_config:host", "");
        // The given markup goes just before the closing body tag of a 100% by auto page. The
        // cached host serves as the base URL for relative requests and links.
        webView.loadDataWithBaseURL(host, getHtml("100%", "auto").replace("</body>", body + "</body>"), "text/html", "UTF-8", null);
    }
}
