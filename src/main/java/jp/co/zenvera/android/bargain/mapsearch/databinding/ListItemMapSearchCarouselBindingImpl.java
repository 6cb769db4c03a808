/*
 * Binds a carousel card to a MapSearchListItemViewModel and drives two included child bindings:
 * shop products inside the inner LinearLayout and shop info inside the FrameLayout. setViewModel
 * sets bit 1 and invalidateAll sets bit 2. executeBindings then sets the card's click listener,
 * passes the model to both children and, on the initial pass only, applies the card's size ratio.
 * It finishes by running each child's pending bindings within the same pass. Invalidation,
 * pending-binding checks and the lifecycle owner are all forwarded to both children.
 */
package jp.co.zenvera.android.bargain.mapsearch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.zenvera.android.bargain.mapsearch.BR;
import jp.co.zenvera.android.bargain.mapsearch.R;
import jp.co.zenvera.android.bargain.mapsearch.item.MapSearchListItemViewModel;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.ViewBindingAdapterKt;

public class ListItemMapSearchCarouselBindingImpl extends ListItemMapSearchCarouselBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final CardView cardView;
  private final LinearLayout linearLayout;
  private final FrameLayout shopInfoContainer;
  private final ViewMapSearchShopInfoBinding shopInfoBinding;
  private final ViewMapSearchShopProductsBinding shopProductsBinding;
  private long mDirtyFlags;

  static {
    // Five slots: card 0, linear layout 1, frame 2, then the included roots 3 and 4. Each
    // setIncludes call names the parent index that hosts its include.
    IncludedLayouts includedLayouts = new IncludedLayouts(5);
    sIncludes = includedLayouts;
    includedLayouts.setIncludes(1, new String[]{"view_map_search_shop_products"}, new int[]{3}, new int[]{R.layout.view_map_search_shop_products});
    sIncludes.setIncludes(2, new String[]{"view_map_search_shop_info"}, new int[]{4}, new int[]{R.layout.view_map_search_shop_info});
    sViewsWithIds = null;
  }

  public void setViewModel(MapSearchListItemViewModel model) {
    this.viewModel = model;
    synchronized (this) {
      // This binding registers no observers (localFieldCount 0), so changes inside the same model
      // object never set this bit; only a new setViewModel call does.
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  protected void executeBindings() {
    long dirtyFlags;
    View.OnClickListener onClickListener;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    MapSearchListItemViewModel model = this.viewModel;
    // Mask 3 is bit 1 or bit 2. A null model yields a null listener, which removes any earlier
    // click handler from the card.
    if ((dirtyFlags & 3) == 0 || model == null) {
      onClickListener = null;
    } else {
      onClickListener = model.getClickListener();
    }
    if ((dirtyFlags & 3) != 0) {
      this.cardView.setOnClickListener(onClickListener);
      // Both children receive the same model, possibly null; their own views are applied by the
      // executeBindingsOn calls below.
      this.shopProductsBinding.setModel(model);
      this.shopInfoBinding.setViewModel(model);
    }
    if ((dirtyFlags & 2) != 0) {
      // Depends only on the initial bit because the 0.87 ratio is constant, so model changes do
      // not reapply it.
      ViewBindingAdapterKt.setSizeRatio(this.cardView, 0.87d, null);
    }
    // Runs the children's pending work synchronously, so the card and its included parts update in
    // this one pass instead of waiting on separate rebinds.
    ViewDataBinding.executeBindingsOn(this.shopProductsBinding);
    ViewDataBinding.executeBindingsOn(this.shopInfoBinding);
  }

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    synchronized (this) {
      // Besides setting the initial bit, invalidates both children so a full rebind reaches their
      // views too.
      this.mDirtyFlags = 2;
    }
    this.shopProductsBinding.invalidateAll();
    this.shopInfoBinding.invalidateAll();
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // The item counts as pending if it or either child has work, so callers checking
    // hasPendingBindings also see nested changes.
    return this.shopProductsBinding.hasPendingBindings() || this.shopInfoBinding.hasPendingBindings();
  }

  @Override // androidx.databinding.ViewDataBinding
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override // androidx.databinding.ViewDataBinding
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passed to both children so any LiveData they observe follows the same lifecycle as this
    // item.
    super.setLifecycleOwner(lifecycleOwner);
    this.shopProductsBinding.setLifecycleOwner(lifecycleOwner);
    this.shopInfoBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel != variableId) {
      return false;
    }
    setViewModel((MapSearchListItemViewModel) variable);
    return true;
  }

  public ListItemMapSearchCarouselBindingImpl(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
  }

  private ListItemMapSearchCarouselBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0);
    this.mDirtyFlags = -1;
    CardView card = (CardView) bindings[0];
    this.cardView = card;
    card.setTag(null);
    LinearLayout container = (LinearLayout) bindings[1];
    this.linearLayout = container;
    container.setTag(null);
    ViewMapSearchShopProductsBinding viewMapSearchShopProductsBinding = (ViewMapSearchShopProductsBinding) bindings[3];
    this.shopProductsBinding = viewMapSearchShopProductsBinding;
    // setContainedBinding links each child to this binding so it can be driven from here.
    setContainedBinding(viewMapSearchShopProductsBinding);
    FrameLayout frameLayout = (FrameLayout) bindings[2];
    this.shopInfoContainer = frameLayout;
    frameLayout.setTag(null);
    ViewMapSearchShopInfoBinding viewMapSearchShopInfoBinding = (ViewMapSearchShopInfoBinding) bindings[4];
    this.shopInfoBinding = viewMapSearchShopInfoBinding;
    setContainedBinding(viewMapSearchShopInfoBinding);
    setRootTag(view);
    // Must run after both child fields are assigned, because invalidateAll calls their
    // invalidateAll.
    invalidateAll();
  }
}
