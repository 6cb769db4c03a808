/*
 * Shows one offer, carried as a parcelable extra, in a popup-style activity sized to most of the
 * screen width. onCreate and onNewIntent both pass the intent to processIntent, which picks one of
 * two layouts by design, binds the views, wires the clicks and posts a "show" analytics event.
 * Tapping the main view opens the offer's own intent and finishes the popup. The close button
 * posts "close" and finishes. The resume and pause callbacks keep SSBPOfferManager's popup-display
 * flag in step with visibility, and destruction asks the manager to process its queue.
 */
package jp.dormelix.ssbp.lite.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.SSBPOfferData;
import jp.dormelix.ssbp.core.request.DownloadImageTask;
import jp.dormelix.ssbp.lite.SSBPOfferManager;
import jp.dormelix.ssbp.lite.analytics.SSBPAnalyticsData;
import jp.dormelix.ssbp.lite.analytics.SSBPAnalyticsManager;
import jp.dormelix.ssbp.sdk.R;

public class SSBPOfferPopupActivity extends FragmentActivity {

    public static final String TAG = SSBPOfferPopupActivity.class.getSimpleName();
    /**
     * Filled from the launching intent in processIntent; every view and analytics method reads it
     * afterwards.
     */
    private SSBPOfferData mOfferData;
    private static final String INTENT_EXTRA_OFFER_DATA = "intent_extra_offer_data";
    private TextView mTitleTxtView;
    private TextView mActionBtnView;
    private TextView mContentTxtView;
    private RelativeLayout mMainView;
    private LinearLayout mCloseBtnView;
    private ImageView mOfferImgView;
    private LinearLayout mVideoLayout;

    /**
     * Sets the window to 95% of the display width with content height, centred. For example, a
     * 1080-pixel-wide display gives a 1026-pixel window. Failures are only logged, leaving the
     * default window size.
     */
    private void adjustWindow() {
        try {
            final Window window = getWindow();
            final Point point = new Point();

            WindowManager wnd = window != null ? window.getWindowManager() : null;
            if (wnd != null) {
                wnd.getDefaultDisplay().getSize(point);
                window.setLayout((int) (point.x * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
            }

        } catch (Exception e) {
            LogUtil.rawE(TAG, "adjustWindow failed", e);
        }
    }

    /**
     * Every event is tagged with type "offer" plus the current offer's id and receive time, so
     * mOfferData must already be set.
     */
    private void analytics(final SSBPAnalyticsData.Builder builder) {
        SSBPAnalyticsManager.getInstance(this)
                .postEvent(builder.setType("offer").setMessageId(mOfferData.offerId)
                        .setReceivedAt(mOfferData.receivedAt));
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void clipImageCorner() {
        try {
            if (!DESIGN.DESIGN1.equals(mOfferData.getDesign())) return;
            mOfferImgView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    try {
                        int dimDpCorner = 22;
                        outline.setRoundRect(0, 0, view.getWidth(), (int) view.getHeight() + dimDpCorner, dimDpCorner);
                    } catch (Exception e) {
                        LogUtil.rawE(TAG, e);
                    }
                }
            });

            mOfferImgView.setClipToOutline(true);
        } catch (Exception e) {
            LogUtil.rawE(TAG, e);
            finish();
        }

    }

    /**
     * Maps a colour code to a button background drawable, or returns -1 for an unknown code. It
     * also returns -1 when the switch throws, for example on a null code. For TRANSPARENT and
     * WHITE it also changes the text colour of btn, so calling it has a side effect beyond the
     * return value.
     */
    private int getButtonDrawable(String buttonCol, TextView btn) {
        int button = -1;
        try {
            switch (buttonCol) {
                case "BLACK":
                    button = R.drawable.sdk_btn_notification_black;
                    break;
                case "BLUE":
                    button = R.drawable.sdk_btn_notification_blue;
                    break;
                case "CYAN":
                    button = R.drawable.sdk_btn_notification_cyan;
                    break;
                case "DKGRA":
                    button = R.drawable.sdk_btn_notification_dkgray;
                    break;
                case "GRAY":
                    button = R.drawable.sdk_btn_notification_gray;
                    break;
                case "GREEN":
                    button = R.drawable.sdk_btn_notification_green;
                    break;
                case "LTGRAY":
                    button = R.drawable.sdk_btn_notification_ltggray;
                    break;
                case "MAGENTA":
                    button = R.drawable.sdk_btn_notification_magenta;
                    break;
                case "RED":
                    button = R.drawable.sdk_btn_notification_red;
                    break;
                case "TRANSPARENT":
                    btn.setTextColor(ContextCompat.getColor(this, R.color.sdkColorListItemTitle));
                    button = R.drawable.sdk_btn_notification_transparent;
                    break;
                case "WHITE":
                    btn.setTextColor(ContextCompat.getColor(this, R.color.sdkColorListItemTitle));
                    button = R.drawable.sdk_btn_notification_white;
                    break;
                case "YELLOW":
                    button = R.drawable.sdk_btn_notification_yellow;
                    break;

            }

        } catch (Exception e) {
            LogUtil.rawE("Exception", e);
        }
        return button;

    }

    /**
     * Static factory taking a Context, unlike Activity.getIntent(). FLAG_ACTIVITY_NEW_TASK is set
     * because starting an activity from a non-activity context requires it.
     */
    public static Intent getIntent(Context context, SSBPOfferData data) {
        Intent intent = new Intent(context, SSBPOfferPopupActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(INTENT_EXTRA_OFFER_DATA, data);
        return intent;
    }

    /**
     * Posts the "tap" event only when the offer yields an intent to open. A video URL takes
     * precedence. Otherwise a "url" type records url under "url", a "dlink" type records url under
     * "dlink", and any other type sends no params.
     */
    private void handleOfferViewClick() {
        if (mOfferData == null) {
            return;
        }

        Intent intent = mOfferData.getOfferIntent(this);

        if (intent != null) {
            analytics(new SSBPAnalyticsData.Builder()
                    .setAction("tap")
                    .setParams(new HashMap<String, String>() {
                        {
                            if (mOfferData.hasVideo()) {
                                put("url", mOfferData.videoUrl);
                            } else {
                                switch (mOfferData.type) {
                                    case "url":
                                        put("url", mOfferData.url);
                                        break;
                                    case "dlink":
                                        put("dlink", mOfferData.url);
                                        break;
                                }
                            }

                        }
                    }));
            // A failure to start the target activity is logged and swallowed; the caller still
            // finishes the popup.
            try {
                startActivity(intent);
            } catch (Exception e) {
                LogUtil.rawE(TAG, "handleOfferViewClick - error:", e);
            }
        }
    }

    /**
     * Runs again on each new intent, re-inflating the layout and rebinding every view field before
     * setUpView. Each call posts a fresh "show" event, even for a repeat delivery.
     */
    private void processIntent(Intent intent) {

        mOfferData = intent.getParcelableExtra(INTENT_EXTRA_OFFER_DATA);
        if (mOfferData == null) {
            finish();
            return;
        }
        // DESIGN1 gets notification layout 1, and every other design, including DESIGN0 and
        // DESIGN2, gets layout 2.
        if (DESIGN.DESIGN1.equals(mOfferData.getDesign())) {
            this.setContentView(R.layout.sdk_dialog_fragment_notification1);
        } else {
            this.setContentView(R.layout.sdk_dialog_fragment_notification2);
        }

        mMainView = findViewById(R.id.sdk_rlt_main_view);
        mCloseBtnView = findViewById(R.id.sdk_ll_close);
        mOfferImgView = findViewById(R.id.sdk_iv_notification);
        mVideoLayout = findViewById(R.id.sdk_ll_play_video);
        mTitleTxtView = findViewById(R.id.sdk_tv_title);
        mContentTxtView = findViewById(R.id.sdk_tv_content);
        mActionBtnView = findViewById(R.id.sdk_btn_notification);

        // setUpView must run before clipImageCorner so the view fields are bound and the content
        // is set.
        setUpView();
        clipImageCorner();


        analytics(new SSBPAnalyticsData.Builder()
                .setAction("show"));

    }

    /**
     * Only DESIGN1 shows a styled action button. A click on it is forwarded to the main view, so
     * it follows the same tap, open and finish path.
     */
    private void setUpButton() {
        try {
            if (!DESIGN.DESIGN1.equals(mOfferData.getDesign())) return;
            mActionBtnView.setText(mOfferData.button);
            // The drawable is applied only when the colour code is recognised. Otherwise the
            // layout's default background stays.
            if (getButtonDrawable(mOfferData.buttonCol, mActionBtnView) != -1) {
                mActionBtnView.setBackgroundResource(getButtonDrawable(mOfferData.buttonCol, mActionBtnView));
            }

            mActionBtnView.setOnClickListener(view -> {
                mMainView.performClick();

            });
        } catch (Exception e) {
            LogUtil.rawE("Exception", e);
        }
    }

    /**
     * Any exception while binding closes the popup instead of showing a partly filled one.
     */
    private void setUpView() {
        try {
            mTitleTxtView.setText(mOfferData.title);
            mContentTxtView.setText(mOfferData.desc);
            // The handler finishes after trying to open the offer, whether or not an intent or
            // activity start succeeded.
            mMainView.setOnClickListener(view -> {
                handleOfferViewClick();
                finish();
            });

            mCloseBtnView.setOnClickListener(view -> {
                analytics(new SSBPAnalyticsData.Builder()
                        .setAction("close"));
                finish();

            });
            if (mOfferData.hasVideo()) {
                mVideoLayout.setVisibility(View.VISIBLE);
            } else {
                mVideoLayout.setVisibility(View.GONE);
            }
            setUpButton();

            // A null or empty large-image URL leaves a gray placeholder. Otherwise the image is
            // loaded asynchronously into the view.
            if (mOfferData.imageL == null || mOfferData.imageL.isEmpty()) {
                mOfferImgView.setBackgroundColor(getResources().getColor(R.color.sdkColorGray));
            } else {

                new DownloadImageTask(mOfferImgView).execute(mOfferData.imageL);
            }

            // Limit the content height to 80% of the screen minus the other views once they are measured
            mOfferImgView.post(() -> {
                // Runs after layout, so the measured heights are real. For example, a 2000-pixel
                // screen gives 1600, and subtracting a 600 image, a 100 title and a 150 button
                // leaves a 850 maximum for the content.
                float mConstantHeightContent = mOfferImgView.getMeasuredHeight() + mTitleTxtView.getMeasuredHeight() + mActionBtnView.getMeasuredHeight();
                float viewHeight = (float) (getResources().getDisplayMetrics().heightPixels * 0.8) - mConstantHeightContent;
                mContentTxtView.setMaxHeight((int) viewHeight);

                mContentTxtView.setText(mOfferData.desc);
                mContentTxtView.setVerticalScrollBarEnabled(true);
                // The scrolling movement method lets text beyond the capped height be scrolled
                // inside the TextView.
                mContentTxtView.setMovementMethod(new ScrollingMovementMethod());
            });


        } catch (Exception e) {
            finish();
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the fade animations replace the default close transition,
        // including for every internal finish call.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);

        if (getIntent() == null) {
            finish();
        }
        processIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, so SSBPOfferManager gets to process its queue, if one
        // exists, whenever this popup is torn down.
        SSBPOfferManager.processQueueIfExisted();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        processIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on every pause, so the manager sees the popup as not displayed while it is
        // hidden or being replaced.
        SSBPOfferManager.setOfferPopupDisplayStatus(false);
    }

    @Override
    public void onResume() {
        // Sized on every resume, before super.onResume, so the window layout is set each time the
        // popup returns.
        adjustWindow();
        super.onResume();
        SSBPOfferManager.setOfferPopupDisplayStatus(true);
    }

    /**
     * Only DESIGN1 is checked anywhere here; the other values all take the layout-2 path.
     */
    public enum DESIGN {
        DESIGN0, DESIGN1, DESIGN2
    }

}
