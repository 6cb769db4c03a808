/*
 * Binds a commercial video view model to the list item's texts, visibility and preview widget, and
 * observes the view model's auto-play level LiveData. setViewModel and invalidateAll set dirty
 * bits and request a rebind, and onFieldChange sets another bit when the observed LiveData
 * changes. executeBindings reads the mask once and registers the current LiveData again. It then
 * updates the static texts only for a view-model change or a full rebind, and the auto-play level
 * for any of the three bits.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;
import jp.co.zenvera.android.bargain.feature.shoptop.common.CommercialVideoViewModel;
import jp.co.zenvera.android.bargain.feature.shoptop.item.commercialvideo.ShopTopCommercialVideoViewModel;
import jp.co.zenvera.android.bargain.model.enums.VideoAutoPlayLevel;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.ViewBindingAdapterKt;
import jp.co.zenvera.android.bargain.ui.androidview.widget.CommercialVideoPreviewView;

public class ListItemShopTopCommercialVideoBindingImpl extends ListItemShopTopCommercialVideoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final CardView mboundView0;

  public ListItemShopTopCommercialVideoBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 5 slots: the root plus four views; with sViewsWithIds null, none of them is located by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListItemShopTopCommercialVideoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the auto-play LiveData, which is registered in
    // executeBindings and reported back through onFieldChange.
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (CommercialVideoPreviewView) bindings[1]
        , (TextView) bindings[2]
        );
    this.title.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitle.setTag(null);
    this.previewView.setTag(null);
    this.badge.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit 0x4; because 0x4 passes both the 0x6 and the 0x7 tests,
        // every view is refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ShopTopCommercialVideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ShopTopCommercialVideoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 also passes both the 0x6 and the 0x7 tests, so a new view model refreshes all
      // views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData registered through updateLiveDataRegistration(0, ...).
        return onChangeData((LiveData<VideoAutoPlayLevel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(LiveData<VideoAutoPlayLevel> Data, int fieldId) {
    // Only BR._all, a change to the LiveData's whole value, sets bit 0x1; returning true tells the
    // base class that a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VideoAutoPlayLevel videoLevel = null;
    LiveData<VideoAutoPlayLevel> videoAutoPlayLevelData = null;
    String javaLangStringTitle = null;
    String thumbnailImageUrl = null;
    boolean titleVisible = false;
    boolean subtitleVisible = false;
    String crmStrongTopSubtitle = null;
    String leafletSubtitle = null;
    CommercialVideoViewModel viewModel = mViewModel;

    // Example: a LiveData change alone gives a mask of 0x1. This block then reads the level again,
    // but the 0x6 blocks are skipped, so the title, subtitle, thumbnail and badge keep their
    // values and only setAutoPlayLevel runs.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            videoAutoPlayLevelData = viewModel.getAutoPlayLevel();
        }
        // Registers the current LiveData, or null, in slot 0. A null drops the observer for the
        // previous view model, and a new view model's LiveData replaces the old registration.
        updateLiveDataRegistration(0, videoAutoPlayLevelData);

        if (videoAutoPlayLevelData != null) {
            videoLevel = videoAutoPlayLevelData.getValue();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                thumbnailImageUrl = viewModel.getPosterUrl();
                leafletSubtitle = viewModel.getSubtitle();
                javaLangStringTitle = viewModel.getCaption();
                titleVisible = viewModel.hasCaption();
                // The period text needs a Context, which is taken from the root view.
                crmStrongTopSubtitle = viewModel.getPeriodText(getRoot().getContext());
                subtitleVisible = viewModel.hasPeriodText(getRoot().getContext());
            }
        }
    }
    // With no view model bound, the strings stay null and both visibility flags stay false before
    // they are applied.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.title, javaLangStringTitle);
        ViewBindingAdapterKt.setVisible(this.title, titleVisible);
        TextViewBindingAdapter.setText(this.subtitle, crmStrongTopSubtitle);
        ViewBindingAdapterKt.setVisible(this.subtitle, subtitleVisible);
        this.previewView.setThumbnailImageUrl(thumbnailImageUrl);
        TextViewBindingAdapter.setText(this.badge, leafletSubtitle);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Runs on any of the three bits and passes null when no view model is bound or the
        // LiveData holds no value.
        this.previewView.setAutoPlayLevel(videoLevel);
    }
  }

  // bit 0x1: auto-play level data changed, bit 0x2: viewModel changed, bit 0x4: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
