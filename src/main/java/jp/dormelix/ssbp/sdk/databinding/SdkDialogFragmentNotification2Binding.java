/*
 * Binds the views of sdk_dialog_fragment_notification2 to typed final fields. It uses the same
 * seven child IDs and field types as the notification1 binding, but the root is a LinearLayout.
 * Both inflate methods end in bind, which looks the children up in field order and passes them to
 * the constructor; an absent ID makes bind throw instead of returning a binding.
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

public final class SdkDialogFragmentNotification2Binding implements ViewBinding {
  /**
   * Because this root is a LinearLayout, passing a root inflated from the notification1 layout to
   * bind finds every child but then fails the cast with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sdkBtnNotification;

  @NonNull
  public final ImageView sdkIvNotification;

  @NonNull
  public final LinearLayout sdkLlClose;

  @NonNull
  public final LinearLayout sdkLlPlayVideo;

  /**
   * A RelativeLayout nested under the LinearLayout root and found by its own ID.
   */
  @NonNull
  public final RelativeLayout sdkRltMainView;

  @NonNull
  public final TextView sdkTvContent;

  @NonNull
  public final TextView sdkTvTitle;

  /**
   * Stores references unchecked; bind is what ensures that none of them is null.
   */
  public SdkDialogFragmentNotification2Binding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static SdkDialogFragmentNotification2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkDialogFragmentNotification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means inflate returns the new root; attaching happens below, and only when
    // asked, in which case parent must not be null.
    View root = inflater.inflate(R.layout.sdk_dialog_fragment_notification2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent ID in field order is reported. For example, if sdk_iv_notification is
   * missing, it is named even when later IDs are missing too. The view passed in must be a
   * LinearLayout, or the cast before the constructor call throws.
   */
  @NonNull
  public static SdkDialogFragmentNotification2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.sdk_btn_notification;
      // A view found under this ID that is not a TextView throws ClassCastException on this
      // assignment.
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

      // Every lookup has succeeded here, so the only remaining failure is the cast of rootView.
      return new SdkDialogFragmentNotification2Binding((LinearLayout) rootView, sdkBtnNotification,
          sdkIvNotification, sdkLlClose, sdkLlPlayVideo, sdkRltMainView, sdkTvContent, sdkTvTitle);
    }
    // The ID of the missing view is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
