/*
 * Binds a product corner footer item. A frame is shown or hidden from the view model's footer
 * flag, and a button is wired to the view model's read-more action. An included section footer
 * binding is invalidated, checked for pending work, given the lifecycle owner and rebound along
 * with this one. Setting a view model marks bit 0x1 and requests a rebind. executeBindings then
 * reads and clears the flags under a lock and applies only the parts whose bits are set. The
 * button's click passes through a callback object that calls onItemClick with source id 1.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;
import jp.co.zenvera.android.bargain.feature.shoptop.R;

public class ListItemShopTopProductThemeCornerFooterBindingImpl extends ListItemShopTopProductThemeCornerFooterBinding implements jp.co.zenvera.android.bargain.feature.shoptop.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included-layout table has four slots, which matches the four bindings the
        // constructor maps. Slot 3, under the root at index 0, is filled by the section footer
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[] {"list_item_shop_top_section_footer"},
            new int[] {3}, new int[] {R.layout.listItemShopTopSectionFooterLayout});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * This binding's rebinds are driven from here through executeBindingsOn.
     */
    private final jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopSectionFooterBinding mboundView3;
    private final android.widget.FrameLayout footerFrame;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ListItemShopTopProductThemeCornerFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-element array: 0 is the root LinearLayout, 1 the footer frame, 2
        // the button handed to the superclass, and 3 the included footer binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemShopTopProductThemeCornerFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopSectionFooterBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView3);
        this.footerFrame = (android.widget.FrameLayout) bindings[1];
        this.footerFrame.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.co.zenvera.android.bargain.feature.shoptop.generated.callback.OnClickListener(this, 1);
        // Starts with every part dirty, so the first pass sets both the visibility and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with the view-model bit 0x1 it makes up the
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // The included footer is invalidated too, so its next pass redraws everything.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding counts as pending here as well.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerFooterViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel returns false, so the caller knows this binding does
            // not hold that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerFooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Either this bit or a full invalidate falls under the 0x3 mask, so a new view model
            // always recomputes the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass marks bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerFooterViewModel viewModel = mViewModel;
        int footerVisibility = 0;

        // Example: after only setViewModel the flags are 0x1. Since 0x1 & 0x3 is not 0, visibility
        // is recomputed; since 0x1 & 0x2 is 0, the listener is not reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
                // without a view model the footer is hidden
                boolean viewModelFooterVisible = false;
                if (viewModel != null) {
                    viewModelFooterVisible = viewModel.isFooterVisible();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelFooterVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // GONE rather than INVISIBLE, so a hidden footer takes up no space.
                footerVisibility = ((viewModelFooterVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.footerFrame.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is only reassigned on a full invalidate, because mCallback1 never
            // changes.
            this.button.setOnClickListener(mCallback1);
        }
        // The included footer binds in the same pass, after this binding's own views.
        executeBindingsOn(mboundView3);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerFooterViewModel viewModel = mViewModel;
        // A click before any view model is set does nothing; the field is read at click time, so
        // the latest view model gets the call.
        boolean hasViewModel = (viewModel) != (null);
        if (hasViewModel) {
            viewModel.clickReadMore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
