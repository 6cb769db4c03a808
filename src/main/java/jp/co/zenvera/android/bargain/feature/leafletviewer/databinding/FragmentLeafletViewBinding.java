/*
 * Holds typed references to the six views of the leaflet page layout: a circle progress view, a
 * ComposeView, two LeafletSubsamplingScaleImageView instances, an ErrorView and a
 * ProgressFrameLayout. A subclass supplies them through the protected constructor, which first
 * passes the binding component, root and local field count to ViewDataBinding. Unlike the activity
 * binding, it declares no variables.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.feature.leafletviewer.circleprogress.LeafletCircleProgressView;
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.androidview.LeafletSubsamplingScaleImageView;
import jp.co.zenvera.android.bargain.ui.androidview.ErrorView;
import jp.co.zenvera.android.bargain.ui.androidview.ProgressFrameLayout;

public abstract class FragmentLeafletViewBinding extends ViewDataBinding
{

    public final LeafletCircleProgressView circleProgress;

    public final ComposeView composeView;

    /**
     * scaleImageOne and scaleImageTwo share a type, so only the constructor's argument order keeps
     * them apart.
     */
    public final LeafletSubsamplingScaleImageView scaleImageOne;

    public final ErrorView errorView;

    public final LeafletSubsamplingScaleImageView scaleImageTwo;

    public final ProgressFrameLayout progressFrame;

  protected FragmentLeafletViewBinding(Object bindingComponent, View root, int localFieldCount,
    LeafletCircleProgressView circleProgress, ComposeView composeView,
    LeafletSubsamplingScaleImageView scaleImageOne, ErrorView errorView,
    LeafletSubsamplingScaleImageView scaleImageTwo, ProgressFrameLayout progressFrame)
  {
    // Must run before the fields are assigned, as Java requires the parent constructor call to
    // come first.
    super(bindingComponent, root, localFieldCount);
    this.circleProgress = circleProgress;
    this.composeView = composeView;
    this.scaleImageOne = scaleImageOne;
    this.errorView = errorView;
    this.scaleImageTwo = scaleImageTwo;
    this.progressFrame = progressFrame;
  }
}
