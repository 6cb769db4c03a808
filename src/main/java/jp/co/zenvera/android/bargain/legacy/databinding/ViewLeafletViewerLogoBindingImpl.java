/*
 * Shows shop logos in the leaflet viewer from two states: state feeds the primary and tertiary
 * logos, and secondaryState feeds the secondary logo and decides which logos are visible. setState
 * sets dirty bit 0x1, setSecondaryState sets 0x2 and invalidateAll sets 0x4, each followed by a
 * rebind request. executeBindings clears the flags under the lock and reruns only the work whose
 * inputs changed: visibility and the secondary logo on mask 0x6, the primary and tertiary logos on
 * 0x5.
 */
package jp.co.zenvera.android.bargain.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.legacy.BR;
import jp.co.zenvera.android.bargain.ui.androidview.ShopLogoView;
import jp.co.zenvera.android.bargain.ui.androidview.ShopLogoViewKt;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.ViewBindingAdapterKt;
import jp.co.zenvera.android.bargain.ui.state.ShopLogoViewState;

public class ViewLeafletViewerLogoBindingImpl extends ViewLeafletViewerLogoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout mboundView0;
    /**
     * All bits set at start so a pass is pending until the constructor narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public ViewLeafletViewerLogoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, all found by tag since there is no id map: 0 the root frame, 1 primary, 2
        // tertiary, 3 secondary.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewLeafletViewerLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's primary, secondary, tertiary parameters, so slot 3
        // becomes secondaryLogo and slot 2 tertiaryLogo.
        super(bindingComponent, root, 0, (ShopLogoView) bindings[1], (ShopLogoView) bindings[3], (ShopLogoView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
            this.primaryLogo.setTag(null);
            this.secondaryLogo.setTag(null);
            this.tertiaryLogo.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, above the two setter bits.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldEf) {
        return false;
    }

        @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((ShopLogoViewState) variable);
        }
        else if (BR.secondaryState == variableId) {
            setSecondaryState((ShopLogoViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(ShopLogoViewState state) {
        this.state = state;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setSecondaryState(ShopLogoViewState secondaryState) {
        this.secondaryState = secondaryState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondaryState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopLogoViewState state = this.state;
        boolean viewBindingSecondaryLogoNotNull = false;
        boolean viewBindingTertiaryLogoNotNull = false;
        boolean viewBindingSecondaryLogoNull = false;
        ShopLogoViewState secondaryState = this.secondaryState;

        // Example: setSecondaryState(null) sets 0x2, so this block makes the primary logo visible
        // and hides the other two, while the 0x5 block is skipped and the primary keeps its last
        // state.
        if ((dirtyFlags & 0x6L) != 0) {
                // the primary logo shows alone; with a secondary state the other two logos show instead
                viewBindingSecondaryLogoNull = (secondaryState) == (null);
                viewBindingSecondaryLogoNotNull = (secondaryState) != (null);
                viewBindingTertiaryLogoNotNull = (secondaryState) != (null);
        }
        {
            if ((dirtyFlags & 0x6L) != 0) {
                ViewBindingAdapterKt.setVisible(this.primaryLogo, viewBindingSecondaryLogoNull);
                ViewBindingAdapterKt.setVisible(this.secondaryLogo, viewBindingSecondaryLogoNotNull);
                // The secondary logo is bound even when hidden, so a null secondaryState is passed
                // on to bindShopLogo.
                ShopLogoViewKt.bindShopLogo(this.secondaryLogo, secondaryState, null);
                ViewBindingAdapterKt.setVisible(this.tertiaryLogo, viewBindingTertiaryLogoNotNull);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ShopLogoViewKt.bindShopLogo(this.primaryLogo, state, null);
            // The tertiary logo takes state, not secondaryState, so whenever it is visible it is
            // bound to the same state as the primary.
            ShopLogoViewKt.bindShopLogo(this.tertiaryLogo, state, null);
        }
    }
}
