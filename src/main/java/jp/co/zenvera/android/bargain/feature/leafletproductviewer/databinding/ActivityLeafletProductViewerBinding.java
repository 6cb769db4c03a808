/*
 * Abstract binding for the leaflet product viewer layout, exposing its ComposeView and ImageView
 * as final fields that the implementation fills from the mapped views.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLeafletProductViewerBinding extends ViewDataBinding {
  public final ComposeView composeView;

  public final ImageView imageView;

  /**
   * The implementation passes 0 for _localFieldCount, so no fields are observed.
   */
  protected ActivityLeafletProductViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.imageView = imageView;
  }
}
