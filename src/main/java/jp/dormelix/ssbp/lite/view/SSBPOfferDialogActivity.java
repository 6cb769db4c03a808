/*
 * Presents an offer as a non-cancelable AlertDialog on top of a dialog-style activity and posts
 * analytics for its showing and the user's choice. processIntent reads the offer from each intent,
 * from onCreate or onNewIntent, closes at once if the intent or offer is missing, and otherwise
 * builds the dialog and posts a "show" event. Ok posts a "tap" event with the target, opens the
 * offer's intent if there is one, and finishes; Cancel posts "close" and finishes. Lifecycle
 * callbacks tell the offer manager whether the popup is visible and, on destroy, to process its
 * queue.
 */
package jp.dormelix.ssbp.lite.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.SSBPOfferData;
import jp.dormelix.ssbp.lite.SSBPOfferManager;
import jp.dormelix.ssbp.lite.analytics.SSBPAnalyticsData;
import jp.dormelix.ssbp.lite.analytics.SSBPAnalyticsManager;
import jp.dormelix.ssbp.sdk.R;

public class SSBPOfferDialogActivity extends FragmentActivity {
    private static final String TAG = SSBPOfferDialogActivity.class.getSimpleName();
    private SSBPOfferData mOfferData;
    public static final String INTENT_EXTRA_OFFER_DATA = "intent_extra_offer_data";

    @Override
    public void onResume() {
        super.onResume();
        // Reports the popup as on screen; onPause clears it again.
        SSBPOfferManager.setOfferPopupDisplayStatus(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        SSBPOfferManager.setOfferPopupDisplayStatus(false);
    }

    @Override
    public void onDestroy() {
        // Lets the offer manager show the next queued offer once this one is gone.
        SSBPOfferManager.processQueueIfExisted();
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside the window don't close it, so the dialog buttons are the way out.
        setFinishOnTouchOutside(false);
        processIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        processIntent(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish in this activity ends with a fade instead of the default window animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    private void processIntent(Intent intent) {
        if (intent == null) {
            finish();
            return;
        }

        mOfferData = intent.getParcelableExtra(INTENT_EXTRA_OFFER_DATA);

        if (mOfferData == null) {
            finish();
            return;
        }

        createOfferDialog(mOfferData);
        // Posted after the dialog is built; analytics reads the field set just above.
        analytics(new SSBPAnalyticsData.Builder().setAction("show"));
    }

    /**
     * The parameter shadows the field; the tap parameters read the field through the outer this,
     * while the offer intent comes from the parameter.
     */
    private void createOfferDialog(final SSBPOfferData mOfferData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog);

        builder.setTitle(mOfferData.title).setCancelable(false)
                .setMessage(mOfferData.desc)
                .setPositiveButton("Ok", (dialogInterface, i) -> {
                    analytics(new SSBPAnalyticsData.Builder().setAction("tap").setParams(new HashMap<String, String>() {{
                        // Video offers report the video URL under url; others report url or dlink
                        // by type, and other types send no parameters.
                        if (SSBPOfferDialogActivity.this.mOfferData.hasVideo()) {
                            put("url", SSBPOfferDialogActivity.this.mOfferData.videoUrl);
                        } else {
                            switch (SSBPOfferDialogActivity.this.mOfferData.type) {
                                case "url":
                                    put("url", SSBPOfferDialogActivity.this.mOfferData.url);
                                    break;

                                case "dlink":
                                    put("dlink", SSBPOfferDialogActivity.this.mOfferData.url);
                                    break;
                            }
                        }
                    }}));

                    Intent offerIntent = mOfferData.getOfferIntent(SSBPOfferDialogActivity.this);

                    if (offerIntent != null) {
                        // A launch failure is only logged, and the activity still finishes below.
                        try {
                            startActivity(offerIntent);
                        } catch (Exception e) {
                            LogUtil.rawE(TAG, "createOfferDialog - error:", e);
                        }
                    }

                    finish();
                })
                .setNegativeButton("Cancel", (dialogInterface, i) -> {
                    analytics(new SSBPAnalyticsData.Builder().setAction("close"));
                    finish();
                });

        builder.create().show();
    }

    /**
     * Builds the launch intent with the offer under INTENT_EXTRA_OFFER_DATA; NEW_TASK lets a
     * non-activity context start it.
     */
    public static Intent getIntent(Context context, SSBPOfferData data) {
        Intent i = new Intent(context, SSBPOfferDialogActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra(INTENT_EXTRA_OFFER_DATA, data);
        return i;
    }

    private void analytics(SSBPAnalyticsData.Builder event) {
        // Stamps each event as an offer event with the current offer's id and received time.
        SSBPAnalyticsManager.getInstance(this).postEvent(event.setType("offer").setMessageId(mOfferData.offerId).setReceivedAt(mOfferData.receivedAt));
    }
}
