/*
 * Concrete binding for the leaflet viewer activity: it looks up the layout's views by id, passes
 * them to the abstract parent, and keeps one dirty-flag word guarded by the object's lock.
 * invalidateAll marks the binding dirty and requests a rebind, and hasPendingBindings reports
 * whether that flag is non-zero. executeBindings only clears the flag, since no view expressions
 * are bound. setVariable accepts only the viewModel variable id.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.co.zenvera.android.bargain.feature.leafletviewer.BR;
import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerContract;
import jp.co.zenvera.android.bargain.feature.leafletviewer.R;
import jp.co.zenvera.android.bargain.ui.androidview.ErrorView;
import jp.co.zenvera.android.bargain.ui.androidview.ProgressFrameLayout;

public class ActivityLeafletViewerBindingImpl extends ActivityLeafletViewerBinding
{

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  // Maps view ids to their index in the bindings array
  static
  {
    sIncludes = null;
    // Each id is paired with the slot in the bindings array where mapBindings places the matching
    // view; the constructor's casts read those same slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.leafletContainerId, 1);
    sViewsWithIds.put(R.id.leafletImageId, 2);
    sViewsWithIds.put(R.id.leafletToolbarId, 3);
    sViewsWithIds.put(R.id.leafletListId, 4);
  }

  public ActivityLeafletViewerBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // The count 5 is the highest slot used, 4, plus one; an id mapped past slot 4 would not fit in
    // the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityLeafletViewerBindingImpl(DataBindingComponent bindingComponent, View root,
    Object[] bindings)
  {
    // Each cast depends on the slot chosen in sViewsWithIds, e.g. the view registered at slot 4 is
    // taken as the ComposeView, so changing the map without matching these casts throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (ComposeView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (ErrorView) bindings[2]
        , (ProgressFrameLayout) bindings[3]
        , (ViewPager2) bindings[1]
        );
    // Clears this view's tag now that its reference is held in the parent's field.
    constraintLayout.setTag(null);
    // Associates this binding with the root view so it can later be looked up from that view.
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, so the flag becomes 0x2
    // and a first rebind is scheduled.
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
      // Any non-zero value counts as pending; 0x2 is the only value set here after construction.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // The local field count is 0, so no observable fields are tracked and every change
    // notification returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Only BR.viewModel is accepted; any other id returns false, telling the caller the variable
      // does not belong to this layout.
      if (BR.viewModel == variableId) {
        {
          setViewModel((LeafletViewerContract.ViewModel) variable);
        }
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setViewModel(LeafletViewerContract.ViewModel viewModel) {
      // Only stores the reference; mDirtyFlags is left as it is and no rebind is requested.
      this.viewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          // Clearing the flag under the lock is the entire rebind; afterwards hasPendingBindings
          // returns false until invalidateAll runs again.
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
