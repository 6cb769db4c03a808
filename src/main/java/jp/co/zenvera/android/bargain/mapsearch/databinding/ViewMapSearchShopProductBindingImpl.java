/*
 * Binds one shop product view model to a product image and an included price layout. setModel
 * stores the model, marks bit 0x1 and requests a rebind, while invalidateAll replaces the bits
 * with 0x2. executeBindings takes the bits under the lock, reads every model value once, and
 * derives the price color from whether a coupon price exists. It then passes the values into the
 * price child before running the child's own bindings. No observable fields are tracked, so only
 * these two calls start a pass.
 */
package jp.co.zenvera.android.bargain.mapsearch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.co.zenvera.android.bargain.mapsearch.BR;
import jp.co.zenvera.android.bargain.mapsearch.item.MapSearchShopProductViewModel;
import jp.co.zenvera.android.bargain.ui.R;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.SimpleDraweeViewAdapterKt;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.ViewBindingAdapterKt;
import jp.co.zenvera.android.bargain.ui.databinding.ViewProductPriceBinding;
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState;

public class ViewMapSearchShopProductBindingImpl extends ViewMapSearchShopProductBinding {

    /**
     * Three slots: 0 is the root frame, 1 the image, and 2 the included price layout placed under
     * the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"view_product_price"},
            new int[] {2},
            new int[] {R.layout.view_product_price});
        sViewsWithIds = null;
    }
    // 0x1: model, 0x2: invalidate all, 0x4/0x8: coupon price present/absent
    private long mDirtyFlags = -1L;
    private final FrameLayout mRoot;
    private final ViewProductPriceBinding mPrice;
    private final SimpleDraweeView mImage;

    public ViewMapSearchShopProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewMapSearchShopProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, matching onFieldChange, which never handles a change.
        super(bindingComponent, root, 0);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mPrice = (ViewProductPriceBinding) bindings[2];
        setContainedBinding(this.mPrice);
        this.mImage = (SimpleDraweeView) bindings[1];
        this.mImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        mPrice.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so changes inside the price binding never set bits in this
        // binding's mDirtyFlags.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // The model is accepted under the BR.viewModel id; any other id returns false.
        if (BR.viewModel == variableId) {
            setModel((MapSearchShopProductViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(MapSearchShopProductViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under BR.viewModel, the same id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MapSearchShopProductViewModel model = mModel;
        // The 0x3 mask covers a model change (0x1) and invalidate-all (0x2).
        long modelDirty = dirtyFlags & 0x3L;
        boolean modelPriceVisible = false;
        ZenveraPriceViewState.HasCouponPrice modelCouponPrice = null;
        ZenveraPriceViewState.HasProductPrice modelProductPrice = null;
        ZenveraPriceViewState.TextTypeface modelPriceTextTypeface = null;
        float modelPriceTextSize = 0.0f;
        String modelImageUrl = null;
        int modelPriceColor = 0;
        if (modelDirty != 0L) {
            if (model != null) {
                modelImageUrl = model.getImageUrl();
                modelPriceTextTypeface = model.getTypeface();
                modelPriceVisible = model.getHasAnyPrice();
                // The text size depends on a Context, which is taken from the root view.
                modelPriceTextSize = model.getPriceTextSize(getRoot().getContext());
                modelCouponPrice = model.getCouponPrice();
                modelProductPrice = model.getProductPrice();
            }
            // With a null model the coupon price stays null, so the default color is used, and the
            // price layout is hidden because modelPriceVisible stays false.
            boolean hasNoCouponPrice = modelCouponPrice == null;
            if (modelDirty != 0L) {
                // For example, a model with a coupon price sets 0x4 and picks price_text_coupon;
                // without one it sets 0x8 and picks price_text_default.
                dirtyFlags |= hasNoCouponPrice ? 0x8L : 0x4L;
            }
            // The color resource is resolved against the root view into an int color.
            modelPriceColor = ViewDataBinding.getColorFromResource(getRoot(),
                    hasNoCouponPrice ? R.color.price_text_default : R.color.price_text_coupon);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.mPrice.setCouponPrice(modelCouponPrice);
            ViewBindingAdapterKt.setVisible(this.mPrice.getRoot(), modelPriceVisible);
            this.mPrice.setPriceColor(modelPriceColor);
            // One size is used for both the product and the coupon text.
            this.mPrice.setProductTextSize(modelPriceTextSize);
            this.mPrice.setCouponTextSize(modelPriceTextSize);
            this.mPrice.setProductPrice(modelProductPrice);
            this.mPrice.setTypeface(modelPriceTextTypeface);
            // The image URL is null here when the model is null; the remaining loader arguments
            // are fixed.
            SimpleDraweeViewAdapterKt.loadImage(this.mImage, modelImageUrl, null, null, false, false, 0.0f, 0.0f);
        }
        // This always runs, so the values handed to the price child above are bound in this same
        // pass.
        ViewDataBinding.executeBindingsOn(mPrice);
    }
}
