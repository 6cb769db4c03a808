/*
 * Typed base binding for the viewAd layout. Each static inflate overload inflates that layout
 * through ViewDataBinding.inflateInternal and returns the binding cast to this type, with
 * adViewContainer as the view it exposes.
 */
package jp.co.zenvera.android.bargain.common.ui.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.common.ui.ad.AdViewContainer;
import jp.co.zenvera.android.bargain.common.ui.ad.R;

public abstract class ViewAdBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from whatever view the subclass passes in.
   */
  public final AdViewContainer adViewContainer;

  protected ViewAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdViewContainer adViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
  }

  public static ViewAdBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewAdBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding created for this layout is not a
    // ViewAdBinding.
    return (ViewAdBinding)inflateInternal(inflater, R.layout.viewAd, root, attachToRoot, component);
  }
}
