/*
 * A vertical LinearLayout that shows ad content from SSBPAdsManager in one WebView. initView
 * configures the WebView, sends link taps to the manager's openBrowser, and logs at most one tap
 * per ad id through a touch listener, then registers a listener with the manager. The manager
 * pushes the current ad through onData and HTML through one of the show callbacks, which set mType
 * and load the page, attaching the WebView if it is detached. onReloadAds asks the manager for a
 * refresh and clears the tap-log state so taps are logged again.
 */
package jp.dormelix.ssbp.lite.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;

import jp.dormelix.ssbp.core.ads.SSBPAdsManager;
import jp.dormelix.ssbp.core.db.TSsbpAds;
import jp.dormelix.ssbp.core.listener.SSBPListener;
import jp.dormelix.ssbp.core.logger.LogUtil;

public final class SSBPAdsBanner extends LinearLayout {
    private final static String TAG = SSBPAdsBanner.class.getSimpleName() + " - ";

    private Context context;
    private LinearLayout.LayoutParams paramWebView;
    private WebView mWebView;
    /**
     * True while a tap-log request is in flight, so further taps send nothing until its callback
     * clears it.
     */
    private boolean isLogSending = false;
    /**
     * Maps an ad id to whether its tap log already succeeded; cleared by onReloadAds.
     */
    private final HashMap<String, Boolean> mHashMapLogSend = new HashMap<>();
    /**
     * 0 after showNoData, 1 after showAds, 2 after showAdTag and 3 after showAdTagSs; tap logs are
     * only sent while it is above 0.
     */
    private int mType = 0;
    /**
     * The latest ad given by onData; its adsId is the key for tap logging.
     */
    private TSsbpAds mSsbpAds;


    public SSBPAdsBanner(Context context) {
        super(context);
        initView(context);
    }

    public SSBPAdsBanner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SSBPAdsBanner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public enum AdsSize {
        SMALL, MEDIUM, LARGE
    }

    public enum AdsType {
        TEXT, BANNER
    }

    public enum AdsContent {
        NONE, SSBP, TAG, TAG_SS
    }

    public boolean getAdsBannerEnable() {
        return SSBPAdsManager.getInstance(context).getAdsBannerEnable();
    }

    private void initData() {
        SSBPAdsManager.getInstance(context).setAdsBannerListener(onShowAdsBannerListener());
    }

    @SuppressLint({})
    private void initView(Context context) {
        try {
            if (context != null) {
                setOrientation(LinearLayout.VERTICAL);
                this.context = context;
                setGravity(Gravity.CENTER);

                //region webView
                mWebView = new WebView(context);
                paramWebView = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                paramWebView.gravity = Gravity.CENTER;
                paramWebView.setMargins(0, 1, 0, 0);

                mWebView.setLayoutParams(paramWebView);
                SSBPAdsManager.getInstance(context);

                mWebView.setVerticalScrollBarEnabled(false);
                mWebView.setHorizontalScrollBarEnabled(false);

                mWebView.getSettings().setLoadsImagesAutomatically(true);
                mWebView.getSettings().setDomStorageEnabled(true);
                mWebView.getSettings().setDatabaseEnabled(true);
                mWebView.getSettings().setLoadWithOverviewMode(true);
                mWebView.getSettings().setUseWideViewPort(true);
                mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                mWebView.getSettings().setLoadWithOverviewMode(true);
                mWebView.getSettings().setJavaScriptEnabled(true);

                mWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // After each page load the manager's makeHyperLink runs on the WebView
                        // with "body".
                        SSBPAdsManager.getInstance(context).makeHyperLink(mWebView, "body");
                    }

                    @SuppressLint("NewApi")
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        LogUtil.e("%s - initView - onReceivedError - error= %s", TAG, error);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning true stops the WebView from loading the URL itself, and the
                        // manager opens it instead. This only happens when the content mode is not
                        // NONE and the URL is not blank; otherwise the WebView navigates as usual.
                        if (SSBPAdsManager.getInstance(context).getAdsBannerContent() != AdsContent.NONE && url != null && url.trim().length() > 0) {
                            SSBPAdsManager.getInstance(context).openBrowser(url);
                            return true;
                        }
                        return false;
                    }
                });

                mWebView.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        // Only finger-up counts as a tap. Returning false below lets the WebView
                        // still handle the touch for scrolling and links.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            try {
                                if (!isLogSending && mType > 0) {
                                    if (mSsbpAds != null && mSsbpAds.adsId != null) {
                                        //check Click Log
                                        isLogSending = true;
                                        boolean sended = false;
                                        if (mHashMapLogSend.containsKey(mSsbpAds.adsId)) {
                                            sended = mHashMapLogSend.get(mSsbpAds.adsId);
                                        }

                                        // Only the "banner" type is logged, in any letter case.
                                        // For example, the first tap on ad "A" sends a log, and on
                                        // success "A" maps to true, so later taps on "A" send
                                        // nothing until onReloadAds clears the map.
                                        if (!sended && SSBPAdsManager.getInstance(context).getAdsBannerType().equalsIgnoreCase("banner")) {

                                            // sended -> true
                                            SSBPAdsManager.getInstance(context).addAdTapLogs(mSsbpAds.adsId, mType, new SSBPListener<Boolean>() {
                                                @Override
                                                public void onMyListener(Boolean t) {
                                                    // A failed request leaves no entry, so the next tap
                                                    // on the same ad tries again.
                                                    if (t && mSsbpAds.adsId.trim().length() > 0) {
                                                        mHashMapLogSend.put(mSsbpAds.adsId, true);
                                                    }
                                                    isLogSending = false;
                                                }
                                            });
                                        } else {
                                            isLogSending = false;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return false;
                    }
                });
                //endregion
            }

            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initAds(AdsSize adsSize, AdsType adsType) {
        SSBPAdsManager.getInstance(context).initAdsBanner(adsSize, adsType);
    }

    private void onShowAdTag(final String data) {
        try {
            paramWebView.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mWebView.loadDataWithBaseURL("http://localhost/", data, "text/html", "UTF-8", null);
            // The WebView is added only when detached, after removing any other children, so
            // repeated show calls reuse one attached view.
            if (mWebView.getParent() == null) {
                removeAllViews();
                addView(mWebView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onShowAdTagSs(final String data) {
        try {
            paramWebView.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mWebView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            if (mWebView.getParent() == null) {
                removeAllViews();
                addView(mWebView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onShowAds(final String data) {
        try {
            paramWebView.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mWebView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            if (mWebView.getParent() == null) {
                removeAllViews();
                addView(mWebView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onShowAdsNoData() {
        try {
            paramWebView.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Loading an empty page clears the previous ad while keeping the view attached.
            mWebView.loadData("", "text/html", "UTF-8");
            if (mWebView.getParent() == null) {
                removeAllViews();
                addView(mWebView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onReloadAds() {
        // Refreshes when the view is visible or the manager has the banner enabled; either
        // condition is enough.
        if (getVisibility() == VISIBLE || SSBPAdsManager.getInstance(context).getAdsBannerEnable()) {
            SSBPAdsManager.getInstance(context).onRefreshBanner();
        }
        if (mHashMapLogSend != null) {
            // Clearing the sent map and the in-flight flag lets taps on refreshed ads be logged
            // again.
            mHashMapLogSend.clear();
        }
        isLogSending = false;
    }

    private SSBPAdsManager.SSBPAdsListener onShowAdsBannerListener() {
        return new SSBPAdsManager.SSBPAdsListener() {
            @Override
            public void onData(TSsbpAds o) {
                mSsbpAds = o;
            }

            @Override
            public void showAdTag(String data) {
                // mType 2 marks tag content, which still allows tap logging for a "banner" type.
                mType = 2;
                onShowAdTag(data);
            }

            @Override
            public void showAdTagSs(String data) {
                mType = 3;
                onShowAdTagSs(data);
            }

            @Override
            public void showAds(String data) {
                mType = 1;
                onShowAds(data);
            }

            @Override
            public void showNoData() {
                // mType 0 stops tap logging until content arrives again.
                mType = 0;
                onShowAdsNoData();
            }
        };
    }

    public void setAdsBannerEnable(boolean adsBannerEnable) {
        SSBPAdsManager.getInstance(context).setAdsBannerEnable(adsBannerEnable);
    }
}
