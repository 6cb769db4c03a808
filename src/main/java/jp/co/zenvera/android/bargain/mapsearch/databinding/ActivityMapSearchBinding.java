/*
 * Binding base for a layout exposing one FrameLayout; the subclass constructor passes that view
 * in, and it stays in a public final field.
 */
package jp.co.zenvera.android.bargain.mapsearch.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMapSearchBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  protected ActivityMapSearchBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
    super(bindingComponent, root, localFieldCount);
    this.frameLayout = frameLayout;
  }
}
