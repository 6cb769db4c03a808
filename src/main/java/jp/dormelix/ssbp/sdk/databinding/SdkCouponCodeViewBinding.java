/*
 * Gives callers typed references to the views of the sdk_coupon_code_view layout, so they need no
 * per-view lookups. Both inflate methods inflate that layout and pass the result to bind, and bind
 * can also be called on a view inflated elsewhere. bind finds the 21 child views by ID in a fixed
 * order and hands them, with the root, to the constructor, which stores each one in a public final
 * field. A binding is either complete or never created, because a missing ID makes bind throw
 * before any instance exists.
 */
package jp.dormelix.ssbp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.dormelix.ssbp.sdk.R;

public final class SdkCouponCodeViewBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy; every other field refers to a view that bind found beneath
   * it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnBarCodeUnusedAndCLose;

  @NonNull
  public final Button btnBarCodeUseAndCLose;

  @NonNull
  public final Button btnCouponCodeUnusedAndClose;

  @NonNull
  public final Button btnCouponCodeUseAndClose;

  @NonNull
  public final ConstraintLayout ctCouponCode;

  @NonNull
  public final Guideline guidelineEndVer;

  @NonNull
  public final Guideline guidelineStartVer;

  @NonNull
  public final ImageView imBarcode;

  @NonNull
  public final View itemBottomGuide;

  @NonNull
  public final View itemButtonCloseBarcodeGuide;

  @NonNull
  public final View itemButtonCloseCouponGuide;

  @NonNull
  public final View itemTopButtonCloseGuide;

  @NonNull
  public final View itemTopGuide;

  @NonNull
  public final LinearLayout llBarcode;

  @NonNull
  public final LinearLayout llCouponCode;

  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final LinearLayout sdkLlClose;

  @NonNull
  public final LinearLayout sdkLlCloseBarcode;

  @NonNull
  public final LinearLayout sdkLlCloseCouponCode;

  @NonNull
  public final WebView sdkWebview;

  @NonNull
  public final TextView tvCouponCode;

  /**
   * Stores the given references without checking them; only bind verifies that each one is
   * non-null, so code that calls this constructor directly takes on that duty.
   */
  public SdkCouponCodeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBarCodeUnusedAndCLose, @NonNull Button btnBarCodeUseAndCLose,
      @NonNull Button btnCouponCodeUnusedAndClose, @NonNull Button btnCouponCodeUseAndClose,
      @NonNull ConstraintLayout ctCouponCode, @NonNull Guideline guidelineEndVer,
      @NonNull Guideline guidelineStartVer, @NonNull ImageView imBarcode,
      @NonNull View itemBottomGuide, @NonNull View itemButtonCloseBarcodeGuide,
      @NonNull View itemButtonCloseCouponGuide, @NonNull View itemTopButtonCloseGuide,
      @NonNull View itemTopGuide, @NonNull LinearLayout llBarcode,
      @NonNull LinearLayout llCouponCode, @NonNull ConstraintLayout rlMain,
      @NonNull LinearLayout sdkLlClose, @NonNull LinearLayout sdkLlCloseBarcode,
      @NonNull LinearLayout sdkLlCloseCouponCode, @NonNull WebView sdkWebview,
      @NonNull TextView tvCouponCode) {
    this.rootView = rootView;
    this.btnBarCodeUnusedAndCLose = btnBarCodeUnusedAndCLose;
    this.btnBarCodeUseAndCLose = btnBarCodeUseAndCLose;
    this.btnCouponCodeUnusedAndClose = btnCouponCodeUnusedAndClose;
    this.btnCouponCodeUseAndClose = btnCouponCodeUseAndClose;
    this.ctCouponCode = ctCouponCode;
    this.guidelineEndVer = guidelineEndVer;
    this.guidelineStartVer = guidelineStartVer;
    this.imBarcode = imBarcode;
    this.itemBottomGuide = itemBottomGuide;
    this.itemButtonCloseBarcodeGuide = itemButtonCloseBarcodeGuide;
    this.itemButtonCloseCouponGuide = itemButtonCloseCouponGuide;
    this.itemTopButtonCloseGuide = itemTopButtonCloseGuide;
    this.itemTopGuide = itemTopGuide;
    this.llBarcode = llBarcode;
    this.llCouponCode = llCouponCode;
    this.rlMain = rlMain;
    this.sdkLlClose = sdkLlClose;
    this.sdkLlCloseBarcode = sdkLlCloseBarcode;
    this.sdkLlCloseCouponCode = sdkLlCloseCouponCode;
    this.sdkWebview = sdkWebview;
    this.tvCouponCode = tvCouponCode;
  }

  /**
   * Returns the same RelativeLayout on every call, not a new inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static SdkCouponCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then passed to
   * parent.addView.
   */
  @NonNull
  public static SdkCouponCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching, so that LayoutInflater returns the inflated root
    // rather than the parent; the parent, if given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.sdk_coupon_code_view, parent, false);
    // Attaching is done here, separately, and before bind runs; bind looks views up from the root,
    // so attaching first does not change which views it finds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field order and reports only the first absent ID. For example, if
   * ct_coupon_code (checked fifth) and tv_coupon_code (checked last) are both missing, the message
   * names ct_coupon_code. The view passed in must be a RelativeLayout, or the cast in the return
   * statement throws ClassCastException.
   */
  @NonNull
  public static SdkCouponCodeViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btnBarCodeUnusedAndCLose;
      // findChildViewById is generic, so its result is cast to the local's declared type on
      // assignment; a view with this ID but of another type throws ClassCastException here instead
      // of yielding null.
      Button btnBarCodeUnusedAndCLose = ViewBindings.findChildViewById(rootView, id);
      if (btnBarCodeUnusedAndCLose == null) {
        break missingId;
      }

      id = R.id.btnBarCodeUseAndCLose;
      Button btnBarCodeUseAndCLose = ViewBindings.findChildViewById(rootView, id);
      if (btnBarCodeUseAndCLose == null) {
        break missingId;
      }

      id = R.id.btnCouponCodeUnusedAndClose;
      Button btnCouponCodeUnusedAndClose = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponCodeUnusedAndClose == null) {
        break missingId;
      }

      id = R.id.btnCouponCodeUseAndClose;
      Button btnCouponCodeUseAndClose = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponCodeUseAndClose == null) {
        break missingId;
      }

      id = R.id.ct_coupon_code;
      ConstraintLayout ctCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (ctCouponCode == null) {
        break missingId;
      }

      id = R.id.guideline_end_ver;
      Guideline guidelineEndVer = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndVer == null) {
        break missingId;
      }

      id = R.id.guideline_start_ver;
      Guideline guidelineStartVer = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartVer == null) {
        break missingId;
      }

      id = R.id.imBarcode;
      ImageView imBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imBarcode == null) {
        break missingId;
      }

      id = R.id.item_bottom_guide;
      View itemBottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomGuide == null) {
        break missingId;
      }

      id = R.id.item_button_close_barcode_guide;
      View itemButtonCloseBarcodeGuide = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonCloseBarcodeGuide == null) {
        break missingId;
      }

      id = R.id.item_button_close_coupon_guide;
      View itemButtonCloseCouponGuide = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonCloseCouponGuide == null) {
        break missingId;
      }

      id = R.id.item_top_button_close_guide;
      View itemTopButtonCloseGuide = ViewBindings.findChildViewById(rootView, id);
      if (itemTopButtonCloseGuide == null) {
        break missingId;
      }

      id = R.id.item_top_guide;
      View itemTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (itemTopGuide == null) {
        break missingId;
      }

      id = R.id.ll_barcode;
      LinearLayout llBarcode = ViewBindings.findChildViewById(rootView, id);
      if (llBarcode == null) {
        break missingId;
      }

      id = R.id.ll_coupon_code;
      LinearLayout llCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (llCouponCode == null) {
        break missingId;
      }

      // rlMain is found as a ConstraintLayout while the root is cast to RelativeLayout, so it is a
      // separate descendant and never the root itself.
      id = R.id.rlMain;
      ConstraintLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.sdk_ll_close;
      LinearLayout sdkLlClose = ViewBindings.findChildViewById(rootView, id);
      if (sdkLlClose == null) {
        break missingId;
      }

      id = R.id.sdk_ll_close_barcode;
      LinearLayout sdkLlCloseBarcode = ViewBindings.findChildViewById(rootView, id);
      if (sdkLlCloseBarcode == null) {
        break missingId;
      }

      id = R.id.sdk_ll_close_coupon_code;
      LinearLayout sdkLlCloseCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (sdkLlCloseCouponCode == null) {
        break missingId;
      }

      id = R.id.sdk_webview;
      WebView sdkWebview = ViewBindings.findChildViewById(rootView, id);
      if (sdkWebview == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed, so every argument is non-null and only the cast
      // of rootView can still fail.
      return new SdkCouponCodeViewBinding((RelativeLayout) rootView, btnBarCodeUnusedAndCLose,
          btnBarCodeUseAndCLose, btnCouponCodeUnusedAndClose, btnCouponCodeUseAndClose,
          ctCouponCode, guidelineEndVer, guidelineStartVer, imBarcode, itemBottomGuide,
          itemButtonCloseBarcodeGuide, itemButtonCloseCouponGuide, itemTopButtonCloseGuide,
          itemTopGuide, llBarcode, llCouponCode, rlMain, sdkLlClose, sdkLlCloseBarcode,
          sdkLlCloseCouponCode, sdkWebview, tvCouponCode);
    }
    // Converts the numeric ID left in id into its full resource name, of the form
    // package:id/entry, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the exception reaches the caller of bind, or the caller
    // of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
