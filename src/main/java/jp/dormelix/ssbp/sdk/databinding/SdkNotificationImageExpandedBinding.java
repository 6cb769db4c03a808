/*
 * Keeps direct references to the views of the sdk_notification_image_expanded layout: a
 * LinearLayout root holding a Button, an ImageView and two TextViews. Callers get an instance
 * through inflate, which creates the tree, or through bind, which wraps a tree they already have.
 * Both paths end in bind, which resolves every child by id before constructing, so an instance
 * from bind has no null field.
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

public final class SdkNotificationImageExpandedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button sdkBtnAction;

  @NonNull
  public final ImageView sdkIvNotification;

  @NonNull
  public final TextView sdkTvContent;

  @NonNull
  public final TextView sdkTvTitle;

  /**
   * Performs no checks of its own. bind is the path that ensures all four views were found under
   * one root.
   */
  public SdkNotificationImageExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull Button sdkBtnAction, @NonNull ImageView sdkIvNotification,
      @NonNull TextView sdkTvContent, @NonNull TextView sdkTvTitle) {
    this.rootView = rootView;
    this.sdkBtnAction = sdkBtnAction;
    this.sdkIvNotification = sdkIvNotification;
    this.sdkTvContent = sdkTvContent;
    this.sdkTvTitle = sdkTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkNotificationImageExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkNotificationImageExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by adding the root after inflation rather than by the inflater. A
    // true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.sdk_notification_image_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkNotificationImageExpandedBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    // Lookups run button, image, content, title, and the first null breaks out with id naming that
    // view. For example, a missing content TextView yields an exception carrying the full resource
    // name of sdk_tv_content.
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

      return new SdkNotificationImageExpandedBinding((LinearLayout) rootView, sdkBtnAction,
          sdkIvNotification, sdkTvContent, sdkTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
