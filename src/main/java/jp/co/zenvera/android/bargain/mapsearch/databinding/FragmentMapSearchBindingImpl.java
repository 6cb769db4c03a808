/*
 * Binds the map search fragment to its view model by observing two Boolean LiveData values:
 * loading state in local slot 0 and the value from isEnableMyLocation in slot 1. From these it
 * sets button visibility, list and carousel elevation, and the floating button's icon.
 * setViewModel and onFieldChange only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes the flags under the lock and updates just the views whose bits are
 * set. Floating-button clicks come back through onViewClicked and go to the view model.
 */
package jp.co.zenvera.android.bargain.mapsearch.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.co.zenvera.android.bargain.mapsearch.BR;
import jp.co.zenvera.android.bargain.mapsearch.MapSearchContract;
import jp.co.zenvera.android.bargain.mapsearch.R;
import jp.co.zenvera.android.bargain.mapsearch.generated.callback.OnClickListener;

public class FragmentMapSearchBindingImpl extends FragmentMapSearchBinding implements OnClickListener.Listener {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Created once in the constructor with source id 1 and attached on the initial pass; it routes
   * clicks to onViewClicked.
   */
  private final View.OnClickListener clickListener;
  // bit 1: loading state, bit 2: error events, bit 4: view model, bit 8: initial binding
  private long mDirtyFlags;

  static {
    sIncludes = null;
    // Views 5 to 7 carry ids but no binding tags, so mapBindings places them in the bindings array
    // by id lookup.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.fragment_container, 5);
    sViewsWithIds.put(R.id.compose_view_top, 6);
    sViewsWithIds.put(R.id.compose_view_bottom, 7);
  }

  @Override // jp.co.zenvera.android.bargain.mapsearch.databinding.FragmentMapSearchBinding
  public void setViewModel(MapSearchContract.ViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 4 lies inside masks 15, 13 and 14 but not 8. A new model therefore refreshes both
      // LiveData registrations and every derived view, but does not reattach the click listener.
      this.mDirtyFlags |= 4;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override // jp.co.zenvera.android.bargain.mapsearch.generated.callback.OnClickListener.Listener
  public final void onViewClicked(int sourceId, View view) {
    MapSearchContract.ViewModel model = this.viewModel;
    if (model != null) {
      model.onMapMoved();
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  protected void executeBindings() {
    long dirtyFlags;
    int visibility = 0;
    float carouselElevation = 0.0f;
    float recyclerElevation = 0.0f;
    Drawable drawable = null;
    long extraFlags;
    synchronized (this) {
      // The flags are copied and cleared inside the lock, so bits set by another thread during
      // this pass survive for the next rebind.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    MapSearchContract.ViewModel model = this.viewModel;
    // Mask 15 is bits 1|2|4|8. Mask 13 leaves out bit 2, so a slot-1 change skips this work; mask
    // 14 leaves out bit 1, so a loading change skips the icon.
    if ((dirtyFlags & 15) != 0) {
      if ((dirtyFlags & 13) != 0) {
        LiveData<Boolean> loadingState;
        if (model != null) {
          loadingState = model.getLoadingState();
        } else {
          loadingState = null;
        }
        // Moves the slot-0 observer to the current LiveData. A null model passes null, dropping
        // the old registration so a previous model's LiveData stops triggering rebinds.
        updateLiveDataRegistration(0, loadingState);
        boolean loading = ViewDataBinding.safeUnbox(loadingState != null ? loadingState.getValue() : null);
        if ((dirtyFlags & 13) != 0) {
          if (loading) {
            extraFlags = 2592;
          } else {
            extraFlags = 1296;
          }
          dirtyFlags |= extraFlags;
        }
        if (loading) {
          // 8 is View.GONE, so both buttons hide while loading; otherwise the value stays 0
          // (VISIBLE).
          visibility = 8;
        }
        if (loading) {
          // While loading, both lists sit flat at 0. Otherwise each takes list_elevation in
          // pixels; for example, a 4dp dimension at density 2.0 gives 8.0f.
          recyclerElevation = 0.0f;
        } else {
          Resources resources = this.recyclerView.getResources();
          recyclerElevation = resources.getDimension(R.dimen.list_elevation);
        }
        if (!loading) {
          Resources resources2 = this.carousel.getResources();
          carouselElevation = resources2.getDimension(R.dimen.list_elevation);
        }
      }
      if ((dirtyFlags & 14) != 0) {
        LiveData<Boolean> errorEvents = model != null ? model.isEnableMyLocation() : null;
        // When this LiveData's value changes, onChangeErrorEvents sets bit 2, which reruns only
        // the mask-14 icon work.
        updateLiveDataRegistration(1, errorEvents);
        boolean hasError = ViewDataBinding.safeUnbox(errorEvents != null ? errorEvents.getValue() : null);
        if ((dirtyFlags & 14) != 0) {
          if (hasError) {
            dirtyFlags |= 128;
          } else {
            dirtyFlags |= 64;
          }
        }
        Context context;
        int drawableId;
        // A true value picks the on icon; false, including a null model, picks the off icon from
        // the ui package's resources.
        if (hasError) {
          context = this.floatingButton.getContext();
          drawableId = jp.co.zenvera.android.bargain.common.res.R.drawable.ic_floating_button_on;
        } else {
          context = this.floatingButton.getContext();
          drawableId = jp.co.zenvera.android.bargain.ui.R.drawable.ic_floating_button_off;
        }
        drawable = AppCompatResources.getDrawable(context, drawableId);
      }
    }
    if ((13 & dirtyFlags) != 0) {
      // setElevation exists only from API 21; older builds skip elevation but still get the
      // visibility updates.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.recyclerView.setElevation(recyclerElevation);
        this.carousel.setElevation(carouselElevation);
      }
      this.floatingButton.setVisibility(visibility);
      this.listButton.setVisibility(visibility);
    }
    // Only invalidateAll sets bit 8, so the listener is attached on the first pass and after a
    // full invalidation, not on every model change.
    if ((dirtyFlags & 8) != 0) {
      this.floatingButton.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 14) != 0) {
      // Uses the same mask as the branch that resolves drawable, so a drawable has always been
      // looked up before it is applied here.
      ImageViewBindingAdapter.setImageDrawable(this.floatingButton, drawable);
    }
  }

  private boolean onChangeErrorEvents(LiveData<Boolean> liveData, int fieldId) {
    // Only a whole-value LiveData change (BR._all) marks bit 2. Returning true tells the base class
    // to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot-0 counterpart of onChangeErrorEvents: a whole-value change sets bit 1, which reruns only
   * the mask-13 elevation and visibility work.
   */
  private boolean onChangeLoadingState(LiveData<Boolean> liveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    synchronized (this) {
      // Bit 8 alone passes every mask in executeBindings (15, 13, 14 and 8), so a single pass
      // rebuilds all views.
      this.mDirtyFlags = 8;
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
    // Slot ids match the updateLiveDataRegistration calls; any other slot is ignored.
    if (localFieldId == 0) {
      return onChangeLoadingState((LiveData) object, fieldId);
    }
    if (localFieldId != 1) {
      return false;
    }
    return onChangeErrorEvents((LiveData) object, fieldId);
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel != variableId) {
      return false;
    }
    setViewModel((MapSearchContract.ViewModel) variable);
    return true;
  }

  public FragmentMapSearchBindingImpl(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
  }

  private FragmentMapSearchBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // localFieldCount 2 covers the two observed LiveData slots; array indices 0 to 4 come from
    // tagged views, 5 to 7 from the id table.
    super(component, view, 2, (EpoxyRecyclerView) bindings[3], (Carousel) bindings[4], (ComposeView) bindings[6], (ComposeView) bindings[7], (CoordinatorLayout) bindings[0], (FragmentContainerView) bindings[5], (FloatingActionButton) bindings[1], (MaterialButton) bindings[2]);
    this.mDirtyFlags = -1;
    this.recyclerView.setTag(null);
    this.carousel.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.floatingButton.setTag(null);
    this.listButton.setTag(null);
    setRootTag(view);
    // Created before invalidateAll, so the first pass, driven by bit 8, has a listener to attach.
    this.clickListener = new OnClickListener(this, 1);
    invalidateAll();
  }
}
