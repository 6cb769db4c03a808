/*
 * Shows an offer's web page in a WebView inside a panel whose size and position come from the
 * offer data. getIntent stores the SSBPOfferData under EXTRA_DATA. processIntent runs from
 * onCreate and for each new intent, and picks the address: the offer's url when its type is "url",
 * or its resUrl when its offerAction matches TSsbpOffer.getDormelixEAction("giftee"); any other
 * offer finishes the activity. onResume resizes the panel from that data. The close button posts
 * an analytics event before closing, and back steps through page history first.
 */
package jp.dormelix.ssbp.lite.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import jp.dormelix.ssbp.core.SSBPUtility;
import jp.dormelix.ssbp.core.db.TSsbpOffer;
import jp.dormelix.ssbp.core.model.SSBPOfferData;
import jp.dormelix.ssbp.lite.SSBPOfferManager;
import jp.dormelix.ssbp.lite.analytics.SSBPAnalyticsData;
import jp.dormelix.ssbp.lite.analytics.SSBPAnalyticsManager;
import jp.dormelix.ssbp.sdk.R;

public class SSBPWebViewActivity extends FragmentActivity {

    public static final String TAG = SSBPWebViewActivity.class.getSimpleName();

    /**
     * Key shared by getIntent and processIntent.
     */
    private static final String EXTRA_DATA = "intent_extra_offer_data";

    /**
     * Set by processIntent and read by adjustWindow and analytics, so both use the latest intent's
     * offer.
     */
    private SSBPOfferData mOfferData;
    private WebView mWebView;
    private ViewGroup rlMain;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_webview);

        rlMain = (ViewGroup) findViewById(R.id.rlMain);
        mWebView = (WebView) findViewById(R.id.sdk_webview);
        final View close = (LinearLayout) findViewById(R.id.sdk_ll_close);
        // Posts an offer analytics event with action "close" before finishing; closing with back
        // posts no event.
        close.setOnClickListener(view -> {
            analytics(new SSBPAnalyticsData.Builder().setAction("close"));
            finish();
        });

        Intent intent = getIntent();
        if(intent == null) finish();
        processIntent(intent);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        processIntent(intent);
    }

    @Override
    public void onResume() {
        // adjustWindow reads mOfferData, which processIntent has already set from onCreate.
        adjustWindow();
        super.onResume();
        SSBPOfferManager.setOfferPopupDisplayStatus(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        SSBPOfferManager.setOfferPopupDisplayStatus(false);
    }

    @Override
    public void onDestroy() {
        SSBPOfferManager.processQueueIfExisted();
        super.onDestroy();
    }

    /**
     * Sizes and places rlMain from the offer's percentage fields. For a 1080 x 1920 screen with
     * widthRate 90, heightRate 70, leftSPC 5 and topSPC 15, the panel is 972 x 1344 px at y 288
     * and x 54 minus 5 dp; at 480 dpi 5 dp is 15 px, so x is 39.
     */
    private void adjustWindow() {
        final int surfaceWidth = getResources().getDisplayMetrics().widthPixels;
        final int surfaceHeight = getResources().getDisplayMetrics().heightPixels;

        int widthRate = mOfferData.widthRate;
        int heightRate = mOfferData.heightRate;
        int leftSPC = mOfferData.leftSPC;
        int topSPC = mOfferData.topSPC;

        final int newWidth = surfaceWidth * widthRate / 100;
        final int newHeight = surfaceHeight * heightRate / 100;

        final int newLeftSPC = surfaceWidth * leftSPC / 100;
        final int newTopSPC = surfaceHeight * topSPC / 100;

        rlMain.getLayoutParams().width = newWidth;
        rlMain.getLayoutParams().height = newHeight;

        rlMain.setX(newLeftSPC - toPx(this, 5f));
        rlMain.setY(newTopSPC);
    }

    private float toDp(Context context, int px) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return px / (metrics.densityDpi / 160);
    }

    /**
     * densityDpi / 160 is integer division, giving a whole-number factor such as 3 at 480 dpi.
     */
    private int toPx(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int)(dp * (metrics.densityDpi / 160));
    }

    /**
     * Completes the caller's builder with type "offer", the offer id as message id and the
     * received time, then posts it.
     */
    private void analytics(SSBPAnalyticsData.Builder builder) {
        SSBPAnalyticsManager ssbbAnalyticsManager = SSBPAnalyticsManager.getInstance(this);
        ssbbAnalyticsManager.postEvent(
                builder.setType("offer")
                        .setMessageId(mOfferData.offerId)
                        .setReceivedAt(mOfferData.receivedAt)
        );
    }

    private void processIntent(Intent intent) {
        mOfferData = intent.getParcelableExtra(EXTRA_DATA);

        if (mOfferData == null) {
            finish();
            return;
        }

        String url = "";
        if (mOfferData.type != null
                && mOfferData.type.equalsIgnoreCase("url")) {
            url = mOfferData.url;
        } else if (mOfferData.offerAction != null && mOfferData.offerAction.equalsIgnoreCase(TSsbpOffer.getDormelixEAction("giftee") ) ) {
            url = mOfferData.resUrl;
        } else {
            finish();
        }

        // Only a non-null address accepted by SSBPUtility.isValidURL is loaded, with JavaScript
        // enabled; links clicked in the page are then loaded in this same WebView.
        if (url != null && SSBPUtility.isValidURL(url)) {
            // enable Javascript
            mWebView.getSettings().setJavaScriptEnabled(true);

            // load url
            mWebView.loadUrl(url);
            mWebView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url){
                    view.loadUrl(url);
                    return false;
                }
            });
        }
    }

    /**
     * Packs the offer as the EXTRA_DATA extra with ACTION_VIEW; FLAG_ACTIVITY_NEW_TASK allows
     * starting from a context that is not an activity.
     */
    public static Intent getIntent(Context context, SSBPOfferData offerData) {
        Intent intent = new Intent();
        intent.setClass(context, SSBPWebViewActivity.class);

        intent.putExtra(EXTRA_DATA, offerData);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void finish() {
        // The fade transition is applied after every call to finish.
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        //if user pressed back button, currentUrl to go previous in webView history
        if (mWebView.canGoBack()) {
            // Back walks the WebView history before closing the screen.
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
