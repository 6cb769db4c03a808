/*
 * Binds the section footer's background color. A nullable Integer color resource id, set through
 * setCount, is resolved to a color and painted on the child view as a drawable; a null id falls
 * back to white. setCount marks bit 0x1 and invalidateAll sets 0x2. executeBindings recomputes the
 * background when either bit is set.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;

public class ListItemShopTopSectionFooterBindingImpl extends ListItemShopTopSectionFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View mboundView1;

    public ListItemShopTopSectionFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are two bindings: index 0 is the root LinearLayout and index 1 is the view whose
        // background is colored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemShopTopSectionFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The variable id BR.backgroundColor is routed to setCount, so layouts pass the color
        // resource under that name.
        if (BR.backgroundColor == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCount(java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Change listeners are notified under the same BR.backgroundColor id.
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        boolean countJavaLangObjectNull = false;
        int countColor = 0;
        int backgroundColor = 0;

        // Example: if count is null, 0x8 is set and 0x4 is not, so no color lookup happens and the
        // background is white. A non-null count sets 0x4 and its color is resolved.
        if ((dirtyFlags & 0x3L) != 0) {
                countJavaLangObjectNull = (count) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(countJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Only a non-null count reaches this branch, so safeUnbox returns the id itself.
                int countResId = ViewDataBinding.safeUnbox(count);
                // ContextCompat.getColor throws Resources.NotFoundException if the id is not a
                // color resource.
                countColor = ContextCompat.getColor(getRoot().getContext(), countResId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // white background when no color resource is set
                backgroundColor = ((countJavaLangObjectNull) ? (ViewDataBinding.getColorFromResource(mboundView1, android.R.color.white)) : (countColor));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The color int is wrapped in a ColorDrawable before it is set as the background.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(backgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
