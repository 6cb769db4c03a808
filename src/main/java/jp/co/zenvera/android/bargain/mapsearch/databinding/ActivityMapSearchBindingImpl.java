/*
 * Concrete binding for the FrameLayout layout. It has no variables and no observed fields, so
 * binding is only dirty-flag bookkeeping. The public constructor maps one view slot from the root
 * and hands it to the private constructor. That constructor clears the view's binding tag, ties
 * the root to this binding and calls invalidateAll to schedule a first pass.
 */
package jp.co.zenvera.android.bargain.mapsearch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMapSearchBindingImpl extends ActivityMapSearchBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and reports it as handled, though nothing is stored.
    return true;
  }

  @Override // androidx.databinding.ViewDataBinding
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  public ActivityMapSearchBindingImpl(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
  }

  private ActivityMapSearchBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (FrameLayout) bindings[0]);
    // Starts at -1 (all bits set) until invalidateAll, called last here, resets it to 1 and
    // requests the rebind.
    this.mDirtyFlags = -1;
    this.frameLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
