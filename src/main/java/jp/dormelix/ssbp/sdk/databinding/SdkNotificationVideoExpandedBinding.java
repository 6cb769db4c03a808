/*
 * Keeps direct references to the views of the sdk_notification_video_expanded layout: a
 * LinearLayout root with a Button, an ImageView, a nested LinearLayout and two TextViews. inflate
 * builds the tree, optionally adds it to a parent, and delegates to bind. bind resolves the five
 * children by id in a fixed order and either returns a fully populated instance or throws, never a
 * partial one.
 */
package jp.dormelix.ssbp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.dormelix.ssbp.sdk.R;

public final class SdkNotificationVideoExpandedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button sdkBtnAction;

  @NonNull
  public final ImageView sdkIvNotification;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass. Any
   * other view type would fail the cast made when bind assigns the lookup result.
   */
  @NonNull
  public final LinearLayout sdkLlPlayVideo;

  @NonNull
  public final TextView sdkTvContent;

  @NonNull
  public final TextView sdkTvTitle;

  public SdkNotificationVideoExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull Button sdkBtnAction, @NonNull ImageView sdkIvNotification,
      @NonNull LinearLayout sdkLlPlayVideo, @NonNull TextView sdkTvContent,
      @NonNull TextView sdkTvTitle) {
    this.rootView = rootView;
    this.sdkBtnAction = sdkBtnAction;
    this.sdkIvNotification = sdkIvNotification;
    this.sdkLlPlayVideo = sdkLlPlayVideo;
    this.sdkTvContent = sdkTvContent;
    this.sdkTvTitle = sdkTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkNotificationVideoExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Takes no parent, so the root gets no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkNotificationVideoExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; addView below does it. That requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sdk_notification_video_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkNotificationVideoExpandedBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, and the code after the block reports it. If both the Button and the title are
    // absent, only sdk_btn_action is named, because it is checked first.
    missingId: {
      id = R.id.sdk_btn_action;
      Button sdkBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (sdkBtnAction == null) {
        break missingId;
      }

      id = R.id.sdk_iv_notification;
      ImageView sdkIvNotification = ViewBindings.findChildViewById(rootView, id);
      if (sdkIvNotification == null) {
        break missingId;
      }

      id = R.id.sdk_ll_play_video;
      LinearLayout sdkLlPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (sdkLlPlayVideo == null) {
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

      return new SdkNotificationVideoExpandedBinding((LinearLayout) rootView, sdkBtnAction,
          sdkIvNotification, sdkLlPlayVideo, sdkTvContent, sdkTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
