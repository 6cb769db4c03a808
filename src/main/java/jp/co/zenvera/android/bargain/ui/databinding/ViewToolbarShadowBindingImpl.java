/*
 * Binds a layout whose single root view has no bound values. The constructor captures the view,
 * clears its tag and invalidates. executeBindings only clears the dirty bits, after which
 * hasPendingBindings reports false.
 */
package jp.co.zenvera.android.bargain.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewToolbarShadowBindingImpl extends ViewToolbarShadowBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;
    @NonNull
    private final View shadowView;
    private long dirtyFlags = -1L;

    public ViewToolbarShadowBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // One bound view, which is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 1, includedLayouts, sparseIntArray));
    }

    private ViewToolbarShadowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.shadowView = (View) bindings[0];
        this.shadowView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to track.
            dirtyFlags = 0b1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {

            // Nothing is pushed to the view; clearing the bits under the lock is all a pass does.
            dirtyFlags = 0b0;
        }

    }
}
