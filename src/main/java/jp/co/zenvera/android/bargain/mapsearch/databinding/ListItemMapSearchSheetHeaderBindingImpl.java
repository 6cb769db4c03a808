/*
 * Binding for a header row whose only mapped view is its MaterialCardView root. With no variables
 * and no observed fields, each binding pass just clears the dirty flags, and invalidateAll only
 * sets a flag so one empty pass is scheduled.
 */
package jp.co.zenvera.android.bargain.mapsearch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class ListItemMapSearchSheetHeaderBindingImpl extends ListItemMapSearchSheetHeaderBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final MaterialCardView cardView;
  private long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @Override // androidx.databinding.ViewDataBinding
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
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
    // Returns true for any id, including ones it never stores, so setVariable on this binding
    // never reports a failure.
    return true;
  }

  public ListItemMapSearchSheetHeaderBindingImpl(DataBindingComponent component, View view) {
    // 1 is the number of view slots: the card root at index 0.
    this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
  }

  private ListItemMapSearchSheetHeaderBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0);
    // -1 marks everything dirty until invalidateAll below narrows the flags to 1 and schedules the
    // first, empty, pass.
    this.mDirtyFlags = -1;
    MaterialCardView materialCardView = (MaterialCardView) bindings[0];
    this.cardView = materialCardView;
    // Clears the card's binding tag after mapping, before setRootTag ties the root to this
    // binding.
    materialCardView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
