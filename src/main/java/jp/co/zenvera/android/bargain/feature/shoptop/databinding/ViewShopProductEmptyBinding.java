/*
 * Declares the binding contract for the empty-products view. It exposes the message text,
 * background view and action button, a slot for ShopTopEmptyViewModel, and inflate helpers that
 * build the concrete binding from the layout resource.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.zenvera.android.bargain.feature.shoptop.R;
import jp.co.zenvera.android.bargain.feature.shoptop.item.empty.ShopTopEmptyViewModel;

public abstract class ViewShopProductEmptyBinding extends ViewDataBinding {
  public final TextView textView;

  public final View backgroundView;

  public final MaterialButton actionButton;

  protected ShopTopEmptyViewModel mViewModel;

  protected ViewShopProductEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, View backgroundView, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.backgroundView = backgroundView;
    this.actionButton = actionButton;
  }

  /**
   * ViewShopProductEmptyBindingImpl stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(ShopTopEmptyViewModel viewModel);

  public static ViewShopProductEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToViewGroup) {
    // Uses the default DataBindingComponent when the caller supplies none.
    return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
  }

  public static ViewShopProductEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToViewGroup,
      Object _bindingComponent) {
    // inflateInternal inflates the layout and returns its binding, cast to this type. When
    // attachToViewGroup is false, viewGroup only supplies layout params and the view is not added
    // to it.
    return (ViewShopProductEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewShopProductEmptyLayout, viewGroup, attachToViewGroup, _bindingComponent);
  }
}
