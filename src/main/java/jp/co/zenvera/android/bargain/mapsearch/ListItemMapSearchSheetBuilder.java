/*
 * Chained builder for a map-search sheet item that sets an id, a bound listener and a view model;
 * ListItemMapSearchSheet_ implements it, returning itself from each call.
 */
package jp.co.zenvera.android.bargain.mapsearch;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;

import jp.co.zenvera.android.bargain.mapsearch.item.MapSearchListItemViewModel;

@EpoxyBuildScope
public interface ListItemMapSearchSheetBuilder {

  ListItemMapSearchSheetBuilder id(CharSequence id);

  ListItemMapSearchSheetBuilder onBind(OnModelBoundListener listener);

  ListItemMapSearchSheetBuilder viewModel(MapSearchListItemViewModel viewModel);
}
