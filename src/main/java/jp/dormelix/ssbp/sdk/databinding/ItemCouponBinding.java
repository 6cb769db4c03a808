/*
 * Binds the item_coupon layout, whose root is a FrameLayout, by inflating it and resolving eleven
 * child views into final fields. Both inflate overloads lead to bind, which finds each view by id
 * in declaration order. bind either returns a complete binding or throws, naming the first absent
 * id. The layout mixes snake_case and camelCase ids, and the fields give each one a camelCase
 * name.
 */
package jp.dormelix.ssbp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.dormelix.ssbp.sdk.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Guidelines are bound like any other child, so removing one from the layout makes bind throw
   * even though no code may touch the field.
   */
  @NonNull
  public final Guideline brandGuidelineVer;

  @NonNull
  public final Guideline favoriteGuidelineVer;

  @NonNull
  public final ImageView imBrandLogo;

  @NonNull
  public final ImageView imvCoupon;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View itemBrandGuide;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final ImageView itemFavorite;

  @NonNull
  public final View itemFavoriteGuide;

  @NonNull
  public final ImageView itemNew;

  @NonNull
  public final ConstraintLayout itemUsed;

  @NonNull
  public final TextView tvCouponName;

  /**
   * Stores the views as given, with no checks. bind is what guarantees every argument was found
   * under the root.
   */
  public ItemCouponBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline brandGuidelineVer, @NonNull Guideline favoriteGuidelineVer,
      @NonNull ImageView imBrandLogo, @NonNull ImageView imvCoupon, @NonNull View itemBrandGuide,
      @NonNull CardView itemCardView, @NonNull ImageView itemFavorite,
      @NonNull View itemFavoriteGuide, @NonNull ImageView itemNew,
      @NonNull ConstraintLayout itemUsed, @NonNull TextView tvCouponName) {
    this.rootView = rootView;
    this.brandGuidelineVer = brandGuidelineVer;
    this.favoriteGuidelineVer = favoriteGuidelineVer;
    this.imBrandLogo = imBrandLogo;
    this.imvCoupon = imvCoupon;
    this.itemBrandGuide = itemBrandGuide;
    this.itemCardView = itemCardView;
    this.itemFavorite = itemFavorite;
    this.itemFavoriteGuide = itemFavoriteGuide;
    this.itemNew = itemNew;
    this.itemUsed = itemUsed;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is done only below.
    // attachToParent true therefore needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in this fixed order, and the first null breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.brand_guideline_ver;
      Guideline brandGuidelineVer = ViewBindings.findChildViewById(rootView, id);
      if (brandGuidelineVer == null) {
        break missingId;
      }

      id = R.id.favorite_guideline_ver;
      Guideline favoriteGuidelineVer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteGuidelineVer == null) {
        break missingId;
      }

      id = R.id.imBrandLogo;
      ImageView imBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (imBrandLogo == null) {
        break missingId;
      }

      id = R.id.imvCoupon;
      ImageView imvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imvCoupon == null) {
        break missingId;
      }

      // Layout id item_brand_guide maps to the field itemBrandGuide. The R constant must match the
      // layout's id exactly, or this lookup returns null and bind throws.
      id = R.id.item_brand_guide;
      View itemBrandGuide = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandGuide == null) {
        break missingId;
      }

      id = R.id.itemCardView;
      CardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.itemFavorite;
      ImageView itemFavorite = ViewBindings.findChildViewById(rootView, id);
      if (itemFavorite == null) {
        break missingId;
      }

      id = R.id.item_favorite_guide;
      View itemFavoriteGuide = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteGuide == null) {
        break missingId;
      }

      id = R.id.itemNew;
      ImageView itemNew = ViewBindings.findChildViewById(rootView, id);
      if (itemNew == null) {
        break missingId;
      }

      id = R.id.itemUsed;
      ConstraintLayout itemUsed = ViewBindings.findChildViewById(rootView, id);
      if (itemUsed == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemCouponBinding((FrameLayout) rootView, brandGuidelineVer, favoriteGuidelineVer,
          imBrandLogo, imvCoupon, itemBrandGuide, itemCardView, itemFavorite, itemFavoriteGuide,
          itemNew, itemUsed, tvCouponName);
    }
    // If only tvCouponName is missing, every earlier lookup succeeded and id is R.id.tvCouponName.
    // The thrown message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
