/*
 * Base binding for the shop top fragment layout; it exposes the layout's ComposeView and declares
 * no binding variables.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShopTopBinding extends ViewDataBinding {
  public final ComposeView composeView;

  protected FragmentShopTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }
}
