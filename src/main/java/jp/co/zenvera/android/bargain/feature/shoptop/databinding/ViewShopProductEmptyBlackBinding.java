/*
 * Declares the binding contract for the black empty-products view. It exposes a message TextView
 * and a background view, a slot for ShopTopEmptyBlackViewModel, and inflate helpers; unlike the
 * plain empty view it has no action button.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.feature.shoptop.R;
import jp.co.zenvera.android.bargain.feature.shoptop.item.empty.ShopTopEmptyBlackViewModel;

public abstract class ViewShopProductEmptyBlackBinding extends ViewDataBinding {
  public final TextView textView;

  public final View backgroundView;

  protected ShopTopEmptyBlackViewModel mViewModel;

  protected ViewShopProductEmptyBlackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.backgroundView = backgroundView;
  }

  public abstract void setViewModel(ShopTopEmptyBlackViewModel viewModel);

  public static ViewShopProductEmptyBlackBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToViewGroup) {
    // Falls back to the default DataBindingComponent when the caller gives none.
    return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
  }

  public static ViewShopProductEmptyBlackBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToViewGroup,
      Object _bindingComponent) {
    // Inflates the black empty layout and casts the binding registered for it; viewGroup supplies
    // layout params even when the view is not attached.
    return (ViewShopProductEmptyBlackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewShopProductEmptyBlackLayout, viewGroup, attachToViewGroup, _bindingComponent);
  }
}
