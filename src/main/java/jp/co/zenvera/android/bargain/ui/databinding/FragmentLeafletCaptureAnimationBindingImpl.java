/*
 * Binds the leaflet capture animation layout, which has no variables. mapBindings scans the root
 * for three views: the container at index 0, and the views with ids leaflet_image and overlay_view
 * at indexes 1 and 2. The private constructor passes these views to the superclass. A single dirty
 * bit, set by invalidateAll, drives the only binding pass, and executeBindings merely clears it.
 */
package jp.co.zenvera.android.bargain.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.ui.R;

public class FragmentLeafletCaptureAnimationBindingImpl extends FragmentLeafletCaptureAnimationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.leaflet_image, 1);
        sViewsWithIds.put(R.id.overlay_view, 2);
    }

    // Bit mask of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public FragmentLeafletCaptureAnimationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of view slots mapped; sIncludes is null because no included layouts are
        // bound.
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentLeafletCaptureAnimationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[0]
                , (View) bindings[2]
        );
        // The container's tag is cleared, and setRootTag then attaches this binding to root so it
        // can be found from the view.
        this.captureContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. It keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, clearing the mask is the whole pass, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
}
