/*
 * Epoxy builder for a map-search carousel list item: it sets the model id, the
 * MapSearchListItemViewModel to bind and a listener called when the model is bound. Each method
 * returns the builder for chaining.
 */
package jp.co.zenvera.android.bargain.mapsearch;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;

import jp.co.zenvera.android.bargain.mapsearch.item.MapSearchListItemViewModel;

@EpoxyBuildScope
public interface ListItemMapSearchCarouselBuilder {
  ListItemMapSearchCarouselBuilder id(CharSequence id);

  ListItemMapSearchCarouselBuilder viewModel(MapSearchListItemViewModel viewModel);

  ListItemMapSearchCarouselBuilder setOnModelBoundListener(OnModelBoundListener listener);
}
