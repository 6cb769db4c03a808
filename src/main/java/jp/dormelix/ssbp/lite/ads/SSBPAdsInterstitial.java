/*
 * Shows an HTML ad as a full-screen overlay activity with a dimmed background. Intent extras
 * supply the HTML, base URL, ad id and type, and initView loads them into a JavaScript-enabled
 * WebView inside a centered frame with a close button. The close button stays hidden until the
 * page finishes loading. Closing or destroying the activity resets the popup state in
 * SSBPAdsManager. Taps on the WebView send a tap log until one succeeds for each ad id, guarded by
 * an in-flight flag. onNewIntent refreshes the fields and rebuilds the view when new non-blank
 * HTML arrives.
 */
package jp.dormelix.ssbp.lite.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import jp.dormelix.ssbp.core.ads.SSBPAdsManager;
import jp.dormelix.ssbp.core.ads.util.ButtonClose;
import jp.dormelix.ssbp.core.listener.SSBPListener;
import jp.dormelix.ssbp.core.logger.LogUtil;

public class SSBPAdsInterstitial extends FragmentActivity {
	private static final String TAG = SSBPAdsInterstitial.class.getSimpleName() + " - ";
    private int mType;
    private String mUrl;
    private String mHtml;
    private String mAdsId;
	private ImageView mButtonClose;
	/**
	 * Ad ids whose tap log got a true response; kept only for the life of this activity instance,
	 * so a new instance logs again.
	 */
	private final HashMap<String, Boolean> mHashMapLogSend = new HashMap<>();
	/**
	 * True while a tap log request is outstanding, so further finger-up events are ignored until
	 * the listener clears it.
	 */
	private boolean isLogSending = false;

	//region INIT
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// INIT
		getBundleExtra(savedInstanceState);

		// INIT
		initView(this);
	}
	
	@Override
	public void onDestroy() {
		// Resets the manager's popup state on every destroy path, including back presses, not just
		// the close button.
		SSBPAdsManager.getInstance(this).onResetAdsPopup();
		super.onDestroy();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// VAR
		String html = intent.getStringExtra("html");
		String url = intent.getStringExtra("url");
		String adsId = intent.getStringExtra("ads_id");
		// Empty extras keep the previous id, html and url, but type is always overwritten, and a
		// missing type becomes 0, which turns tap logging off.
		if (!TextUtils.isEmpty(adsId)) {
			mAdsId = adsId;
		}
        mType = intent.getIntExtra("type", 0);
		LogUtil.w(TAG, "onNewIntent - html=" + html + " - url=" + url + " - mAdsId=" + mAdsId + " - type=" + mType);

		if (!TextUtils.isEmpty(html)) {
			mHtml = html;
		}
		if (!TextUtils.isEmpty(url)) {
			mUrl = url;
		}
        // Only non-blank HTML rebuilds the view; a url-only intent updates mUrl, which is used at
        // the next rebuild.
        if (html != null && html.trim().length() > 0) {
            initView(this);
        }
	}

	private void getBundleExtra(Bundle bundle) {
		// VAR
		Intent intent = getIntent();
		Bundle bundleIntent = intent.getExtras();
		if (bundleIntent != null) {
			String html = intent.getStringExtra("html");
			String url = intent.getStringExtra("url");

            if (!TextUtils.isEmpty(html)) {
            	mHtml = html;
            }

            if (!TextUtils.isEmpty(url)) {
            	mUrl = url;
            }

            // VAR
            String adsId = intent.getStringExtra("ads_id");
            if (!TextUtils.isEmpty(adsId)) {
            	mAdsId = adsId;
            }
            mType = intent.getIntExtra("type", 0);
		}
	}
	//endregion

    //region initView
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
	private void initView(final Context context) {
        // pixelsToDp multiplies by screen density and rounds, e.g. at density 2.0 this is 3 × 60 =
        // 180 px of vertical padding.
        int maxAdsHeight = 3 * pixelsToDp(context, 30f);
		int buttonWidth = pixelsToDp(context,35);
        int buttonPaddingDefault = pixelsToDp(context,7);
        int buttonMargin = pixelsToDp(context,3);
        int contentPadding = pixelsToDp(context,7);
        int minHeight = pixelsToDp(context,SSBPAdsManager.getInstance(context).getAdsScreenWidth());
		int maxWidth = pixelsToDp(context,SSBPAdsManager.getInstance(context).getAdsPopupWidth());
        // The popup width is capped so that content margins and padding fit the screen. At density
        // 2.0, buttonWidth is 70 and the cap is screen − (210/4 = 52, ×2 = 104) − 6; with screen
        // 720 that is 610. A width of 800 or 680 becomes 610, 600 stays, and a value under 1 means
        // WRAP_CONTENT.
        if (maxWidth < 1) {
            maxWidth = FrameLayout.LayoutParams.WRAP_CONTENT;
        } else if (maxWidth > minHeight) {
            maxWidth = minHeight - 3 * buttonWidth / 4 * 2 - 6;
        } else if (maxWidth <= minHeight) {
            if (maxWidth > minHeight - 3 * buttonWidth / 4 * 2 - 6) {
                maxWidth = minHeight - 3 * buttonWidth / 4 * 2 - 6;
            }
        }

        // BASE
        FrameLayout baseLayout = new FrameLayout(context);
        // Top padding is reduced by half the close button to offset the content's extra top
        // margin, which lets the button overhang the content's top corner.
        baseLayout.setPadding(0, maxAdsHeight - buttonWidth / 2, 0, maxAdsHeight);
        FrameLayout.LayoutParams baseLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        baseLayout.setLayoutParams(baseLayoutParams);
        baseLayout.setBackgroundColor(Color.parseColor("#55000000"));

        // MAIN
		FrameLayout mainLayout = new FrameLayout(context);
		FrameLayout.LayoutParams mainLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		mainLayoutParams.gravity = Gravity.CENTER;
		mainLayout.setLayoutParams(mainLayoutParams);

        // BUTTON
		mButtonClose = new ImageView(context);
        FrameLayout.LayoutParams buttonCloseLayoutParams = new FrameLayout.LayoutParams(buttonWidth, buttonWidth);
        buttonCloseLayoutParams.gravity = Gravity.END|Gravity.TOP;
        buttonCloseLayoutParams.setMargins(0, 0, buttonMargin, 0);
        mButtonClose.setPadding(buttonPaddingDefault, buttonPaddingDefault, buttonPaddingDefault, buttonPaddingDefault);
        mButtonClose.setImageDrawable(new ButtonClose(context));
        mButtonClose.setLayoutParams(buttonCloseLayoutParams);
        // INVISIBLE rather than GONE, so the button keeps its layout space until onPageFinished
        // shows it.
        mButtonClose.setVisibility(View.INVISIBLE);

        // CONTENT
        FrameLayout contentLayout = new FrameLayout(context);
        FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The three-quarter-button side margins and the half-button top margin leave room for the
        // close button, which is anchored top-end with only buttonMargin, to sit over the
        // content's top-right corner; the side margins are the 104 subtracted in the width cap.
        contentLayoutParams.setMargins(3 * buttonWidth / 4, buttonWidth / 2, 3 * buttonWidth / 4, 0);
        contentLayout.setLayoutParams(contentLayoutParams);
        // The 3 px side paddings are raw pixels, not density-scaled; together they are the 6
        // subtracted in the width cap.
        contentLayout.setPadding(3, contentPadding, 3, 3);

        // WEBVIEW
        final WebView mWebView = new WebView(context);
        FrameLayout.LayoutParams webViewParams = new FrameLayout.LayoutParams(maxWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        mWebView.setLayoutParams(webViewParams);
		webViewParams.gravity = Gravity.CENTER;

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
			public void onPageFinished(WebView webView, String url) {
				// show close ads button
				if (null != mButtonClose) {
					mButtonClose.setVisibility(View.VISIBLE);
				}

				// INIT
				SSBPAdsManager.getInstance(context).makeHyperLink(mWebView, "body");
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				LogUtil.e("%s - initView - onReceivedError - error= %s", TAG, error);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView webView, String url) {
				// Links open through the manager only when popup content is not NONE and the URL
				// is non-blank; otherwise returning false lets the WebView navigate itself.
				if (SSBPAdsManager.getInstance(context).getAdsPopupContent() != SSBPAdsPopup.AdsContent.NONE && url != null && url.trim().length() > 0) {
					SSBPAdsManager.getInstance(context).openBrowser(url);
					return true;
				}
				else {
					return false;
				}
			}
		});
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
				try {
					// Acts only on finger-up, with logging enabled (type > 0) and no request
					// already in flight.
					if (event.getAction() == MotionEvent.ACTION_UP && !isLogSending && mType > 0) {
						// CHECK
						if (mAdsId == null || mAdsId.trim().length() < 1) {
							return false;
						}

						// VAR
						isLogSending = true;
						boolean isLogSend;
						if (mHashMapLogSend.containsKey(mAdsId)) {
							isLogSend = mHashMapLogSend.get(mAdsId);
						}
						else {
							isLogSend = false;
						}

						// LOG
						if (!isLogSend) {
							// LOG
							SSBPAdsManager.getInstance(context).addAdTapLogs(mAdsId, mType, new SSBPListener<Boolean>() {
								@Override
								public void onMyListener(Boolean response) {
									// mAdsId is read when the callback runs, so the id marked is
									// whichever one is current at that moment.
									if (response && mAdsId.trim().length() > 0) {
										mHashMapLogSend.put(mAdsId, true);
									}

									// FINAL
									isLogSending = false;
								}
							});
						}
						else {
							// FINAL
							isLogSending = false;
						}
					}
				}
				catch (Exception ex) {
					ex.printStackTrace();
				}

				// Always returns false so the WebView still receives the touch and links keep
				// working.
				return false;
            }
        });
        contentLayout.addView(mWebView);

        // SET CONTENT
		mainLayout.addView(contentLayout);
        mainLayout.addView(mButtonClose);
        baseLayout.addView(mainLayout);
		// Each initView call replaces the whole content view with a new WebView and close button.
		setContentView(baseLayout);

		// loadDataWithBaseURL
		mWebView.loadDataWithBaseURL(mUrl, mHtml, "text/html", "UTF-8", null);

		// INIT
		mButtonClose.setOnClickListener(onClickListener());
	}
    //endregion

    //region onClickListener
    private View.OnClickListener onClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares with the current mButtonClose; each rebuild creates a new button and
                // attaches a new listener to it.
                if (view == mButtonClose) {
                    SSBPAdsManager.getInstance(SSBPAdsInterstitial.this).onResetAdsPopup();

					// FINAL
					finish();
                }
            }
        };
    }
    //endregion

	//region pixelsToDp
    private int pixelsToDp(final Context context, final float pixels) {
		// Adding 0.5 before truncating rounds positive results to the nearest pixel, e.g. 7 at
		// density 1.5 gives 10.5 + 0.5 = 11.
		return (int) (pixels * context.getResources().getDisplayMetrics().density + 0.5f);
	}
	//endregion
}
