/*
 * Binding base for the sheet header row layout; it declares no views or variables.
 */
package jp.co.zenvera.android.bargain.mapsearch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemMapSearchSheetHeaderBinding extends ViewDataBinding {
  protected ListItemMapSearchSheetHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
