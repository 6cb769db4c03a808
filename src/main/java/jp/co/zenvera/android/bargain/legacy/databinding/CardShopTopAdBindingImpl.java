/*
 * Binds the shop-top ad card layout, which has no variables or observed fields, so its only work
 * is locating views. The constructor maps two slots, the root ConstraintLayout by tag and the ad
 * container by id, clears the root tag and schedules a pass; executeBindings then just clears the
 * dirty flag, leaving hasPendingBindings false.
 */
package jp.co.zenvera.android.bargain.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.common.ui.ad.AdViewContainer;
import jp.co.zenvera.android.bargain.legacy.R;

public class CardShopTopAdBindingImpl extends CardShopTopAdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_container, 1);
    }

    /**
     * Starts with every bit set so a binding is reported as pending before the first pass.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout cardShopTopAd;

    public CardShopTopAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardShopTopAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (AdViewContainer) bindings[1]);
        this.cardShopTopAd = (ConstraintLayout) bindings[0];
        this.cardShopTopAd.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
            mDirtyFlags = 1L;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
