/*
 * Binds the three child views of sdk_notification_collapsed, an ImageView and two TextViews under
 * a RelativeLayout root, to final fields. Both inflate methods end in bind, which checks the IDs
 * in the order image, content, title and throws on the first one absent, so a binding is returned
 * only when all three are found.
 */
package jp.dormelix.ssbp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.dormelix.ssbp.sdk.R;

public final class SdkNotificationCollapsedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView sdkIvNotification;

  @NonNull
  public final TextView sdkTvContent;

  @NonNull
  public final TextView sdkTvTitle;

  /**
   * Takes the references as given; only bind checks that they are non-null.
   */
  public SdkNotificationCollapsedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sdkIvNotification, @NonNull TextView sdkTvContent,
      @NonNull TextView sdkTvTitle) {
    this.rootView = rootView;
    this.sdkIvNotification = sdkIvNotification;
    this.sdkTvContent = sdkTvContent;
    this.sdkTvTitle = sdkTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkNotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkNotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using parent only for layout params; the lines below attach the root
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sdk_notification_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a RelativeLayout that contains all three IDs. For example, with
   * sdk_tv_content and sdk_tv_title both absent, the exception names sdk_tv_content, since it is
   * checked second.
   */
  @NonNull
  public static SdkNotificationCollapsedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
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

      // All three lookups succeeded, so only the RelativeLayout cast can still fail here.
      return new SdkNotificationCollapsedBinding((RelativeLayout) rootView, sdkIvNotification,
          sdkTvContent, sdkTvTitle);
    }
    // Reached after the first failed lookup; the ID left in id is resolved to its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
