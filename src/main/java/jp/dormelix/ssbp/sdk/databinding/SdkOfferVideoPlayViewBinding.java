/*
 * Keeps direct references to the views of the sdk_offer_video_play_view layout: a LinearLayout
 * root containing a BrightcoveExoPlayerVideoView, a YouTubePlayerView, a RelativeLayout and a
 * LinearLayout. inflate creates the tree and defers to bind. bind looks up all four children by id
 * and throws if any is absent, so both player views exist in every instance bind returns.
 */
package jp.dormelix.ssbp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import jp.dormelix.ssbp.sdk.R;

public final class SdkOfferVideoPlayViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BrightcoveExoPlayerVideoView sdkBrightcoveVideoView;

  @NonNull
  public final RelativeLayout sdkClMainView;

  @NonNull
  public final LinearLayout sdkLlClose;

  @NonNull
  public final YouTubePlayerView viewYoutubePlayer;

  public SdkOfferVideoPlayViewBinding(@NonNull LinearLayout rootView,
      @NonNull BrightcoveExoPlayerVideoView sdkBrightcoveVideoView,
      @NonNull RelativeLayout sdkClMainView, @NonNull LinearLayout sdkLlClose,
      @NonNull YouTubePlayerView viewYoutubePlayer) {
    this.rootView = rootView;
    this.sdkBrightcoveVideoView = sdkBrightcoveVideoView;
    this.sdkClMainView = sdkClMainView;
    this.sdkLlClose = sdkLlClose;
    this.viewYoutubePlayer = viewYoutubePlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkOfferVideoPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the root is inflated without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkOfferVideoPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, not by the inflater. A true attachToParent
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.sdk_offer_video_play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkOfferVideoPlayViewBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    // Lookups run Brightcove view, RelativeLayout, close layout, then YouTube view, and stop at
    // the first null. A layout missing only the YouTube view reports view_youtube_player after the
    // other three were found.
    missingId: {
      id = R.id.sdk_brightcove_video_view;
      // The assignment also casts, so a view with this id that is not a
      // BrightcoveExoPlayerVideoView throws ClassCastException here instead of the missing-view
      // error.
      BrightcoveExoPlayerVideoView sdkBrightcoveVideoView = ViewBindings.findChildViewById(rootView, id);
      if (sdkBrightcoveVideoView == null) {
        break missingId;
      }

      id = R.id.sdk_cl_main_view;
      RelativeLayout sdkClMainView = ViewBindings.findChildViewById(rootView, id);
      if (sdkClMainView == null) {
        break missingId;
      }

      id = R.id.sdk_ll_close;
      LinearLayout sdkLlClose = ViewBindings.findChildViewById(rootView, id);
      if (sdkLlClose == null) {
        break missingId;
      }

      id = R.id.view_youtube_player;
      YouTubePlayerView viewYoutubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewYoutubePlayer == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the bound view is a LinearLayout.
      return new SdkOfferVideoPlayViewBinding((LinearLayout) rootView, sdkBrightcoveVideoView,
          sdkClMainView, sdkLlClose, viewYoutubePlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
