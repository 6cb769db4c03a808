/*
 * Shows or hides one overlay view from a nullable Boolean. setOverlayVisible stores the value,
 * sets bit 0x1 and requests a rebind. executeBindings then turns the value into VISIBLE or GONE.
 * The layout is bound from an array of top-level views, the first used as the binding root.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;

public class ViewWhiteOverlayBindingImpl extends ViewWhiteOverlayBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.view.View mboundView0;

    /**
     * Bit 0x1 means overlayVisible was set and 0x2 asks for a full rebind; 0x4 and 0x8 only record
     * the branch taken.
     */
    private long mDirtyFlags = -1L;
    public ViewWhiteOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots) {
        // mapBindings walks every top-level view to fill the single binding slot.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    private ViewWhiteOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Tags all roots with this binding, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is in the 0x3 mask, so the first pass applies visibility even before
                // setOverlayVisible is called, hiding the overlay because null counts as false.
                mDirtyFlags = 0x2L;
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
        if (BR.overlayVisible == variableId) {
            // A null value passes the cast and later hides the overlay.
            setOverlayVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverlayVisible(Boolean OverlayVisible) {
        this.overlayVisible = OverlayVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.overlayVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean OverlayVisible = overlayVisible;
        int OverlayVisibleAndroidViewVISIBLEAndroidViewGONE = 0;


        if ((dirtyFlags & 0x3L) != 0) {
                // a null value counts as false
                boolean OverlayVisibleUnboxed = ViewDataBinding.safeUnbox(OverlayVisible);
                if((dirtyFlags & 0x3L) != 0) {
                    if(OverlayVisibleUnboxed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read overlayVisible ? View.VISIBLE : View.GONE
                OverlayVisibleAndroidViewVISIBLEAndroidViewGONE = ((OverlayVisibleUnboxed) ? ((int)0) : ((int)8));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(OverlayVisibleAndroidViewVISIBLEAndroidViewGONE);
        }
    }
}
