/*
 * Binds a sheet list row to a MapSearchListItemViewModel. The root LinearLayout takes the row's
 * click listener, a divider view is shown or hidden from the model, and two included layouts (shop
 * info and shop products) receive the model. Bit 1 comes from setViewModel and bit 2 from
 * invalidateAll. executeBindings applies the mask-3 work, marks the products child selected on the
 * initial pass, then runs both children's bindings in the same pass. Invalidation, pending-binding
 * checks and the lifecycle owner all propagate to the children.
 */
package jp.co.zenvera.android.bargain.mapsearch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.zenvera.android.bargain.mapsearch.BR;
import jp.co.zenvera.android.bargain.mapsearch.R;
import jp.co.zenvera.android.bargain.mapsearch.item.MapSearchListItemViewModel;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.ViewBindingAdapterKt;

public class ListItemMapSearchSheetBindingImpl extends ListItemMapSearchSheetBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final View divider;
  private final LinearLayout linearLayout;
  private final ViewMapSearchShopInfoBinding shopInfoBinding;
  private final ViewMapSearchShopProductsBinding shopProductsBinding;
  private long mDirtyFlags;

  static {
    // Four slots: root 0, divider 1, then the shop info and shop products roots 2 and 3, both
    // included directly under the root.
    IncludedLayouts includedLayouts = new IncludedLayouts(4);
    sIncludes = includedLayouts;
    includedLayouts.setIncludes(0, new String[]{"view_map_search_shop_info", "view_map_search_shop_products"}, new int[]{2, 3}, new int[]{R.layout.view_map_search_shop_info, R.layout.view_map_search_shop_products});
    sViewsWithIds = null;
  }

  public void setViewModel(MapSearchListItemViewModel model) {
    this.viewModel = model;
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  protected void executeBindings() {
    boolean showDivider;
    View.OnClickListener onClickListener;
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    MapSearchListItemViewModel model = this.viewModel;
    // With a null model the row gets no click listener and a hidden divider, since showDivider
    // falls back to false.
    if ((dirtyFlags & 3) != 0 && model != null) {
      onClickListener = model.getClickListener();
      showDivider = model.getShowDivider();
    } else {
      onClickListener = null;
      showDivider = false;
    }
    if ((dirtyFlags & 3) != 0) {
      this.shopInfoBinding.setViewModel(model);
      this.linearLayout.setOnClickListener(onClickListener);
      this.shopProductsBinding.setModel(model);
      ViewBindingAdapterKt.setVisible(this.divider, showDivider);
    }
    if ((dirtyFlags & 2) != 0) {
      // Set only on the initial bit, and before the child's executeBindingsOn below, within the
      // same pass.
      this.shopProductsBinding.setSelected(true);
    }
    ViewDataBinding.executeBindingsOn(this.shopInfoBinding);
    ViewDataBinding.executeBindingsOn(this.shopProductsBinding);
  }

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 also satisfies mask 3, so a full rebind reapplies the model, listener and divider as
      // well as the selected state.
      this.mDirtyFlags = 2;
    }
    this.shopInfoBinding.invalidateAll();
    this.shopProductsBinding.invalidateAll();
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this row or either child has work; shop info is checked first.
    return this.shopInfoBinding.hasPendingBindings() || this.shopProductsBinding.hasPendingBindings();
  }

  @Override // androidx.databinding.ViewDataBinding
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override // androidx.databinding.ViewDataBinding
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarded so both children observe with the same lifecycle as this row.
    super.setLifecycleOwner(lifecycleOwner);
    this.shopInfoBinding.setLifecycleOwner(lifecycleOwner);
    this.shopProductsBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel != variableId) {
      // Only BR.viewModel is accepted; any other id returns false, meaning the variable is not
      // part of this layout.
      return false;
    }
    setViewModel((MapSearchListItemViewModel) variable);
    return true;
  }

  public ListItemMapSearchSheetBindingImpl(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
  }

  private ListItemMapSearchSheetBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // localFieldCount 0, so no observers exist and onFieldChange always returns false.
    super(component, view, 0);
    this.mDirtyFlags = -1;
    ViewMapSearchShopInfoBinding viewMapSearchShopInfoBinding = (ViewMapSearchShopInfoBinding) bindings[2];
    this.shopInfoBinding = viewMapSearchShopInfoBinding;
    setContainedBinding(viewMapSearchShopInfoBinding);
    LinearLayout root = (LinearLayout) bindings[0];
    this.linearLayout = root;
    root.setTag(null);
    ViewMapSearchShopProductsBinding viewMapSearchShopProductsBinding = (ViewMapSearchShopProductsBinding) bindings[3];
    this.shopProductsBinding = viewMapSearchShopProductsBinding;
    setContainedBinding(viewMapSearchShopProductsBinding);
    View dividerView = (View) bindings[1];
    this.divider = dividerView;
    dividerView.setTag(null);
    setRootTag(view);
    // Runs last, after both child fields are set, because invalidateAll calls the children's
    // invalidateAll.
    invalidateAll();
  }
}
