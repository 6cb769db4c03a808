/*
 * Binding base for one map search carousel item; it declares no views of its own and only holds
 * the item view model that subclasses set.
 */
package jp.co.zenvera.android.bargain.mapsearch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.mapsearch.item.MapSearchListItemViewModel;

public abstract class ListItemMapSearchCarouselBinding extends ViewDataBinding {
  protected MapSearchListItemViewModel viewModel;

  protected ListItemMapSearchCarouselBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
