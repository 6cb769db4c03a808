/*
 * Shows an offer's video full width in a dialog-style activity, playing a YouTube link in the
 * YouTube player view or any other link as an HLS stream in the Brightcove view. Each intent,
 * first from onCreate and later from onNewIntent, goes through processIntent, which reads the
 * offer, sizes the main view and picks the player from the offer's video type. The close control
 * posts a "close" analytics event, may first open the offer's landing target, and finishes. Resume
 * and pause report the popup as shown or hidden to the offer manager, and destruction releases the
 * YouTube view and asks the manager to run any queued offer.
 */
package jp.dormelix.ssbp.lite.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.SSBPOfferData;
import jp.dormelix.ssbp.lite.SSBPOfferManager;
import jp.dormelix.ssbp.lite.analytics.SSBPAnalyticsData;
import jp.dormelix.ssbp.lite.analytics.SSBPAnalyticsManager;
import jp.dormelix.ssbp.sdk.R;

public class OfferVideoPlayView extends FragmentActivity {

    private String TAG = OfferVideoPlayView.class.getSimpleName();
    private static Context mContext;
    private RelativeLayout mMainView;
    private LinearLayout mCloseLayout;
    private BrightcoveExoPlayerVideoView mBrightCoveVideoView;
    /**
     * YouTube player view from the layout; its name differs only by letter case from the player
     * object below.
     */
    private YouTubePlayerView mYoutubePlayer;
    /**
     * Player object handed over in onReady; it stays null until the first YouTube video is ready,
     * so later YouTube intents load into it instead of adding another listener.
     */
    private YouTubePlayer mYouTubePlayer;
    /**
     * Offer from the latest intent; the close listener and analytics read it, so processIntent
     * must have set it before either runs.
     */
    private SSBPOfferData mOfferData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_offer_video_play_view);

        //get main view
        mMainView = findViewById(R.id.sdk_cl_main_view);
        //get view for video player
        mBrightCoveVideoView = findViewById(R.id.sdk_brightcove_video_view);
        //get view for youtube player
        mYoutubePlayer = findViewById(R.id.view_youtube_player);

        mCloseLayout = findViewById(R.id.sdk_ll_close);
        // The listener reads mOfferData only when clicked, which happens after processIntent below
        // has set it.
        mCloseLayout.setOnClickListener(closeBtnClickListener);

        // Taps outside the window don't close it, so leaving goes through the close control or the
        // back key.
        setFinishOnTouchOutside(false);
        processIntent(getIntent());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the offer popup as not on screen while paused, pairing with the true set in
        // onResume.
        SSBPOfferManager.setOfferPopupDisplayStatus(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        SSBPOfferManager.setOfferPopupDisplayStatus(true);
    }

    @Override
    public void onDestroy() {
        // The YouTube view is released before the manager is asked to show the next queued offer,
        // if any.
        mYoutubePlayer.release();
        SSBPOfferManager.processQueueIfExisted();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Stops what the previous intent was playing before the new offer's video is loaded into
        // the same players.
        mBrightCoveVideoView.pause();

        if (mYouTubePlayer != null) {
            mYouTubePlayer.pause();
        }

        processIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // Routes back through the close listener so the close event is posted and any landing
        // target opened; that listener already calls finish before super runs.
        mCloseLayout.performClick();
        super.onBackPressed();
    }

    private void processIntent(Intent intent) {
        // Same extra key that getIntent writes.
        mOfferData = intent.getParcelableExtra("intent_extra_offer_data");
        String videoUrl = mOfferData.videoUrl;

        // An offer without a video URL returns RESULT_CANCELED and closes at once.
        if (TextUtils.isEmpty(videoUrl)) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int screenWidth = metrics.widthPixels;

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mMainView.getLayoutParams();
            // Leaves 20 pixels of the screen width free, so a 1080 px wide screen gives a 1060 px
            // main view; the cast requires the main view to sit inside a LinearLayout.
            params.width = screenWidth - 20;
            mMainView.setLayoutParams(params);

            // The type string is upper-cased to match the enum constant, so "youtube" selects
            // YOUTUBE; a string with no matching constant makes valueOf throw
            // IllegalArgumentException.
            SSBPOfferData.VideoType videoType = SSBPOfferData.VideoType.valueOf(mOfferData.videoType.toUpperCase());

            switch (videoType) {
                case YOUTUBE:
                    processYoutubeVideo(videoUrl);
                    break;

                case DEFAULT:
                    processDefaultVideo(videoUrl);
                    break;
            }
        }
    }

    private void processYoutubeVideo(String videoUrl) {
        mBrightCoveVideoView.setVisibility(View.GONE);
        mYoutubePlayer.setVisibility(View.VISIBLE);

        try {
            // The id comes from the v query parameter, so a watch?v=abc link gives abc; a link
            // with no v parameter gets only a log entry and no video.
            URL fullUrl = new URL(videoUrl);
            Map<String, String> params = splitQuery(fullUrl);
            String videoId = params.get("v");

            if (videoId != null && !videoId.isEmpty()) {
                // For the first YouTube video the player arrives later in onReady, which keeps it,
                // installs a stripped-down UI and loads the video from 0 seconds; later calls load
                // straight into the kept player.
                if (mYouTubePlayer == null) {
                    mYoutubePlayer.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                        @Override
                        public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                            super.onReady(youTubePlayer);
                            mYouTubePlayer = youTubePlayer;

                            // Hides the title, buttons, time, seek bar and buffering bar, leaving
                            // a plain playback surface.
                            DefaultPlayerUiController uiController = new DefaultPlayerUiController(mYoutubePlayer, youTubePlayer);
                            uiController.setVideoTitle("");
                            uiController.showYouTubeButton(false);
                            uiController.showFullscreenButton(false);
                            uiController.showMenuButton(false);
                            uiController.showCurrentTime(false);
                            uiController.showDuration(false);
                            uiController.showSeekBar(false);
                            uiController.showBufferingProgress(false);
                            uiController.showVideoTitle(false);

                            mYoutubePlayer.setCustomPlayerUi(uiController.getRootView());
                            youTubePlayer.loadVideo(videoId, 0);

                        }
                    });
                } else {
                    mYouTubePlayer.loadVideo(videoId, 0);
                }
            } else {
                Log.e(TAG, "Youtube link is not valid. The link now contain VideoId. Sample: https://www.youtube.com/watch?v={videoId}");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Log.e(TAG, "Youtube link is not valid. Error when parse Youtube URL link. Please re-check!");
        } catch (MalformedURLException e) {
            e.printStackTrace();
            Log.e(TAG, "Youtube link is not valid. Error when parse Youtube URL link. Please re-check!");
        }

    }

    private void processDefaultVideo(String videoUrl) {
        try {
            mYoutubePlayer.setVisibility(View.GONE);
            mBrightCoveVideoView.setVisibility(View.VISIBLE);
            // No media controller is attached, so the viewer gets no seek or pause controls.
            mBrightCoveVideoView.setMediaController((MediaController) null);

            if (!videoUrl.startsWith("http://") && !videoUrl.startsWith("https://")) {
                videoUrl = "http://" + videoUrl;
            }

            // The URL is always treated as an HLS stream.
            Video video = Video.createVideo(videoUrl, DeliveryType.HLS);

            mBrightCoveVideoView.add(video);
            mBrightCoveVideoView.start();
        } catch (Exception e) {
            LogUtil.e(OfferVideoPlayView.class.getSimpleName(), "[error= " + e + "]");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Parses the URL query into decoded key/value pairs in their original order. For a=1&b&a=2 it
     * gives a=2 and b="": a pair without = maps to an empty string, and a repeated key keeps its
     * last value but its first position in the LinkedHashMap.
     */
    public static Map<String, String> splitQuery(URL url) throws UnsupportedEncodingException {
        Map<String, String> query_pairs = new LinkedHashMap<String, String>();
        String query = url.getQuery();
        // a URL without a query string has no parameters
        if (query == null) {
            return query_pairs;
        }
        String[] pairs = query.split("&");
        for (String pair : pairs) {
            int idx = pair.indexOf("=");
            query_pairs.put(URLDecoder.decode(idx < 0 ? pair : pair.substring(0, idx), "UTF-8"), URLDecoder.decode(idx < 0 ? "" : pair.substring(idx + 1), "UTF-8"));
        }

        return query_pairs;
    }

    /**
     * Builds the launch intent with the offer under the key processIntent reads; NEW_TASK lets a
     * non-activity context start it.
     */
    public static Intent getIntent(Context context, SSBPOfferData data) {
        Intent i = new Intent(context, OfferVideoPlayView.class);
        i.putExtra("intent_extra_offer_data", data);
        i.setAction(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    private final View.OnClickListener closeBtnClickListener = v -> {
        SSBPAnalyticsData.Builder event = new SSBPAnalyticsData.Builder();
        event.setAction("close");
        // Only offers whose lp is 1 (case ignored) record the target and open it before closing;
        // url and dlink types both send the offer url under different keys, and other types send
        // no parameters.
        if (mOfferData.lp.equalsIgnoreCase("1")) {
            event.setParams(new HashMap<String, String>() {{
                switch (mOfferData.type) {
                    case "url":
                        put("url", mOfferData.url);
                        break;

                    case "dlink":
                        put("dlink", mOfferData.url);
                        break;
                }

            }});

            try {
                // A null intent means there is nothing to open.
                Intent offerIntent = mOfferData.getOfferIntentVideoCheckLP(OfferVideoPlayView.this);

                if (offerIntent != null) {
                    startActivity(offerIntent);
                }
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Log.e(TAG, "Cannot start activity! please re-check!");
            }
        }

        // The event is posted and the activity finished whether or not a target was opened.
        analytics(event);
        finish();
    };

    private void analytics(SSBPAnalyticsData.Builder event) {
        // Stamps each event as an offer event with the current offer's id and received time.
        SSBPAnalyticsManager.getInstance(this).postEvent(event.setType("offer").setMessageId(mOfferData.offerId).setReceivedAt(mOfferData.receivedAt));
    }

}
