/*
 * Binds one product card of a shop-top corner to a ShopTop2ColCornerProductViewModel. setViewModel
 * stores the model, marks the binding dirty and requests a rebind; executeBindings later copies
 * names, image URL, label and price data into the card's views. Bits in mDirtyFlags record what
 * changed: 0x1 a change reported by the included price binding, 0x2 a new view model, 0x4 a full
 * invalidation. The included price and white-overlay bindings receive their values and then run in
 * the same pass. Clicks on the card root reach onItemClick, which forwards to the view model's
 * performClick.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;
import jp.co.zenvera.android.bargain.feature.shoptop.R;
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop2ColCornerProductViewModel;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.SimpleDraweeViewAdapterKt;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.ViewBindingAdapterKt;
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.LabelViewState;
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState;

public class ListItemShopTopCornerProductOblongBindingImpl extends ListItemShopTopCornerProductOblongBinding implements jp.co.zenvera.android.bargain.feature.shoptop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, one per bound view: indexes 0 to 6 are tagged views, 7 and 8 the two included
        // layouts, and 9 the card view found by id; the private constructor reads the same
        // indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root in slot 0 includes the white overlay layout, whose binding goes into slot 8 and
        // is kept as mboundView01.
        sIncludes.setIncludes(0, new String[] {"view_white_overlay"}, new int[] {8}, new int[] {R.layout.viewWhiteOverlayLayout});
        // The inner ConstraintLayout in slot 2 includes the shared product price layout; its
        // binding lands in slot 7 and becomes priceBinding.
        sIncludes.setIncludes(2, new String[] {"view_product_price"}, new int[] {7},
                new int[] {jp.co.zenvera.android.bargain.ui.R.layout.view_product_price});
        sViewsWithIds = new SparseIntArray();
        // The card view has an id but no bound expressions, so it is mapped by id alone.
        sViewsWithIds.put(R.id.card_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included overlay layout; it is invalidated, checked and executed together
     * with this binding.
     */
    @NonNull
    private final ViewWhiteOverlayBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback27;

    /**
     * mapBindings walks the inflated root and fills the ten-slot array that the private
     * constructor unpacks.
     */
    public ListItemShopTopCornerProductOblongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemShopTopCornerProductOblongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the price binding, which onFieldChange
        // watches; the casts must match the slot indexes set in the static block.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (jp.co.zenvera.android.bargain.ui.databinding.ViewProductPriceBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.titleText.setTag(null);
        this.productImage.setTag(null);
        this.labelText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewWhiteOverlayBinding) bindings[8];
        // Registering the included bindings as contained ties their pending work to this binding's
        // executeBindings.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.shopText.setTag(null);
        setContainedBinding(this.priceBinding);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new jp.co.zenvera.android.bargain.feature.shoptop.generated.callback.OnClickListener(this, 1);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is assigned rather than OR-ed, so earlier partial bits are replaced;
                // executeBindings treats 0x4 as covering every view, including the listener and
                // text sizes.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind also redraws the price and overlay
        // layouts.
        priceBinding.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock, then each included
            // binding, so pending work anywhere in the tree returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout; any other id returns false so the
        // caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop2ColCornerProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: executeBindings then falls back to defaults, with null texts, the label
     * GONE, the price layout visible and no overlay.
     */
    public void setViewModel(@Nullable jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop2ColCornerProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewProductPriceLayout((jp.co.zenvera.android.bargain.ui.databinding.ViewProductPriceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewProductPriceLayout(jp.co.zenvera.android.bargain.ui.databinding.ViewProductPriceBinding ViewProductPriceLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true so the base class
        // schedules a rebind; executeBindings never tests 0x1, but it always runs the price
        // binding at its end.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        priceBinding.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being set starts a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        ShopTop2ColCornerProductViewModel viewModel = mViewModel;
        boolean viewModelOverlayVisible = false;
        LabelViewState viewModelLabelState = null;
        String viewModelMainText = null;
        String viewModelSubText = null;
        String viewModelNoteText = null;
        String viewModelImageUrl = null;
        ZenveraPriceViewState.TextTypeface viewModelPriceTypeface = null;
        boolean viewModelLabelStateNotNull = false;
        int priceColor = 0;
        int priceLayoutVisibility = 0;
        int mainTextMaxLines = 0;
        int mainTextVisibility = 0;
        int subTextMaxLines = 0;
        int subTextVisibility = 0;
        int labelVisibility = 0;

        // 0x6 means the view model changed or everything was invalidated; every model value is
        // read inside this block.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean viewModelPriceHidden = false;
            int viewModelPriceColorResId = 0;
            if (viewModel != null) {
                viewModelPriceHidden = viewModel.isSuffixHidden();
                viewModelOverlayVisible = viewModel.isCouponOnly();
                viewModelImageUrl = viewModel.getImageUrl();
                viewModelLabelState = viewModel.getLabelState();
                viewModelMainText = viewModel.getProductName();
                viewModelPriceColorResId = viewModel.getLabelColorRes();
                viewModelSubText = viewModel.getProductCode();
                viewModelPriceTypeface = viewModel.getPriceTypeface();
                viewModelNoteText = viewModel.getProductNumber();
            }
            // The bits OR-ed into the local copy record which branch each condition took; only
            // 0x100 and 0x10000 are read later, to decide whether the label color and text are
            // fetched.
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= viewModelPriceHidden ? 0x1000L : 0x800L;
            }
            // When isSuffixHidden is true, the whole included price layout is GONE and keeps no
            // space.
            priceLayoutVisibility = viewModelPriceHidden ? View.GONE : View.VISIBLE;
            viewModelLabelStateNotNull = viewModelLabelState != null;
            // A resource id of 0 gives color 0 without a lookup; any other id is resolved through
            // ContextCompat against the root view's context.
            priceColor = viewModelPriceColorResId != 0 ? ContextCompat.getColor(getRoot().getContext(), viewModelPriceColorResId) : 0;
            if ((dirtyFlags & 0x6L) != 0) {
                // A non-null label state adds 0x10500, which contains 0x100 and 0x10000, so the
                // label color and text below are fetched; a null state adds 0x8280, which contains
                // neither.
                dirtyFlags |= viewModelLabelStateNotNull ? 0x10500L : 0x8280L;
            }
            // A null text counts as not empty, so only an empty string hides a view. Example: name
            // "" and code "X" give a GONE title and a subtitle allowed two lines.
            boolean viewModelMainTextEmpty = viewModelMainText != null ? viewModelMainText.isEmpty() : false;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= viewModelMainTextEmpty ? 0x4040L : 0x2020L;
            }
            boolean viewModelSubTextEmpty = viewModelSubText != null ? viewModelSubText.isEmpty() : false;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= viewModelSubTextEmpty ? 0x40010L : 0x20008L;
            }
            // each text may take two lines when the other one is empty
            subTextMaxLines = viewModelMainTextEmpty ? 2 : 1;
            mainTextMaxLines = viewModelSubTextEmpty ? 2 : 1;
            subTextVisibility = viewModelSubTextEmpty ? View.GONE : View.VISIBLE;
            labelVisibility = viewModelLabelStateNotNull ? View.VISIBLE : View.GONE;
            mainTextVisibility = viewModelMainTextEmpty ? View.GONE : View.VISIBLE;
        }
        // These are read only when the view model changed and its label state is non-null;
        // otherwise the color stays 0 and the text null.
        int labelStateColor = (dirtyFlags & 0x100L) != 0 && viewModelLabelState != null ? viewModelLabelState.getLabelColor() : 0;
        String labelStateText = (dirtyFlags & 0x10000L) != 0 && viewModelLabelState != null ? viewModelLabelState.getLabelText() : null;
        String labelText = null;
        int labelColor = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // Without a label state the text is null and -1 goes to the background adapter; the
            // label is GONE in that case.
            labelText = viewModelLabelStateNotNull ? labelStateText : null;
            labelColor = viewModelLabelStateNotNull ? labelStateColor : -1;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleText.setMaxLines(mainTextMaxLines);
            TextViewBindingAdapter.setText(this.titleText, viewModelMainText);
            this.titleText.setVisibility(mainTextVisibility);
            SimpleDraweeViewAdapterKt.setImageUrl(this.productImage, viewModelImageUrl, null, null, false, false, 0.0F, 0.0F);
            TextViewBindingAdapter.setText(this.labelText, labelText);
            this.labelText.setVisibility(labelVisibility);
            ViewBindingAdapterKt.setBackgroundColor(this.labelText, labelColor);
            this.mboundView01.setOverlayVisible(viewModelOverlayVisible);
            TextViewBindingAdapter.setText(this.shopText, viewModelNoteText);
            this.priceBinding.getRoot().setVisibility(priceLayoutVisibility);
            this.priceBinding.setPriceColor(priceColor);
            // The whole view model is passed as the price binding's product price.
            this.priceBinding.setProductPrice(viewModel);
            this.priceBinding.setTypeface(viewModelPriceTypeface);
            this.subtitleText.setMaxLines(subTextMaxLines);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubText);
            this.subtitleText.setVisibility(subTextVisibility);
        }
        // Bit 0x4 is set only by invalidateAll, so the click listener and the two text sizes read
        // from resources are applied on full invalidation, not on every view model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback27);
            this.priceBinding.setCouponTextSize(this.getRoot().getResources().getDimension(jp.co.zenvera.android.bargain.ui.R.dimen.coupon_text_size));
            this.priceBinding.setProductTextSize(this.getRoot().getResources().getDimension(jp.co.zenvera.android.bargain.ui.R.dimen.product_text_size));
        }
        // The included bindings run last, after their variables were set above, so they show this
        // pass's values.
        executeBindingsOn(priceBinding);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.theme.ProductCardViewModel viewModel = mViewModel;

        boolean viewModelNotNull = false;


        viewModelNotNull = viewModel != null;
        // A click with no view model bound is ignored; the position argument is not used, since
        // this binding has a single callback.
        if (viewModelNotNull) {


            viewModel.performClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
