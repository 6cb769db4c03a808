/*
 * Binds a promotion image item. Setting a view state marks bit 0x1 and requests a rebind, and the
 * image is then loaded from a string taken from that view state. A full invalidate (bit 0x2) also
 * attaches a click callback to the image. A click goes through the callback object into
 * onItemClick, which logs it on the current view state.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.SimpleDraweeViewAdapterKt;

public class ListItemShopTopShopPromotionBindingImpl extends ListItemShopTopShopPromotionBinding implements jp.co.zenvera.android.bargain.feature.shoptop.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ListItemShopTopShopPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are two bindings: index 0 is the root ConstraintLayout and index 1 is the
        // promotion image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemShopTopShopPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.promotionImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.co.zenvera.android.bargain.feature.shoptop.generated.callback.OnClickListener(this, 1);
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
        // BR.item is the variable id under which the view state is bound.
        if (BR.item == variableId) {
            setViewState((jp.co.zenvera.android.bargain.feature.shoptop.item.promotion.ShopTopShopPromotionViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(jp.co.zenvera.android.bargain.feature.shoptop.item.promotion.ShopTopShopPromotionViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        jp.co.zenvera.android.bargain.feature.shoptop.item.promotion.ShopTopShopPromotionViewState viewState = mViewState;
        java.lang.String viewStateTitle = null;

        // A null view state leaves the title null, and that null is passed on to the image loader.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewState != null) {
                    viewStateTitle = viewState.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full invalidate attaches the listener, since mCallback1 never changes.
            this.promotionImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The view state's title string is passed as the image URL argument; the remaining
            // arguments are fixed null, false and 0 values.
            SimpleDraweeViewAdapterKt.setImageUrl(this.promotionImage, viewStateTitle, null, null, false, false, 0.0f, 0.0f);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        jp.co.zenvera.android.bargain.feature.shoptop.item.promotion.ShopTopShopPromotionViewState viewState = mViewState;
        // A click before any view state is set is ignored; otherwise the state current at click
        // time logs it.
        boolean hasViewState = (viewState) != (null);
        if (hasViewState) {
            viewState.logClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
