/*
 * Declares the binding for one product cell in a three-column corner. It holds references to the
 * cell's container, product image, title, badge image and subtitle, plus an included price binding
 * and the child view model the concrete binding reads. Subclasses supply setChildViewModel.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop3ColCornerProductsViewModel;
import jp.co.zenvera.android.bargain.ui.databinding.ViewProductPriceBinding;

public abstract class ViewShopTopCornerProductsChildBinding extends ViewDataBinding {
  public final View container;

  public final SimpleDraweeView productImage;

  public final TextView titleText;

  public final ImageView badgeImage;

  public final TextView subtitleText;

  /**
   * The included price layout is exposed as its own binding, so callers reach its views and
   * variables through it.
   */
  public final ViewProductPriceBinding priceBinding;

  protected ShopTop3ColCornerProductsViewModel.Child mChildViewModel;

  protected ViewShopTopCornerProductsChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View container, SimpleDraweeView productImage, TextView titleText,
      ImageView badgeImage, TextView subtitleText, ViewProductPriceBinding priceBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.productImage = productImage;
    this.titleText = titleText;
    this.badgeImage = badgeImage;
    this.subtitleText = subtitleText;
    this.priceBinding = priceBinding;
  }

  public abstract void setChildViewModel(ShopTop3ColCornerProductsViewModel.Child childViewModel);
}
