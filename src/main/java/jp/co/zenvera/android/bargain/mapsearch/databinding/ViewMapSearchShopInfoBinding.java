/*
 * Binding base for the shop info part of a map search item. It exposes the logo view, the shop
 * name and sub text views, and a nested subscribe-button binding, and holds the item view model.
 * The carousel and sheet row bindings pass their model in through setViewModel, which subclasses
 * implement.
 */
package jp.co.zenvera.android.bargain.mapsearch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.mapsearch.item.MapSearchListItemViewModel;
import jp.co.zenvera.android.bargain.ui.androidview.ShopLogoView;
import jp.co.zenvera.android.bargain.ui.databinding.ViewShopSubscribeButtonBinding;

public abstract class ViewMapSearchShopInfoBinding extends ViewDataBinding {
  public final ShopLogoView logoView;
  public final TextView shopNameText;
  public final TextView shopSubText;
  public final ViewShopSubscribeButtonBinding subscribeButtonBinding;
  protected MapSearchListItemViewModel viewModel;

  protected ViewMapSearchShopInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView shopNameText, TextView shopSubText, ShopLogoView logoView, ViewShopSubscribeButtonBinding subscribeButtonBinding) {
    super(bindingComponent, root, localFieldCount);
    this.shopNameText = shopNameText;
    this.shopSubText = shopSubText;
    this.logoView = logoView;
    this.subscribeButtonBinding = subscribeButtonBinding;
  }

  public abstract void setViewModel(MapSearchListItemViewModel viewModel);
}
