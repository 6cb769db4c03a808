/*
 * Base binding for the leaflet official-link card. It exposes the card's image, title and link
 * views and the bound ShopTopOfficialLeafletLinkViewModel. Its inflate methods build the concrete
 * binding from the card layout resource: the three-argument form uses the default binding
 * component, and the four-argument form takes one from the caller.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.feature.shoptop.R;
import jp.co.zenvera.android.bargain.feature.shoptop.item.officiallink.leaflet.ShopTopOfficialLeafletLinkViewModel;

public abstract class CardShopTopOfficialLinkLeafletBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView titleText;

  public final TextView linkText;

  /**
   * Assigned only through setViewModel; it stays null until a view model is set.
   */
  protected ShopTopOfficialLeafletLinkViewModel mViewModel;

  protected CardShopTopOfficialLinkLeafletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView titleText, TextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.linkText = linkText;
  }

  public abstract void setViewModel(ShopTopOfficialLeafletLinkViewModel viewModel);

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated card is added to root.
   */
  public static CardShopTopOfficialLinkLeafletBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CardShopTopOfficialLinkLeafletBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cardShopTopOfficialLinkLeafletLayout, root, attachToRoot, bindingComponent);
  }
}
