/*
 * Base binding for the other commercial video list item. It exposes a title, a SymbolTextView, a
 * SimpleDraweeView thumbnail and a subtitle, plus the ShopTopCommercialVideoOtherViewModel that a
 * concrete subclass binds into them. Instances come from the inflate methods, which name the item
 * layout resource and leave construction to the data binding runtime.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.co.zenvera.android.bargain.feature.shoptop.R;
import jp.co.zenvera.android.bargain.feature.shoptop.item.commercialvideo.ShopTopCommercialVideoOtherViewModel;
import jp.co.zenvera.android.bargain.ui.androidview.SymbolTextView;

public abstract class ListItemShopTopCommercialVideoOtherBinding extends ViewDataBinding {
  public final TextView title;

  public final SymbolTextView symbolText;

  public final SimpleDraweeView thumbnail;

  public final TextView subtitle;

  /**
   * Assigned through the abstract setViewModel; it stays null until a view model is set.
   */
  protected ShopTopCommercialVideoOtherViewModel mViewModel;

  protected ListItemShopTopCommercialVideoOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, SymbolTextView symbolText,
      SimpleDraweeView thumbnail, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.symbolText = symbolText;
    this.thumbnail = thumbnail;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(ShopTopCommercialVideoOtherViewModel viewModel);

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  public static ListItemShopTopCommercialVideoOtherBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout resource passed here decides which concrete binding the runtime creates; the result
   * is returned as this base type.
   */
  public static ListItemShopTopCommercialVideoOtherBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.listItemShopTopCommercialVideoOtherLayout, root, attachToRoot, bindingComponent);
  }
}
