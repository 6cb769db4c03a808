/*
 * Shows one coupon's redemption value in a dialog-like panel, as a barcode image, a text code or a
 * web page, chosen from the coupon's use type. Callers build the launch intent with getIntent,
 * which converts an SSBPCoupon into SSBPCouponData. onCreate wires the buttons, and processIntent,
 * which also runs for each later intent, sets which views are visible and fills them. The use
 * button marks a single-use coupon as used in the local repository and posts a USED coupon log,
 * while the unused and close buttons and taps on the background only finish. onResume recolors the
 * four action buttons for the current night mode.
 */
package jp.dormelix.ssbp.lite.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;

import jp.dormelix.ssbp.core.SSBPUtility;
import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.SSBPCoupon;
import jp.dormelix.ssbp.core.model.SSBPCouponData;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.request.AddCouponLogRequest;
import jp.dormelix.ssbp.lite.SSBPCouponViewManager;
import jp.dormelix.ssbp.lite.SSBPManager;
import jp.dormelix.ssbp.lite.SSBPOfferManager;
import jp.dormelix.ssbp.lite.inject.Injector;
import jp.dormelix.ssbp.sdk.R;

public class SSBPShowCouponCodeActivity extends FragmentActivity {

    public static final String TAG = SSBPShowCouponCodeActivity.class.getSimpleName();

    /**
     * Key under which getIntent stores the SSBPCouponData and processIntent reads it back.
     */
    private static final String EXTRA_DATA = "intent_extra_coupon_data";

    /**
     * Replaced by each processIntent call and read by the use button listener, so the log and the
     * repository update refer to the most recent intent's coupon.
     */
    private SSBPCouponData mCouponData;
    private WebView mWebView;
    private ViewGroup rlMain;

    /**
     * Boxed colors filled by enableDarkMode or disableDarkMode and applied in onChangeDarkmode;
     * they stay null until one of those two methods runs.
     */
    private Integer buttonPrimaryColor;
    private Integer buttonPrimaryTextColor;
    private Integer buttonSecondaryColor;
    private Integer buttonSecondaryTextColor;

    /**
     * Button labels as the layout defines them, captured once in onCreate so processIntent can
     * restore them after a coupon with useLimit 0 has replaced them.
     */
    private CharSequence barcodeUnusedText;
    private CharSequence couponCodeUnusedText;
    /**
     * Layout padding of the barcode and coupon code panels in left, top, right, bottom order, as
     * getPadding returns it, kept for the same restore.
     */
    private int[] barcodePadding;
    private int[] couponCodePadding;

    /**
     * Starts as BARCODE; a useType other than 0, 1 or 2 leaves the value from the previous intent
     * in place.
     */
    private TypeCode typeCode = TypeCode.BARCODE;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_coupon_code_view);

        rlMain = (ViewGroup) findViewById(R.id.rlMain);
        mWebView = (WebView) findViewById(R.id.sdk_webview);
        final View barcodeClose = (LinearLayout) findViewById(R.id.sdk_ll_close_barcode);
        final View couponCodeClose = (LinearLayout) findViewById(R.id.sdk_ll_close_coupon_code);
        final View urlClose = (LinearLayout) findViewById(R.id.sdk_ll_close);
        final View barcodeUnused = (Button) findViewById(R.id.btnBarCodeUnusedAndCLose);
        final View couponCodeUnused = (Button) findViewById(R.id.btnCouponCodeUnusedAndClose);
        final View barcodeUse = (Button) findViewById(R.id.btnBarCodeUseAndCLose);
        final View couponCodeUse = (Button) findViewById(R.id.btnCouponCodeUseAndClose);
        barcodeUnusedText = ((TextView) barcodeUnused).getText();
        couponCodeUnusedText = ((TextView) couponCodeUnused).getText();
        barcodePadding = getPadding(findViewById(R.id.ll_barcode));
        couponCodePadding = getPadding(findViewById(R.id.ll_coupon_code));

        final View.OnClickListener closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        // A coupon with useLimit 1 is first recorded as used locally; every use, whatever the
        // limit, then posts a USED coupon log carrying only the coupon id. The response is only
        // printed as JSON, and finish is called right after the log call returns.
        final View.OnClickListener useListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCouponData.getUseLimit() == 1) {
                    updateUsedCoupon(mCouponData.getCouponId());
                }
                SSBPCoupon coupon = new SSBPCoupon();
                coupon.setCouponId(mCouponData.getCouponId());

                SSBPManager.getInstance(SSBPShowCouponCodeActivity.this.getBaseContext()).addLogCoupon(
                        coupon,
                        AddCouponLogRequest.ActionType.USED,
                        response -> {
                            LogUtil.printJsonResponse(
                                    "POST",
                                    SSBPApiService.ENDPOINT_ADD_COUPON_LOG,
                                    new Gson().toJson(response)
                            );
                        }
                );
                finish();
            }
        };
        // Swallows clicks on the content so that only the background closes the dialog
        final View.OnClickListener emptyListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };

        int childCount = rlMain.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rlMain.getChildAt(i);
            view.setOnClickListener(emptyListener);
        }

        //Bind close event
        barcodeClose.setOnClickListener(closeListener);
        couponCodeClose.setOnClickListener(closeListener);
        //Bind unused event
        barcodeUnused.setOnClickListener(closeListener);
        couponCodeUnused.setOnClickListener(closeListener);
        urlClose.setOnClickListener(closeListener);

        rlMain.setOnClickListener(closeListener);

        //Bind use event
        barcodeUse.setOnClickListener(useListener);
        couponCodeUse.setOnClickListener(useListener);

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
        super.onResume();
        // Colors are reapplied on every resume, so a night mode change made while the screen was
        // in the background takes effect; the offer popup display status is reported as true while
        // resumed and set back to false in onPause.
        onChangeDarkmode(this);
        SSBPOfferManager.setOfferPopupDisplayStatus(true);
    }
    @Override
    public void onPause() {
        super.onPause();
        SSBPOfferManager.setOfferPopupDisplayStatus(false);
    }
    @Override
    public void onDestroy() {
        // Runs before super.onDestroy so SSBPOfferManager can process any queued item as this
        // screen goes away.
        SSBPOfferManager.processQueueIfExisted();
        super.onDestroy();
    }
    /**
     * Loads the dark variants of the four button colors from the shared SSBPCouponViewManager; it
     * only stores them, and onChangeDarkmode applies them.
     */
    public void enableDarkMode() {
        SSBPCouponViewManager ssbpCouponViewManager = SSBPCouponViewManager.getInstance(this);

        buttonPrimaryColor = ssbpCouponViewManager.primaryButtonColor.getDark();
        buttonPrimaryTextColor = ssbpCouponViewManager.primaryButtonTextColor.getDark();
        buttonSecondaryColor = ssbpCouponViewManager.secondaryButtonColor.getDark();
        buttonSecondaryTextColor = ssbpCouponViewManager.secondaryButtonTextColor.getDark();
    }

    public void disableDarkMode() {
        SSBPCouponViewManager ssbpCouponViewManager = SSBPCouponViewManager.getInstance(this);
        buttonPrimaryColor = ssbpCouponViewManager.primaryButtonColor.getLight();
        buttonPrimaryTextColor = ssbpCouponViewManager.primaryButtonTextColor.getLight();
        buttonSecondaryColor = ssbpCouponViewManager.secondaryButtonColor.getLight();
        buttonSecondaryTextColor = ssbpCouponViewManager.secondaryButtonTextColor.getLight();
    }

    /**
     * Chooses light colors for NIGHT_NO and NIGHT_UNDEFINED and dark colors for NIGHT_YES from the
     * masked uiMode, then paints the buttons. Each coupon code button's GradientDrawable is
     * recolored in place, and that same drawable object is then set on the matching barcode
     * button, so both buttons of a role share one background.
     */
    public void onChangeDarkmode(Context context) {
        if (context != null) {
            int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (nightMode) {
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                case Configuration.UI_MODE_NIGHT_NO:
                    disableDarkMode();
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    enableDarkMode();
                    break;
            }

            Button btnCouponCodeUseAndClose = (Button) findViewById(R.id.btnCouponCodeUseAndClose);
            // The cast assumes the layout gives these buttons a GradientDrawable background.
            GradientDrawable primaryBackground = (GradientDrawable) btnCouponCodeUseAndClose.getBackground();
            primaryBackground.setColor(buttonPrimaryColor);
            btnCouponCodeUseAndClose.setBackground(primaryBackground);
            btnCouponCodeUseAndClose.setTextColor(buttonPrimaryTextColor);

            Button btnCouponCodeUnusedAndClose = (Button) findViewById(R.id.btnCouponCodeUnusedAndClose);
            GradientDrawable secondaryBackground = (GradientDrawable) btnCouponCodeUnusedAndClose.getBackground();
            secondaryBackground.setColor(buttonSecondaryColor);
            btnCouponCodeUnusedAndClose.setBackground(secondaryBackground);
            btnCouponCodeUnusedAndClose.setTextColor(buttonSecondaryTextColor);

            //BARCODE
            Button btnBarCodeUseAndCLose = (Button) findViewById(R.id.btnBarCodeUseAndCLose);
            btnBarCodeUseAndCLose.setBackground(primaryBackground);
            btnBarCodeUseAndCLose.setTextColor(buttonPrimaryTextColor);

            Button btnBarCodeUnusedAndCLose = (Button) findViewById(R.id.btnBarCodeUnusedAndCLose);
            btnBarCodeUnusedAndCLose.setBackground(secondaryBackground);
            btnBarCodeUnusedAndCLose.setTextColor(buttonSecondaryTextColor);
        } else {
            LogUtil.rawW(TAG, "context null");
        }
    }

    private void adjustWindow() {
        final int surfaceWidth = getResources().getDisplayMetrics().widthPixels;
        final int surfaceHeight = getResources().getDisplayMetrics().heightPixels;

        int widthRate = 80;
        int heightRate = 80;
        int leftSPC = 10;
        int topSPC = 10;

        final int newWidth = surfaceWidth * widthRate / 100;
        final int newHeight = surfaceHeight * heightRate / 100;

        final int newLeftSPC = surfaceWidth * leftSPC / 100;
        final int newTopSPC = surfaceHeight * topSPC / 100;

        rlMain.getLayoutParams().width = newWidth;
        rlMain.getLayoutParams().height = newHeight;

        rlMain.setX(newLeftSPC - toPx(this, 5f));
        rlMain.setY(newTopSPC);
    }

    /**
     * Returns the view's padding as {left, top, right, bottom}.
     */
    private static int[] getPadding(View v) {
        return new int[]{v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom()};
    }

    private float toDp(Context context, int px) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return px / (metrics.densityDpi / 160);
    }

    /**
     * densityDpi / 160 is integer division, so the factor is a whole number: at 480 dpi it is 3
     * and 10 dp gives 30 px; at 420 dpi it is 2 and 10 dp gives 20 px.
     */
    private int toPx(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (dp * (metrics.densityDpi / 160));
    }

    /**
     * Reads the coupon from the intent and rebuilds the screen for it; a missing extra closes the
     * activity. useValue serves as the image source for a barcode, the text for a coupon code and
     * the address for a URL coupon.
     */
    private void processIntent(Intent intent) {
        mCouponData = intent.getParcelableExtra(EXTRA_DATA);
        if (mCouponData == null) {
            finish();
            return;
        }

        // Coupon Data
        String couponCode = mCouponData.getUseValue();
        // useType 0 selects COUPON_CODE, 1 selects BARCODE and 2 selects URL.
        int type = mCouponData.getUseType();
        switch (type) {
            case 0:
                typeCode = TypeCode.COUPON_CODE;
                break;
            case 1:
                typeCode = TypeCode.BARCODE;
                break;
            case 2:
                typeCode = TypeCode.URL;
                break;
        }

        // The views of every type are hidden first, then only the views for the chosen type are
        // made visible. The top close button keeps the layout's visibility for every type.
        findViewById(R.id.ll_barcode).setVisibility(View.GONE);
        findViewById(R.id.sdk_ll_close_barcode).setVisibility(View.GONE);
        findViewById(R.id.imBarcode).setVisibility(View.GONE);
        findViewById(R.id.ll_coupon_code).setVisibility(View.GONE);
        findViewById(R.id.sdk_ll_close_coupon_code).setVisibility(View.GONE);
        findViewById(R.id.ct_coupon_code).setVisibility(View.GONE);
        findViewById(R.id.sdk_webview).setVisibility(View.GONE);
        switch (typeCode) {
            case BARCODE:
                findViewById(R.id.ll_barcode).setVisibility(View.VISIBLE);
                findViewById(R.id.sdk_ll_close_barcode).setVisibility(View.VISIBLE);
                findViewById(R.id.imBarcode).setVisibility(View.VISIBLE);

                ImageView imageView = (ImageView) findViewById(R.id.imBarcode);
                // Glide loads useValue into imBarcode, scaled with fitCenter and faded in with a
                // cross-fade.
                RequestBuilder tBuilder = (RequestBuilder) Glide.with(this).load(couponCode).fitCenter();
                tBuilder.transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
                break;
            case COUPON_CODE:
                // coupon data
                findViewById(R.id.ll_coupon_code).setVisibility(View.VISIBLE);
                findViewById(R.id.sdk_ll_close_coupon_code).setVisibility(View.VISIBLE);
                findViewById(R.id.ct_coupon_code).setVisibility(View.VISIBLE);

                TextView tvCouponCode = (TextView) findViewById(R.id.tv_coupon_code);
                tvCouponCode.setText(couponCode);

                break;
            case URL:
                findViewById(R.id.sdk_webview).setVisibility(View.VISIBLE);
                findViewById(R.id.sdk_ll_close).setVisibility(View.VISIBLE);

                // url code
                String url = couponCode;
                // Only a non-null address that SSBPUtility.isValidURL accepts is loaded; otherwise
                // the web view stays empty.
                if (url != null && SSBPUtility.isValidURL(url)) {
                    // enable Javascript
                    mWebView.getSettings().setJavaScriptEnabled(true);

                    // load url
                    mWebView.loadUrl(url);
                    // Links clicked inside the page are loaded in this same WebView, so navigation
                    // stays in the panel and builds the history that onBackPressed steps back
                    // through.
                    mWebView.setWebViewClient(new WebViewClient(){
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url){
                            view.loadUrl(url);
                            return false;
                        }
                    });
                }
                break;
        }

        // Check useLimit
        if (this.mCouponData.getUseLimit() == 0) {
            (findViewById(R.id.btnBarCodeUseAndCLose)).setVisibility(View.GONE);
            (findViewById(R.id.btnCouponCodeUseAndClose)).setVisibility(View.GONE);

            // For a useLimit of 0, after hiding both use buttons, the panels get fixed padding of
            // 10 dp at the sides, 40 dp on top and 30 dp below, and the unused buttons are
            // relabelled with sdk_coupon_lost_title; at 320 dpi that padding is 20, 80 and 60 px.
            final int horizontalSPC = toPx(this, 10);
            final int topSPC = toPx(this, 40);
            final int bottomSPC = toPx(this, 30);
            findViewById(R.id.ll_barcode).setPadding(horizontalSPC, topSPC, horizontalSPC, bottomSPC);
            findViewById(R.id.ll_coupon_code).setPadding(horizontalSPC, topSPC, horizontalSPC, bottomSPC);

            ((TextView)findViewById(R.id.btnBarCodeUnusedAndCLose)).setText(getResources().getString(R.string.sdk_coupon_lost_title));
            ((TextView)findViewById(R.id.btnCouponCodeUnusedAndClose)).setText(getResources().getString(R.string.sdk_coupon_lost_title));
        } else {
            (findViewById(R.id.btnBarCodeUseAndCLose)).setVisibility(View.VISIBLE);
            (findViewById(R.id.btnCouponCodeUseAndClose)).setVisibility(View.VISIBLE);
            // Any other useLimit shows the use buttons again and restores the padding and labels
            // captured in onCreate, undoing what an earlier intent with useLimit 0 changed.
            findViewById(R.id.ll_barcode).setPadding(barcodePadding[0], barcodePadding[1], barcodePadding[2], barcodePadding[3]);
            findViewById(R.id.ll_coupon_code).setPadding(couponCodePadding[0], couponCodePadding[1], couponCodePadding[2], couponCodePadding[3]);
            ((TextView)findViewById(R.id.btnBarCodeUnusedAndCLose)).setText(barcodeUnusedText);
            ((TextView)findViewById(R.id.btnCouponCodeUnusedAndClose)).setText(couponCodeUnusedText);
        }
    }

    /**
     * Converts the SSBPCoupon to SSBPCouponData through parseFromCoupon and stores it under
     * EXTRA_DATA. FLAG_ACTIVITY_NEW_TASK lets the activity be started from a context that is not
     * an activity.
     */
    public static Intent getIntent(Context context, SSBPCoupon couponData) {
        Intent intent = new Intent();
        intent.setClass(context, SSBPShowCouponCodeActivity.class);

        SSBPCouponData ssbpCouponData = new SSBPCouponData();
        ssbpCouponData.parseFromCoupon(couponData);

        intent.putExtra(EXTRA_DATA, ssbpCouponData);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void finish() {
        // The fade transition is set after super.finish and applies to every call to finish.
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        //if user pressed back button, currentUrl to go previous in webView history
        if (mWebView.canGoBack()) {
            // Back first steps back through the WebView's history and only closes the screen once
            // there is no earlier page.
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sends the repository a coupon carrying only the id and used = 1; the use button calls this
     * only when useLimit is 1.
     */
    public void updateUsedCoupon(String id) {
        SSBPCoupon coupon = new SSBPCoupon();
        coupon.setCouponId(id);
        coupon.setUsed(1);
        Injector.getSSBPCouponRepository().updateUsedCoupon(coupon);
    }

    /**
     * The set of views processIntent shows for the coupon.
     */
    public enum TypeCode {
        BARCODE, COUPON_CODE, URL
    }
}
