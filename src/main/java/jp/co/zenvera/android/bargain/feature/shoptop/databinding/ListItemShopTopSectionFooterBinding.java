/*
 * Declares the section footer binding and inflates the footer layout into it. Its subclass uses
 * the Integer it holds as a color resource for the footer background. The three-argument inflate
 * uses the default binding component, while the four-argument one takes a given component.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.feature.shoptop.R;

public abstract class ListItemShopTopSectionFooterBinding extends ViewDataBinding {
  protected Integer mCount;

  protected ListItemShopTopSectionFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ListItemShopTopSectionFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemShopTopSectionFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.listItemShopTopSectionFooterLayout, root, attachToRoot, component);
  }
}
