/*
 * Binds one theme-corner product row. A ThemeProduct passed to setProduct supplies the label
 * title, product code, product name, price state and coupon-only flag. executeBindings pushes
 * these into three TextViews, an included price binding and an included white overlay. Setters and
 * invalidateAll only set bits in mDirtyFlags under the object lock and request a rebind, and the
 * next binding pass consumes and clears those bits. Clicks on the root go through mCallback1 to
 * onItemClick, which forwards to the current product. Both included bindings are invalidated,
 * given the lifecycle owner and executed along with this one.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.theme.ProductCardViewModel;
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.theme.ShopTopProductThemeCornerViewModel;
import jp.co.zenvera.android.bargain.ui.R;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.ViewBindingAdapterKt;
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.LabelViewState;
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState;

public class ListItemThemeProductBindingImpl extends ListItemThemeProductBinding implements jp.co.zenvera.android.bargain.feature.shoptop.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The map covers six views. Slot 0 is the root and slots 1 to 3 are the TextViews. Slots 4
        // and 5 hold the price and overlay layouts included inside the root, so mapBindings
        // returns their bindings rather than bare views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_product_price", "view_white_overlay"},
            new int[]{4,5},
            new int[]{R.layout.view_product_price, jp.co.zenvera.android.bargain.feature.shoptop.R.layout.viewWhiteOverlayLayout});
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Held privately here, so the methods below forward invalidation, the lifecycle owner, pending
     * checks and execution to it alongside priceBinding.
     */
    private final jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewWhiteOverlayBinding mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public ListItemThemeProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 must match the slot layout in sIncludes, because the private constructor
        // casts the returned array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemThemeProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (jp.co.zenvera.android.bargain.ui.databinding.ViewProductPriceBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each view's tag removes the binding marker left in the inflated layout, and
        // setRootTag then tags the root with this binding.
        this.titleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewWhiteOverlayBinding) bindings[5];
        // Marking both included bindings as contained makes their rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.mboundView5);
        setContainedBinding(this.priceBinding);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.co.zenvera.android.bargain.feature.shoptop.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass sees every field assigned. It sets 0x4 and also invalidates
        // both included bindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has any.
        synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
                if (priceBinding.hasPendingBindings()) {
                    return true;
                }
                if (mboundView5.hasPendingBindings()) {
                    return true;
                }
                return false;
            }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x4 means a full rebind. executeBindings
                // treats 0x4 as covering the product work (mask 0x6) plus the one-time click
                // listener and text sizes.
                mDirtyFlags = 0x4L;
            }
            priceBinding.invalidateAll();
            mboundView5.invalidateAll();
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0 exists, and it holds priceBinding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProductPriceBinding((jp.co.zenvera.android.bargain.ui.databinding.ViewProductPriceBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        priceBinding.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.product returns false, telling the caller the variable does not
        // belong to this layout.
        if (BR.product == variableId) {
            setProduct((jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.theme.ShopTopProductThemeCornerViewModel.ThemeProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private boolean onChangeProductPriceBinding(jp.co.zenvera.android.bargain.ui.databinding.ViewProductPriceBinding ProductPriceBinding, int fieldId) {
        // Only a whole-object change sets 0x1. That bit is in none of the masks executeBindings
        // tests, so it updates none of this row's own views; the pass still executes the included
        // bindings at its end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    // callback impls
    // callback impl product.onProductClick()
    @Override
    public final void onItemClick(int cached, android.view.View callbackArg_0) {
        // this.product
        final ProductCardViewModel product = mProduct;
        // The product is read once into a local so the null check and the call see the same
        // object. With no product set, the click is dropped.
        boolean productJavaLangObjectNull = false;
        // product != null
        productJavaLangObjectNull = (product) != (null);
        if (productJavaLangObjectNull) {
            product.performClick();
        }
    }

    @Override
    public void setProduct(ShopTopProductThemeCornerViewModel.ThemeProduct Product) {
        this.mProduct = Product;
        // Bit 0x2 marks the product as changed. notifyPropertyChanged informs observers of this
        // binding, and requestRebind schedules executeBindings.
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.product);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set fresh bits
            // and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopTopProductThemeCornerViewModel.ThemeProduct viewModel = mProduct;
        java.lang.String viewModelProductName = null;
        boolean viewModelCouponOnly = false;
        ZenveraPriceViewState.TextTypeface viewModelTypeface = null;
        LabelViewState viewModelLabelState = null;
        java.lang.String viewModelProductCode = null;
        int priceVisibility = 0;
        boolean viewModelLabelStateNotNull = false;
        int priceColor = 0;
        int labelVisibility = 0;
        java.lang.String labelText = null;
        int labelColor = 0;

        // Mask 0x6 means the product was set or everything was invalidated. With a null product
        // every value read here keeps its default: null strings, false and 0.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean viewModelSuffixHidden = false;
                int viewModelLabelColorRes = 0;

                if (viewModel != null) {
                    // read viewModel.productName
                    viewModelProductName = viewModel.getProductName();
                    // read viewModel.suffixHidden
                    viewModelSuffixHidden = viewModel.isSuffixHidden();
                    // read viewModel.couponOnly
                    viewModelCouponOnly = viewModel.isCouponOnly();
                    // read viewModel.typeface
                    viewModelTypeface = viewModel.getTypeface();
                    // read viewModel.labelState
                    viewModelLabelState = viewModel.getLabelState();
                    // read viewModel.productCode
                    viewModelProductCode = viewModel.getProductCode();
                    // read viewModel.labelColorRes
                    viewModelLabelColorRes = viewModel.getLabelColorRes();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelSuffixHidden) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.suffixHidden ? View.GONE : View.VISIBLE
                    priceVisibility = ((viewModelSuffixHidden) ? (View.GONE) : (View.VISIBLE));

                // the label is shown only when there is a label state
                viewModelLabelStateNotNull = (viewModelLabelState) != (null);
                // The label colour resource doubles as the price text colour and is resolved
                // against the root's context. With a null product the colour stays 0 and no
                // resource lookup happens.
                priceColor = ((viewModel != null) ? (ContextCompat.getColor(getRoot().getContext(), viewModelLabelColorRes)) : (0));
                if((dirtyFlags & 0x6L) != 0) {
                    // 0x450 contains 0x10 and 0x40, which gate the labelText and labelColor reads
                    // below; 0x228 contains neither. So with a label state both are read, and with
                    // a null label state both reads are skipped.
                    if(viewModelLabelStateNotNull) {
                            dirtyFlags |= 0x450L;
                    }
                    else {
                            dirtyFlags |= 0x228L;
                    }
                }
                    // Example: a null labelState gives labelVisibility GONE, and the fallbacks
                    // below give null label text and Color.WHITE.
                    labelVisibility = ((viewModelLabelStateNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        java.lang.String viewModelLabelStateLabelText = null;
        int viewModelLabelStateLabelColor = 0;
        // This bit is set only when a non-null label state was found, so the inner null check
        // repeats that guard.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModelLabelState != null) {
                    // read viewModel.labelState.labelText
                    viewModelLabelStateLabelText = viewModelLabelState.getLabelText();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelLabelState != null) {
                    // read viewModel.labelState.labelColor
                    viewModelLabelStateLabelColor = viewModelLabelState.getLabelColor();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // The label state's text and colour are used only when it exists; otherwise the
                // title gets null text and white.
                labelText = ((viewModelLabelStateNotNull) ? (viewModelLabelStateLabelText) : (null));
                labelColor = ((viewModelLabelStateNotNull) ? (viewModelLabelStateLabelColor) : (android.graphics.Color.WHITE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The label text goes to titleView, the product code to subtitleView and the product
            // name to detailView.
            TextViewBindingAdapter.setText(this.titleView, labelText);
            this.titleView.setVisibility(labelVisibility);
            ViewBindingAdapterKt.setColor(this.titleView, labelColor);

            // The overlay covers the card only for coupon-only products.
            this.mboundView5.setOverlayVisible(viewModelCouponOnly);

            this.priceBinding.getRoot().setVisibility(priceVisibility);

            // The price binding receives the whole ThemeProduct as its price state, plus the
            // colour and typeface read above. These are set whether or not the price view is
            // hidden.
            this.priceBinding.setPriceColor(priceColor);
            this.priceBinding.setProductPrice(viewModel);
            this.priceBinding.setTypeface(viewModelTypeface);

            TextViewBindingAdapter.setText(this.subtitleView, viewModelProductCode);
            TextViewBindingAdapter.setText(this.detailView, viewModelProductName);
        }
        // Only invalidateAll sets 0x4. So the click listener and the two dimension-resource text
        // sizes are applied on the first pass and after full invalidations, not on every product
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.priceBinding.setProductTextSize(getRoot().getResources().getDimension(jp.co.zenvera.android.bargain.ui.R.dimen.product_text_size));
            this.priceBinding.setCouponTextSize(getRoot().getResources().getDimension(jp.co.zenvera.android.bargain.ui.R.dimen.coupon_text_size));
        }
        // Included bindings run last, after they have received this pass's values, so their
        // pending changes apply in this same pass.
        executeBindingsOn(this.priceBinding);
        executeBindingsOn(this.mboundView5);
    }
}
