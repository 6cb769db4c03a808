/*
 * Typed base binding for the viewAdPrLogo layout, with no exposed views. Both inflate overloads
 * end in inflateInternal for that layout id and cast the result to this type.
 */
package jp.co.zenvera.android.bargain.common.ui.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.common.ui.ad.R;

public abstract class ViewAdPrLogoBinding extends ViewDataBinding {
  protected ViewAdPrLogoBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewAdPrLogoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewAdPrLogoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Throws ClassCastException if the binding generated for this layout is not a
    // ViewAdPrLogoBinding.
    return (ViewAdPrLogoBinding)inflateInternal(inflater, R.layout.viewAdPrLogo, root, attachToRoot, component);
  }
}
