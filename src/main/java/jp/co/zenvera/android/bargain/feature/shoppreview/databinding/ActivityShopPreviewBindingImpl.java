/*
 * mapBindings fills an array with the root FrameLayout at index 0 and the four views at the
 * indices in sViewsWithIds. The constructor then hands those views to the base class. Dirty
 * tracking is one flag: invalidateAll sets it and executeBindings clears it.
 */
package jp.co.zenvera.android.bargain.feature.shoppreview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.co.zenvera.android.bargain.feature.shoppreview.R;

/**
 * No variables and no expressions: the views are only looked up by id, so executeBindings has
 * nothing to bind.
 */
public class ActivityShopPreviewBindingImpl extends ActivityShopPreviewBinding {
    /**
     * It starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These values are indices into the bindings array and must match the casts in the private
        // constructor. For example, bottomCompose at 4 is read as bindings[4].
        sViewsWithIds.put(R.id.topCompose, 1);
        sViewsWithIds.put(R.id.fragmentContainer, 2);
        sViewsWithIds.put(R.id.headerView, 3);
        sViewsWithIds.put(R.id.bottomCompose, 4);
    }

    public ActivityShopPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 bindings: the root at 0, then the four views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityShopPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (bottom, fragment container, header,
        // top), not index order. localFieldCount is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0, (ComposeView) bindings[4], (FragmentContainerView) bindings[2],
                (ComposeView) bindings[3], (ComposeView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observed fields to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, because the layout declares no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The lock is shared with hasPendingBindings and invalidateAll, so reads and writes of
            // the flag never interleave.
            mDirtyFlags = 0L;
        }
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
