/*
 * Binds a map-search list item's view model to a shop summary made of a shop name, a distance
 * line, a shop logo and an included subscribe-button layout. Setters and child-change callbacks
 * set bits in mDirtyFlags under this object's lock and ask for a rebind. executeBindings later
 * swaps the bits out, reads the view model once and pushes the values into the views. The included
 * button binding shares the lifecycle owner, is invalidated with this one, counts toward pending
 * work, and has its own bindings run at the end of every pass.
 */
package jp.co.zenvera.android.bargain.mapsearch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import jp.co.zenvera.android.bargain.mapsearch.BR;
import jp.co.zenvera.android.bargain.mapsearch.item.MapSearchListItemViewModel;
import jp.co.zenvera.android.bargain.ui.R;
import jp.co.zenvera.android.bargain.ui.androidview.ShopLogoView;
import jp.co.zenvera.android.bargain.ui.androidview.ShopLogoViewKt;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.ViewBindingAdapterKt;
import jp.co.zenvera.android.bargain.ui.androidview.viewmodel.ShopSubscribeButtonViewModel;
import jp.co.zenvera.android.bargain.ui.databinding.ViewShopSubscribeButtonBinding;
import jp.co.zenvera.android.bargain.ui.state.ShopLogoViewState;

public class ViewMapSearchShopInfoBindingImpl extends ViewMapSearchShopInfoBinding {

    /**
     * Five binding slots: 0 is the root layout, 1 the logo, 2 the name text, 3 the sub text, and 4
     * the included subscribe-button layout placed under the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"view_shop_subscribe_button"},
            new int[] {4},
            new int[] {R.layout.view_shop_subscribe_button});
        sViewsWithIds = null;
    }
    // 0x1: subscribe button binding, 0x2: view model, 0x4: invalidate all,
    // 0x8: near distance text, 0x10: far distance text
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    public ViewMapSearchShopInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewMapSearchShopInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1, and onFieldChange treats local field 0 as the subscribe-button
        // binding.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ShopLogoView) bindings[1]
            , (ViewShopSubscribeButtonBinding) bindings[4]
            );
        this.shopNameText.setTag(null);
        this.shopSubText.setTag(null);
        this.logoView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setContainedBinding(this.subscribeButtonBinding);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass binds every view even before a view model
        // arrives. With a null view model the name and logo get null and the sub text is hidden.
        invalidateAll();
    }

    /**
     * Only a whole-object change of the child (BR._all) marks bit 0x1, and any other field id is
     * reported as unhandled. Bit 0x1 is not in the 0x6 mask, so it only keeps a pass pending; the
     * child's bindings run regardless.
     */
    private boolean onChangeSubscribeButton(ViewShopSubscribeButtonBinding subscribeButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included button also counts, so callers see the pair as one unit.
        if (subscribeButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: earlier bits are replaced by 0x4, which the 0x6
            // mask in executeBindings treats like a view-model change.
            mDirtyFlags = 0x4L;
        }
        subscribeButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSubscribeButton((ViewShopSubscribeButtonBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subscribeButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable does not exist here.
        if (BR.viewModel == variableId) {
            setViewModel((MapSearchListItemViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MapSearchListItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared together under the lock, so changes made while the
            // views are being updated set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MapSearchListItemViewModel viewModel = this.viewModel;
        // The 0x6 mask covers a view-model change (0x2) and invalidate-all (0x4); a child-only
        // change (0x1) leaves every view here untouched.
        long viewModelDirty = dirtyFlags & 0x6L;
        boolean viewModelIsFarDistance = false;
        boolean viewModelHasDistanceText = false;
        String viewModelDistanceText = null;
        String viewModelShopName = null;
        ShopSubscribeButtonViewModel viewModelSubscribeButton = null;
        ShopLogoViewState viewModelShopLogo = null;
        if (viewModelDirty != 0L) {
            if (viewModel != null) {
                viewModelIsFarDistance = viewModel.getFarAway();
                viewModelSubscribeButton = viewModel.getSubscribeButton();
                viewModelDistanceText = viewModel.getDistanceText();
                viewModelShopLogo = viewModel.getShopLogo();
                viewModelShopName = viewModel.getShopName();
            }
            if (viewModelDirty != 0L) {
                // Chooses which distance string to build. For example, getFarAway() returning true
                // sets 0x10, so only farDistanceText is formatted and nearDistanceText stays null.
                if (viewModelIsFarDistance) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The sub text is shown only when a distance string exists, so a near text formatted
            // with a null argument is never visible.
            viewModelHasDistanceText = viewModelDistanceText != null;
        }
        // A resource string formatted with the distance text as its argument, built only when the
        // near bit is set.
        String nearDistanceText = (dirtyFlags & 0x8L) != 0L
                ? shopSubText.getResources().getString(
                        jp.co.zenvera.android.bargain.mapsearch.R.string.map_search_near_distance, viewModelDistanceText)
                : null;
        String farDistanceText = (dirtyFlags & 0x10L) != 0L
                ? shopSubText.getResources().getString(
                        jp.co.zenvera.android.bargain.mapsearch.R.string.map_search_far_distance, viewModelDistanceText)
                : null;
        long bindDirty = dirtyFlags & 0x6L;
        String subText = null;
        if (bindDirty != 0L) {
            // The same far flag that picked the bit also picks the text, so subText is never the
            // null string from the branch that was not built.
            subText = viewModelIsFarDistance ? farDistanceText : nearDistanceText;
        }
        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.shopNameText, viewModelShopName);
            TextViewBindingAdapter.setText(this.shopSubText, subText);
            ViewBindingAdapterKt.setVisible(this.shopSubText, viewModelHasDistanceText);
            ShopLogoViewKt.bindShopLogo(this.logoView, viewModelShopLogo, null);
            this.subscribeButtonBinding.setViewModel(viewModelSubscribeButton);
        }
        // This runs even when nothing here was dirty, so the child's own pending changes are
        // always flushed.
        ViewDataBinding.executeBindingsOn(subscribeButtonBinding);
    }
}
