/*
 * Binds a ShopTop2ColCornerProductViewModel to a corner product card with image, label, name,
 * code, number and price, and also drives two included layouts. Dirty bits are 1 for a change
 * reported by the price binding, 2 for a new view model and 4 for a full invalidation.
 * executeBindings derives the visibilities, line limits, margins and colours from the view model
 * whenever bit 2 or bit 4 is set. Bit 4 alone also attaches the click callback and the fixed price
 * text sizes. invalidateAll, hasPendingBindings and setLifecycleOwner are all passed on to the
 * nested price and overlay bindings, which are executed at the end of each pass.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;
import jp.co.zenvera.android.bargain.feature.shoptop.R;
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.theme.ProductCardViewModel;
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop2ColCornerProductViewModel;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.SimpleDraweeViewAdapterKt;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.ViewBindingAdapterKt;
import jp.co.zenvera.android.bargain.ui.databinding.ViewProductPriceBinding;
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.LabelViewState;
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState;

/**
 * Implements the callback Listener interface so that taps on the root layout can reach
 * onItemClick.
 */
public class ListItemShopTopCornerProductBindingImpl extends ListItemShopTopCornerProductBinding implements jp.co.zenvera.android.bargain.feature.shoptop.generated.callback.OnClickListener.Listener  {


    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in total: the root (0) includes the white overlay layout in slot 10, and
        // productLayout (4) includes the price layout in slot 9.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"view_white_overlay"}, new int[] {10}, new int[] {R.layout.viewWhiteOverlayLayout});
        sIncludes.setIncludes(4, new String[] {"view_product_price"}, new int[] {9}, new int[] {jp.co.zenvera.android.bargain.ui.R.layout.view_product_price});
        sViewsWithIds = new SparseIntArray();
        // The two spacers are found by id in slots 11 and 12.
        sViewsWithIds.put(R.id.topSpacer, 11);
        sViewsWithIds.put(R.id.bottomSpacer, 12);
    }

    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;
    private final ViewWhiteOverlayBinding whiteOverlayBinding;
    private final Group productGroup;
    private final ConstraintLayout productLayout;
    /**
     * The one click callback, created with id 1, is attached to the root layout during a full
     * rebind.
     */
    private final View.OnClickListener mClickCallback;

    public ListItemShopTopCornerProductBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        // The slots are 0 root, 1 image, 2 product group, 3 card, 4 product layout, 5 price label,
        // 6 subtitle, 7 discount text, 8 title, 9 price binding, 10 overlay, 11 and 12 spacers.
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemShopTopCornerProductBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
            // A local field count of 1 gives the price binding local field id 0, which is the id
            // onFieldChange handles.
            super(DataBindingComponent, root, 1
            , (TextView) bindings[7]
            , (CardView) bindings[3]
            , (Space) bindings[11]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[8]
            , (Space) bindings[12]
            , (TextView) bindings[5]
            , (ViewProductPriceBinding) bindings[9]
            , (TextView) bindings[6]
            );
        this.discountText.setTag(null);
        this.cardView.setTag(null);
        this.productImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.whiteOverlayBinding = (ViewWhiteOverlayBinding) bindings[10];
        // Registers the overlay as a child binding of this one.
        setContainedBinding(this.whiteOverlayBinding);
        this.productGroup = (Group) bindings[2];
        this.productGroup.setTag(null);
        this.productLayout = (ConstraintLayout) bindings[4];
        this.productLayout.setTag(null);
        this.priceLabel.setTag(null);
        setContainedBinding(this.priceBinding);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        this.mClickCallback = new jp.co.zenvera.android.bargain.feature.shoptop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // A pending change in either nested binding also counts as pending here.
        if (priceBinding.hasPendingBindings()) {
            return true;
        }
        if (whiteOverlayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 4 and then invalidates both nested bindings, so one call refreshes the
            // whole tree.
            mDirtyFlags = 4L;
        }
        priceBinding.invalidateAll();
        whiteOverlayBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Only a whole-object change (BR._all) from the price binding marks bit 1; any other field id
     * is ignored.
     */
    private boolean on_priceBinding(ViewProductPriceBinding priceBinding, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return on_priceBinding((ViewProductPriceBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings must share the owner so that their own observers follow the same
        // lifecycle.
        this.priceBinding.setLifecycleOwner(lifecycleOwner);
        this.whiteOverlayBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShopTop2ColCornerProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 2 and requests a rebind; a null model makes the bind fall back to defaults.
     */
    public void setViewModel(ShopTop2ColCornerProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together keeps any change made during the bind for the
            // next pass.
            mDirtyFlags = 0;
        }
        ShopTop2ColCornerProductViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsOverlayVisible = false;
        int priceVisibility = 0;
        int priceColor = 0;
        int discountTextMaxLines = 0;
        boolean viewModelImageUrlNull = false;
        boolean viewModelLabelStateNotNull = false;
        int priceLabelMargin = 0;
        java.lang.String viewModelSubtitle = null;
        ZenveraPriceViewState.TextTypeface viewModelPriceTypeface = null;
        java.lang.String viewModelPriceLabel = null;
        int subtitleVisibility = 0;
        int subtitleMaxLines = 0;
        int productGroupVisibility = 0;
        int titleTextVisibility = 0;
        int discountTextVisibility = 0;
        java.lang.String viewModelImageUrl = null;
        LabelViewState viewModelLabelState = null;

        // The mask 0x6 covers a new view model or a full invalidation. Bit 1 alone matches no
        // block, so it re-executes only the nested bindings.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean viewModelIsPriceInvisible = false;
            int viewModelPriceColorRes = 0;
            boolean viewModelTitleEmpty = false;
            boolean viewModelSubtitleEmpty = false;

                if (viewModel != null) {
                    // read viewModel.isSuffixHidden
                    viewModelIsPriceInvisible = viewModel.isSuffixHidden();
                    // read viewModel.productName
                    viewModelTitle = viewModel.getProductName();
                    // read viewModel.labelColorRes
                    viewModelPriceColorRes = viewModel.getLabelColorRes();
                    // read viewModel.isCouponOnly
                    viewModelIsOverlayVisible = viewModel.isCouponOnly();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.labelState
                    viewModelLabelState = viewModel.getLabelState();
                    // read viewModel.productCode
                    viewModelSubtitle = viewModel.getProductCode();
                    // read viewModel.priceTypeface
                    viewModelPriceTypeface = viewModel.getPriceTypeface();
                    // read viewModel.productNumber
                    viewModelPriceLabel = viewModel.getProductNumber();
                }
            // The higher bits record which branch each condition took, and later reads test them;
            // for example, 0x10 enables the label colour read.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsPriceInvisible) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
            }

                // read viewModel.isPriceInvisible ? View.GONE : View.VISIBLE
                priceVisibility = ((viewModelIsPriceInvisible) ? (View.GONE) : (View.VISIBLE));
                // read getColor(context, viewModel.priceColorRes)
                priceColor = ((viewModel != null) ? (ContextCompat.getColor(getRoot().getContext(), viewModelPriceColorRes)) : (0));
                // Defaults to one line and is raised to two below when the subtitle is empty.
                discountTextMaxLines = 1;
                // read viewModel.imageUrl == null
                viewModelImageUrlNull = (viewModelImageUrl) == (null);
                // read viewModel.labelState != null
                viewModelLabelStateNotNull = (viewModelLabelState) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelImageUrlNull) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelLabelStateNotNull) {
                        // A non-null label state sets 0x10 and 0x1000000, which allow the label
                        // colour and the label text to be read further down.
                        dirtyFlags |= 0x1110110L;
                    }
                    else {
                        dirtyFlags |= 0x888088L;
                    }
            }

                // read viewModel.title.empty
                if (viewModelTitle != null) {
                    // A null title leaves the empty flag false, so discountText stays visible with
                    // one line and the subtitle keeps its one-line limit.
                    viewModelTitleEmpty = viewModelTitle.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelTitleEmpty) {
                        dirtyFlags |= 0x404000L;
                    }
                    else {
                        dirtyFlags |= 0x202000L;
                    }
            }

                // read viewModel.subtitle.empty
                if (viewModelSubtitle != null) {
                    viewModelSubtitleEmpty = viewModelSubtitle.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelSubtitleEmpty) {
                        dirtyFlags |= 0x4001000L;
                    }
                    else {
                        dirtyFlags |= 0x2000800L;
                    }
            }

                // read viewModel.imageUrl == null ? View.GONE : View.VISIBLE
                productGroupVisibility = ((viewModelImageUrlNull) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.labelState != null ? 12 : 8
                priceLabelMargin = ((viewModelLabelStateNotNull) ? (12) : (8));
                // read viewModel.labelState != null ? View.VISIBLE : View.GONE
                titleTextVisibility = ((viewModelLabelStateNotNull) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.title.empty ? View.GONE : View.VISIBLE
                discountTextVisibility = ((viewModelTitleEmpty) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.title.empty ? 2 : 1
                subtitleMaxLines = ((viewModelTitleEmpty) ? (2) : (1));
                // read viewModel.subtitle.empty ? View.GONE : View.VISIBLE
                subtitleVisibility = ((viewModelSubtitleEmpty) ? (View.GONE) : (View.VISIBLE));
                // the discount text may use two lines when the subtitle is empty
                if (viewModelSubtitleEmpty) {
                    // This depends only on the subtitle; the empty-title rule changes the
                    // subtitle's limit instead, to two lines.
                    discountTextMaxLines = 2;
                }
        }
        // read viewModel.labelState.color
        int viewModelLabelStateColor = ((dirtyFlags & 0x10L) != 0 && viewModelLabelState != null) ? viewModelLabelState.getLabelColor() : 0;
        // Set only when bit 2 or bit 4 is on; otherwise the margin block below is skipped.
        float cardViewMargin = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.labelState != null && viewModel.imageUrl == null
            boolean labelWithoutImage = viewModelLabelStateNotNull && viewModelImageUrlNull;
            if((dirtyFlags & 0x6L) != 0) {
                if(labelWithoutImage) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
            }
            // Example: a label with no image URL uses card_top_margin_with_label; a label with an
            // image, or no label at all, uses card_top_margin.
            cardViewMargin = this.cardView.getResources().getDimension(labelWithoutImage ? jp.co.zenvera.android.bargain.ui.R.dimen.card_top_margin_with_label : jp.co.zenvera.android.bargain.ui.R.dimen.card_top_margin);
        }
        // read viewModel.labelState.label
        java.lang.String viewModelLabelStateLabel = ((dirtyFlags & 0x1000000L) != 0 && viewModelLabelState != null) ? viewModelLabelState.getLabelText() : null;
        // Without a label the background is -1 and the label text is null, so stale values are
        // never shown.
        int labelBackgroundColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.labelState != null ? viewModel.labelState.color : -1
            labelBackgroundColor = ((viewModelLabelStateNotNull) ? (viewModelLabelStateColor) : (-1));
            if (!viewModelLabelStateNotNull) {
                viewModelLabelStateLabel = null;
            }
        }
        else {
            // Outside a view-model or full rebind the label text is dropped, and the views are not
            // touched anyway.
            viewModelLabelStateLabel = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.discountText.setMaxLines(discountTextMaxLines);
            TextViewBindingAdapter.setText(this.discountText, viewModelTitle);
            this.discountText.setVisibility(discountTextVisibility);
            // Only the top margin is given; the null arguments leave the other sides as they are.
            ViewBindingAdapterKt.setMargin(this.cardView, null, null, cardViewMargin, null);
            SimpleDraweeViewAdapterKt.setImageUrl(this.productImage, viewModelImageUrl, null, null, false, false, 0.0f, 0.0f);
            TextViewBindingAdapter.setText(this.titleText, viewModelLabelStateLabel);
            this.titleText.setVisibility(titleTextVisibility);
            ViewBindingAdapterKt.setBackgroundColor(this.titleText, labelBackgroundColor);
            this.whiteOverlayBinding.setOverlayVisible(viewModelIsOverlayVisible);
            // A null image URL hides the whole product group along with the image.
            this.productGroup.setVisibility(productGroupVisibility);
            TextViewBindingAdapter.setText(this.priceLabel, viewModelPriceLabel);
            ViewBindingAdapterKt.setMarginDp(this.priceLabel, null, null, priceLabelMargin, null);
            this.priceBinding.getRoot().setVisibility(priceVisibility);
            this.priceBinding.setPriceColor(priceColor);
            // The whole view model is passed as the product price source for the nested layout.
            this.priceBinding.setProductPrice(viewModel);
            this.priceBinding.setTypeface(viewModelPriceTypeface);
            this.subtitleText.setMaxLines(subtitleMaxLines);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        // These values do not depend on the view model, so they are applied only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(this.mClickCallback);
            this.priceBinding.setProductTextSize(getRoot().getResources().getDimension(jp.co.zenvera.android.bargain.ui.R.dimen.corner_price_text_size));
            this.priceBinding.setCouponTextSize(getRoot().getResources().getDimension(jp.co.zenvera.android.bargain.ui.R.dimen.corner_price_unit_text_size));
        }
        // The nested bindings run after their variables were set above, so they see this pass's
        // values.
        executeBindingsOn(priceBinding);
        executeBindingsOn(whiteOverlayBinding);
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        ProductCardViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.performClick();
        }
    }
}
