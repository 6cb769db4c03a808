/*
 * Base binding for a commercial video list item. It exposes the title, subtitle, badge and
 * CommercialVideoPreviewView, and holds the ShopTopCommercialVideoViewModel that the subclass
 * binds into them. The pair of inflate methods builds the concrete binding from the item layout,
 * either with an explicit binding component or with the default one.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.feature.shoptop.R;
import jp.co.zenvera.android.bargain.feature.shoptop.item.commercialvideo.ShopTopCommercialVideoViewModel;
import jp.co.zenvera.android.bargain.ui.androidview.widget.CommercialVideoPreviewView;

public abstract class ListItemShopTopCommercialVideoBinding extends ViewDataBinding {
  public final TextView title;

  public final TextView subtitle;

  /**
   * Custom preview widget; the subclass gives it the poster URL as its thumbnail and the auto-play
   * level.
   */
  public final CommercialVideoPreviewView previewView;

  public final TextView badge;

  /**
   * Null until setViewModel assigns it; the subclass reads it at the start of each binding pass.
   */
  protected ShopTopCommercialVideoViewModel mViewModel;

  protected ListItemShopTopCommercialVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, TextView subtitle,
      CommercialVideoPreviewView previewView, TextView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.previewView = previewView;
    this.badge = badge;
  }

  public abstract void setViewModel(ShopTopCommercialVideoViewModel viewModel);

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  public static ListItemShopTopCommercialVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemShopTopCommercialVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.listItemShopTopCommercialVideoLayout, root, attachToRoot, bindingComponent);
  }
}
