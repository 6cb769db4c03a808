/*
 * Keeps direct references to the views of the sdk_notification_coupon_conllapsed layout, a
 * RelativeLayout holding an ImageView and a TextView. Both inflate methods build the tree and pass
 * it to bind. bind finds each child by id and throws if one is absent, so an object returned by
 * bind has every field set.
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

public final class SdkNotificationCouponConllapsedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView sdkIvNotification;

  @NonNull
  public final TextView sdkTvTitle;

  public SdkNotificationCouponConllapsedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sdkIvNotification, @NonNull TextView sdkTvTitle) {
    this.rootView = rootView;
    this.sdkIvNotification = sdkIvNotification;
    this.sdkTvTitle = sdkTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkNotificationCouponConllapsedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkNotificationCouponConllapsedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: parent only lends layout parameters, and the root is added by
    // hand afterwards. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sdk_notification_coupon_conllapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkNotificationCouponConllapsedBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    // Views are checked image first, then title, so only the first missing one is reported. A tree
    // with the image but no title leaves id at R.id.sdk_tv_title, and the message carries that
    // resource's full name.
    missingId: {
      id = R.id.sdk_iv_notification;
      ImageView sdkIvNotification = ViewBindings.findChildViewById(rootView, id);
      if (sdkIvNotification == null) {
        break missingId;
      }

      id = R.id.sdk_tv_title;
      TextView sdkTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (sdkTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout, after both children
      // were already found.
      return new SdkNotificationCouponConllapsedBinding((RelativeLayout) rootView,
          sdkIvNotification, sdkTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
