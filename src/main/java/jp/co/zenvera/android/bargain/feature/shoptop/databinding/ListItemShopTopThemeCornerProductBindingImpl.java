/*
 * Wraps an included theme product layout in a frame and forwards one theme product to it.
 * setProduct marks bit 0x1 and requests a rebind. executeBindings hands the product to the
 * included binding when bit 0x1 or the full-rebind bit 0x2 is set, then runs the included
 * binding's pending work in the same pass. Invalidation, pending checks and the lifecycle owner
 * are passed down to the included binding too.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;
import jp.co.zenvera.android.bargain.feature.shoptop.R;

public class ListItemShopTopThemeCornerProductBindingImpl extends ListItemShopTopThemeCornerProductBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two slots. Slot 1, under the root at index 0, is filled by the theme product
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
            0, new String[] {"list_item_theme_product"},
            new int[] {1}, new int[] {R.layout.listItemThemeProductLayout});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemThemeProductBinding mboundView1;

    public ListItemShopTopThemeCornerProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Index 0 is the root FrameLayout and index 1 is the included product binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemShopTopThemeCornerProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemThemeProductBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh redraws the product views.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.theme.ShopTopProductThemeCornerViewModel.ThemeProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.theme.ShopTopProductThemeCornerViewModel.ThemeProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so any lifecycle-aware bindings
        // inside it follow this item.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.theme.ShopTopProductThemeCornerViewModel.ThemeProduct product = mProduct;

        // A null product is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                // pass the product on to the included item layout
                mboundView1.setProduct(product);
        }
        // Running the child's bindings now means it shows the new product in this same pass rather
        // than in a later rebind of its own.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
