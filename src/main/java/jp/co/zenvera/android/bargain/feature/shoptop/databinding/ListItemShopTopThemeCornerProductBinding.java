/*
 * Declares the theme corner product item binding and inflates the theme corner product layout into
 * it, with the default binding component or a given one. It holds a theme product that its
 * subclass forwards to an included product layout.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.feature.shoptop.R;
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.theme.ShopTopProductThemeCornerViewModel;

public abstract class ListItemShopTopThemeCornerProductBinding extends ViewDataBinding {
  protected ShopTopProductThemeCornerViewModel.ThemeProduct mProduct;

  protected ListItemShopTopThemeCornerProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the product and schedule a rebind that passes it on.
   */
  public abstract void setProduct(ShopTopProductThemeCornerViewModel.ThemeProduct product);

  public static ListItemShopTopThemeCornerProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemShopTopThemeCornerProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.listItemShopTopThemeCornerProductLayout, root, attachToRoot, component);
  }
}
