/*
 * Declares the shop promotion item binding and inflates the promotion layout into it. It exposes
 * the promotion image view and holds the view state that its subclass binds into the image and
 * reads when the image is clicked.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.co.zenvera.android.bargain.feature.shoptop.R;
import jp.co.zenvera.android.bargain.feature.shoptop.item.promotion.ShopTopShopPromotionViewState;

public abstract class ListItemShopTopShopPromotionBinding extends ViewDataBinding {
  public final SimpleDraweeView promotionImage;

  protected ShopTopShopPromotionViewState mViewState;

  protected ListItemShopTopShopPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView promotionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionImage = promotionImage;
  }

  /**
   * Implementations store the state and schedule a rebind.
   */
  public abstract void setViewState(ShopTopShopPromotionViewState viewState);

  /**
   * Returns the last view state set, or null if none has been set yet.
   */
  public ShopTopShopPromotionViewState getViewState() {
    return mViewState;
  }

  public static ListItemShopTopShopPromotionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemShopTopShopPromotionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.listItemShopTopShopPromotionLayout, root, attachToRoot, component);
  }
}
