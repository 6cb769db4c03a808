/*
 * Binding base for the map search fragment layout. It holds the coordinator root, a fragment
 * container, two Compose views, an Epoxy list and carousel, a floating button and a list button as
 * public final fields, plus a protected view-model reference. Subclasses receive every view
 * through the constructor and implement setViewModel to supply the model.
 */
package jp.co.zenvera.android.bargain.mapsearch.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.co.zenvera.android.bargain.mapsearch.MapSearchContract;

public abstract class FragmentMapSearchBinding extends ViewDataBinding {
  public final Carousel carousel;
  public final ComposeView composeViewBottom;
  public final ComposeView composeViewTop;
  public final CoordinatorLayout coordinatorLayout;
  public final FragmentContainerView fragmentContainer;
  public final FloatingActionButton floatingButton;
  public final MaterialButton listButton;
  public final EpoxyRecyclerView recyclerView;
  /**
   * Assigned by the subclass's setViewModel and null until then; the binding code treats a null
   * model as no data.
   */
  protected MapSearchContract.ViewModel viewModel;

  protected FragmentMapSearchBinding(Object bindingComponent, View root, int localFieldCount, EpoxyRecyclerView recyclerView, Carousel carousel, ComposeView composeViewTop, ComposeView composeViewBottom, CoordinatorLayout coordinatorLayout, FragmentContainerView fragmentContainer, FloatingActionButton floatingButton, MaterialButton listButton) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.carousel = carousel;
    this.composeViewTop = composeViewTop;
    this.composeViewBottom = composeViewBottom;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.floatingButton = floatingButton;
    this.listButton = listButton;
  }

  public abstract void setViewModel(MapSearchContract.ViewModel viewModel);
}
