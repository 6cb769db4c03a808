/*
 * Binding base for one map search sheet list row; it declares no views and only holds the row view
 * model that subclasses assign.
 */
package jp.co.zenvera.android.bargain.mapsearch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.mapsearch.item.MapSearchListItemViewModel;

public abstract class ListItemMapSearchSheetBinding extends ViewDataBinding {
  protected MapSearchListItemViewModel viewModel;

  protected ListItemMapSearchSheetBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
