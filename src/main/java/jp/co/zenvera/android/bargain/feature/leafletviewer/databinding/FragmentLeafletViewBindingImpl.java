/*
 * Concrete binding for the leaflet page layout: it resolves six views through mapBindings, passes
 * them to the abstract parent, and keeps one dirty-flag word under the object's lock.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings checks it, and
 * executeBindings only clears it because the layout binds no expressions.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.feature.leafletviewer.R;
import jp.co.zenvera.android.bargain.feature.leafletviewer.circleprogress.LeafletCircleProgressView;
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.androidview.LeafletSubsamplingScaleImageView;
import jp.co.zenvera.android.bargain.ui.androidview.ErrorView;
import jp.co.zenvera.android.bargain.ui.androidview.ProgressFrameLayout;

public class FragmentLeafletViewBindingImpl extends FragmentLeafletViewBinding
{

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  // Maps view ids to their index in the bindings array
  static
  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.leafletPriceId, 1);
    sViewsWithIds.put(R.id.leafletTitleId, 2);
    sViewsWithIds.put(R.id.leafletViewId, 3);
    sViewsWithIds.put(R.id.leafletImageId, 4);
    sViewsWithIds.put(R.id.leafletListId, 5);
  }

  public FragmentLeafletViewBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // Six slots: slot 0 holds the view the constructor takes as progressFrame, and slots 1 to 5
    // hold the ids listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentLeafletViewBindingImpl(DataBindingComponent bindingComponent, View root,
    Object[] bindings)
  {
    // bindings[2] becomes scaleImageOne and bindings[1] becomes scaleImageTwo, so any change to
    // the id map must be matched here, or the wrong view is assigned or a ClassCastException is
    // thrown.
    super(bindingComponent, root, 0
        , (LeafletCircleProgressView) bindings[3]
        , (ComposeView) bindings[5]
        , (LeafletSubsamplingScaleImageView) bindings[2]
        , (ErrorView) bindings[4]
        , (LeafletSubsamplingScaleImageView) bindings[1]
        , (ProgressFrameLayout) bindings[0]
        );
    // progressFrame sits in slot 0 here; its tag is cleared once the reference is held.
    progressFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only value this binding sets after construction; any non-zero value counts as
      // pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // With a local field count of 0 there is nothing to observe, so every change is reported as
    // not handled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          // Clearing the flag is the entire rebind; hasPendingBindings then stays false until
          // invalidateAll runs.
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
