/*
 * Binds the views of the sdk_dialog_fragment_notification1 layout, whose root is a RelativeLayout,
 * to typed final fields. Both inflate methods end in bind, which finds seven child views by ID in
 * field order, and the constructor stores them together with the root. A missing ID makes bind
 * throw, so a partly filled binding is never returned.
 */
package jp.dormelix.ssbp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.dormelix.ssbp.sdk.R;

public final class SdkDialogFragmentNotification1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up as a TextView, so the layout may declare this view as a TextView or any subclass of
   * it, including Button.
   */
  @NonNull
  public final TextView sdkBtnNotification;

  @NonNull
  public final ImageView sdkIvNotification;

  @NonNull
  public final LinearLayout sdkLlClose;

  @NonNull
  public final LinearLayout sdkLlPlayVideo;

  /**
   * A RelativeLayout separate from rootView; bind finds it beneath the root by its own ID.
   */
  @NonNull
  public final RelativeLayout sdkRltMainView;

  @NonNull
  public final TextView sdkTvContent;

  @NonNull
  public final TextView sdkTvTitle;

  /**
   * Assigns the references as given; the non-null guarantee comes only from bind.
   */
  public SdkDialogFragmentNotification1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView sdkBtnNotification, @NonNull ImageView sdkIvNotification,
      @NonNull LinearLayout sdkLlClose, @NonNull LinearLayout sdkLlPlayVideo,
      @NonNull RelativeLayout sdkRltMainView, @NonNull TextView sdkTvContent,
      @NonNull TextView sdkTvTitle) {
    this.rootView = rootView;
    this.sdkBtnNotification = sdkBtnNotification;
    this.sdkIvNotification = sdkIvNotification;
    this.sdkLlClose = sdkLlClose;
    this.sdkLlPlayVideo = sdkLlPlayVideo;
    this.sdkRltMainView = sdkRltMainView;
    this.sdkTvContent = sdkTvContent;
    this.sdkTvTitle = sdkTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkDialogFragmentNotification1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkDialogFragmentNotification1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.sdk_dialog_fragment_notification1, parent, false);
    // A true attachToParent with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs from sdk_btn_notification through sdk_tv_title. If sdk_ll_close (checked third) and
   * sdk_tv_title are both absent, the exception names sdk_ll_close. The view passed in must be a
   * RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static SdkDialogFragmentNotification1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.sdk_btn_notification;
      // The generic lookup is cast to TextView on assignment, so a view with this ID of an
      // unrelated type throws ClassCastException here.
      TextView sdkBtnNotification = ViewBindings.findChildViewById(rootView, id);
      if (sdkBtnNotification == null) {
        break missingId;
      }

      id = R.id.sdk_iv_notification;
      ImageView sdkIvNotification = ViewBindings.findChildViewById(rootView, id);
      if (sdkIvNotification == null) {
        break missingId;
      }

      id = R.id.sdk_ll_close;
      LinearLayout sdkLlClose = ViewBindings.findChildViewById(rootView, id);
      if (sdkLlClose == null) {
        break missingId;
      }

      id = R.id.sdk_ll_play_video;
      LinearLayout sdkLlPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (sdkLlPlayVideo == null) {
        break missingId;
      }

      id = R.id.sdk_rlt_main_view;
      RelativeLayout sdkRltMainView = ViewBindings.findChildViewById(rootView, id);
      if (sdkRltMainView == null) {
        break missingId;
      }

      id = R.id.sdk_tv_content;
      TextView sdkTvContent = ViewBindings.findChildViewById(rootView, id);
      if (sdkTvContent == null) {
        break missingId;
      }

      id = R.id.sdk_tv_title;
      TextView sdkTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (sdkTvTitle == null) {
        break missingId;
      }

      // All seven lookups have succeeded, so each argument is non-null here.
      return new SdkDialogFragmentNotification1Binding((RelativeLayout) rootView,
          sdkBtnNotification, sdkIvNotification, sdkLlClose, sdkLlPlayVideo, sdkRltMainView,
          sdkTvContent, sdkTvTitle);
    }
    // Resolves the first missing view's ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
