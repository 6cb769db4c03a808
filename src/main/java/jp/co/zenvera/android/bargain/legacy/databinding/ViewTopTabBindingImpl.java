/*
 * Concrete binding for the top tab layout. It locates the root, icon and label once, and has no
 * variables or bound expressions, so a rebind only clears its dirty flag.
 */
package jp.co.zenvera.android.bargain.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.legacy.R;

public class ViewTopTabBindingImpl extends ViewTopTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The icon and label are found by id rather than by binding tag, so this table tells
        // mapBindings to put the icon in slot 1 and the label in slot 2.
        sViewsWithIds.put(jp.co.zenvera.android.bargain.R.id.icon, 1);
        sViewsWithIds.put(android.R.id.text1, 2);
    }

    private final LinearLayoutCompat rootLayout;

    private long dirtyFlags = -1;

    public ViewTopTabBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
    }

    private ViewTopTabBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(rootView);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit marks a full refresh; hasPendingBindings reports true until
            // executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId
            , Object object
            , int fieldId) {
        // Nothing observable is tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every id without storing the value, since the layout declares no
        // variables to receive it.
        boolean variableSet = true;
        return variableSet;
    }

    // This layout has no bound expressions; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
