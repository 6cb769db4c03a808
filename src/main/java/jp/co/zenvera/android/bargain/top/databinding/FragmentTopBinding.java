/*
 * Base binding for the top screen's layout, holding the error view, progress frame and Compose
 * view that a subclass passes in. The subclass's setViewModel stores the model in mViewModel,
 * which getViewModel returns, null until one is set.
 */
package jp.co.zenvera.android.bargain.top.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.top.TopContract;
import jp.co.zenvera.android.bargain.ui.androidview.ErrorView;
import jp.co.zenvera.android.bargain.ui.androidview.ProgressFrameLayout;

public abstract class FragmentTopBinding extends ViewDataBinding {
  public final ErrorView errorView;

  public final ProgressFrameLayout progressFrame;

  public final ComposeView composeView;

  /**
   * Written by the subclass in setViewModel and read there when bindings run.
   */
  protected TopContract.ViewModel mViewModel;

  protected FragmentTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView, ProgressFrameLayout progressFrame, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.progressFrame = progressFrame;
    this.composeView = composeView;
  }

  public abstract void setViewModel(TopContract.ViewModel viewModel);

  public TopContract.ViewModel getViewModel() {
    return mViewModel;
  }
}
