/*
 * Concrete binding for the leaflet product viewer layout. The public constructor maps the root's
 * view tree into an array of three views, and the private constructor casts those views into the
 * fields. invalidateAll sets a dirty flag and requests a rebind. executeBindings binds nothing to
 * views and only clears the flags.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.feature.leafletproductviewer.R;

public class ActivityLeafletProductViewerBindingImpl extends ActivityLeafletProductViewerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  // Maps view ids to their slots in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root ConstraintLayout, so named views start at 1; the 3 passed to mapBindings
    // is the total of these slots.
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.composeView, 2);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, so bindings count as pending until the constructor's invalidateAll
   * narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityLeafletProductViewerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityLeafletProductViewerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is the ComposeView and slot 1 the ImageView, matching sViewsWithIds; the 0 means no
    // fields are observed.
    super(bindingComponent, root, 0, (ComposeView) bindings[2], (ImageView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's layout tag is cleared once it has been used for mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flag updates are synchronized because hasPendingBindings() may read them from another thread.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reports pending work while any dirty bit is set. After executeBindings() clears the flags, this returns
   * false.
   */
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
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted, and none changes the binding's state.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings() return false until the next invalidateAll().
      mDirtyFlags = 0;
    }
  }
}
