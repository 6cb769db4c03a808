/*
 * Holds typed references to the leaflet viewer activity's views and a slot for its view model. The
 * protected constructor first passes the binding component, root and local field count up to
 * ViewDataBinding, then stores the five views a subclass hands it. setViewModel is left for the
 * subclass to implement.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerContract;
import jp.co.zenvera.android.bargain.ui.androidview.ErrorView;
import jp.co.zenvera.android.bargain.ui.androidview.ProgressFrameLayout;

public abstract class ActivityLeafletViewerBinding extends ViewDataBinding
{

    public final ComposeView composeView;

    public final ConstraintLayout constraintLayout;

    public final ErrorView errorView;

    public final ProgressFrameLayout progressFrame;

    public final ViewPager2 pager;

  /**
   * Protected so the implementing subclass can store the value given to setViewModel; nothing in
   * this class reads it.
   */
  protected LeafletViewerContract.ViewModel viewModel;

  protected ActivityLeafletViewerBinding(Object bindingComponent, View root, int localFieldCount,
    ComposeView composeView, ConstraintLayout constraintLayout, ErrorView errorView,
    ProgressFrameLayout progressFrame, ViewPager2 pager)
  {
    super(bindingComponent, root, localFieldCount);
    this.composeView = composeView;
    this.constraintLayout = constraintLayout;
    this.errorView = errorView;
    this.progressFrame = progressFrame;
    this.pager = pager;
  }

  /**
   * Entry point for attaching the view model; the concrete binding decides what, if anything, the
   * call triggers.
   */
  public abstract void setViewModel(LeafletViewerContract.ViewModel viewModel);
}
