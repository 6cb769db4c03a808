/*
 * Binds the activity_coupon_detail layout, whose root is a NestedScrollView, by inflating it and
 * resolving its views into final fields. Both inflate overloads end in bind, which looks up
 * fifteen views by id in a fixed order. bind takes the scroll view from the root itself rather
 * than by lookup. It then either returns a fully populated binding or throws, naming the first
 * view it could not find. Once bind returns, no field holds null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.dormelix.ssbp.sdk.R;

public final class ActivityCouponDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnUseCoupon;

  @NonNull
  public final ImageView imBrandLogo;

  @NonNull
  public final ImageView imShopAddress;

  @NonNull
  public final ImageView imvCoupon;

  @NonNull
  public final ImageView itemFavorite;

  /**
   * This is the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final NestedScrollView itemNesScroll;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final LinearLayout llItemTarm;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvConditions;

  @NonNull
  public final TextView tvConditionsTitle;

  @NonNull
  public final TextView tvContactUrl;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvUseLimit;

  /**
   * Stores the views as given, with no checks. Only bind guarantees that each view exists and that
   * itemNesScroll is the root.
   */
  public ActivityCouponDetailBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnBack,
      @NonNull Button btnUseCoupon, @NonNull ImageView imBrandLogo, @NonNull ImageView imShopAddress,
      @NonNull ImageView imvCoupon, @NonNull ImageView itemFavorite,
      @NonNull NestedScrollView itemNesScroll, @NonNull LinearLayout llItemContainer,
      @NonNull LinearLayout llItemTarm, @NonNull TextView tvBrandName,
      @NonNull TextView tvConditions, @NonNull TextView tvConditionsTitle,
      @NonNull TextView tvContactUrl, @NonNull TextView tvExpiry, @NonNull TextView tvShopAddress,
      @NonNull TextView tvUseLimit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUseCoupon = btnUseCoupon;
    this.imBrandLogo = imBrandLogo;
    this.imShopAddress = imShopAddress;
    this.imvCoupon = imvCoupon;
    this.itemFavorite = itemFavorite;
    this.itemNesScroll = itemNesScroll;
    this.llItemContainer = llItemContainer;
    this.llItemTarm = llItemTarm;
    this.tvBrandName = tvBrandName;
    this.tvConditions = tvConditions;
    this.tvConditionsTitle = tvConditionsTitle;
    this.tvContactUrl = tvContactUrl;
    this.tvExpiry = tvExpiry;
    this.tvShopAddress = tvShopAddress;
    this.tvUseLimit = tvUseLimit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to produce layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create suitable layout params for the root.
    // Attaching happens only below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing view is reported
    // even when several are absent.
    missingId: {
      id = R.id.btnBack;
      // Each typed local relies on the view with this id having the declared class. A wrong class
      // fails with ClassCastException, not with the missing-view message.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnUseCoupon;
      Button btnUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCoupon == null) {
        break missingId;
      }

      id = R.id.imBrandLogo;
      ImageView imBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (imBrandLogo == null) {
        break missingId;
      }

      id = R.id.imShopAddress;
      ImageView imShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (imShopAddress == null) {
        break missingId;
      }

      id = R.id.imvCoupon;
      ImageView imvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imvCoupon == null) {
        break missingId;
      }

      id = R.id.itemFavorite;
      ImageView itemFavorite = ViewBindings.findChildViewById(rootView, id);
      if (itemFavorite == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it is cast instead of searched for. A layout whose
      // root is not a NestedScrollView fails here with ClassCastException before the remaining
      // lookups run.
      NestedScrollView itemNesScroll = (NestedScrollView) rootView;

      id = R.id.llItemContainer;
      LinearLayout llItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemContainer == null) {
        break missingId;
      }

      id = R.id.llItemTarm;
      LinearLayout llItemTarm = ViewBindings.findChildViewById(rootView, id);
      if (llItemTarm == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvConditions;
      TextView tvConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvConditions == null) {
        break missingId;
      }

      id = R.id.tvConditionsTitle;
      TextView tvConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionsTitle == null) {
        break missingId;
      }

      id = R.id.tvContactUrl;
      TextView tvContactUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUrl == null) {
        break missingId;
      }

      id = R.id.tvExpiry;
      TextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tvShopAddress;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tvUseLimit;
      TextView tvUseLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUseLimit == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the first and eighth constructor arguments
      // refer to one object.
      return new ActivityCouponDetailBinding((NestedScrollView) rootView, btnBack, btnUseCoupon,
          imBrandLogo, imShopAddress, imvCoupon, itemFavorite, itemNesScroll, llItemContainer,
          llItemTarm, tvBrandName, tvConditions, tvConditionsTitle, tvContactUrl, tvExpiry,
          tvShopAddress, tvUseLimit);
    }
    // If btnBack and tvExpiry were both absent, id would still be R.id.btnBack here, because the
    // first failed check breaks out. The message would then name btnBack alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
