/*
 * Declares the theme product item binding: it exposes the title, subtitle and detail text views
 * and a nested price binding, and holds the theme product its subclass binds into them.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.theme.ShopTopProductThemeCornerViewModel;
import jp.co.zenvera.android.bargain.ui.databinding.ViewProductPriceBinding;

public abstract class ListItemThemeProductBinding extends ViewDataBinding {
  public final TextView titleView;

  /**
   * The price has its own binding, so its views are reached through this object rather than as
   * direct fields.
   */
  public final ViewProductPriceBinding priceBinding;

  public final TextView subtitleView;

  public final TextView detailView;

  protected ShopTopProductThemeCornerViewModel.ThemeProduct mProduct;

  protected ListItemThemeProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, ViewProductPriceBinding priceBinding,
      TextView subtitleView, TextView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.priceBinding = priceBinding;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
  }

  /**
   * Implementations store the product and schedule a rebind of these views.
   */
  public abstract void setProduct(ShopTopProductThemeCornerViewModel.ThemeProduct product);
}
