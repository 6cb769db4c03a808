/*
 * Binds one product card in a corner list from a child view model. With an image URL it shows the
 * image; without one it shows a price block instead. It fills the title and subtitle with the
 * product name, and hands the model, a color, a typeface and a text size to an included price
 * layout. Setters and changes from the included layout set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, updates only the views tied to them
 * and runs the included layout's pending bindings, while card clicks go to the model.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;
import jp.co.zenvera.android.bargain.feature.shoptop.generated.callback.OnClickListener;
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.theme.ProductCardViewModel;
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop3ColCornerProductsViewModel;
import jp.co.zenvera.android.bargain.ui.R;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.SimpleDraweeViewAdapterKt;
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState;

public class ViewShopTopCornerProductsChildBindingImpl extends ViewShopTopCornerProductsChildBinding implements jp.co.zenvera.android.bargain.feature.shoptop.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all: 0 to 6 come from the layout, 7 is the included price layout
        // inside view 1, and 8 and 9 are views found by id only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            1, new String[] {"view_product_price"}, new int[] {7}, new int[] {R.layout.view_product_price});
        // product_space and product_icon are looked up by id into slots 8 and 9 but receive no
        // values in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.zenvera.android.bargain.feature.shoptop.R.id.product_space, 8);
        sViewsWithIds.put(jp.co.zenvera.android.bargain.feature.shoptop.R.id.product_icon, 9);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private final ConstraintLayout mboundView1;
    private final android.view.View.OnClickListener mCallback1;

    private final Group groupImage;

    private final Group groupPrice;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it. Bit 0x1 means
     * the included price layout changed, 0x2 means the child view model was set, and 0x4 asks for
     * a full rebind. The higher bits only record which branch a pass took.
     */
    private long mDirtyFlags = -1L;
    public ViewShopTopCornerProductsChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewShopTopCornerProductsChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the price binding, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (TextView) bindings[5]
            , (jp.co.zenvera.android.bargain.ui.databinding.ViewProductPriceBinding) bindings[7]
            );
        // Clearing the tags drops the markers the layout used so mapBindings could find these
        // views.
        this.productImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.groupImage = (Group) bindings[4];
        this.groupImage.setTag(null);
        this.groupPrice = (Group) bindings[6];
        this.groupPrice.setTag(null);

        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Registers the included layout so its own changes arrive in onFieldChange as local field
        // 0.
        setContainedBinding(this.priceBinding);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind, so the card is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs bit 0x4, since a full rebind covers every view; the included
        // binding is invalidated too so it also redraws fully.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        priceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card still counts as pending while the included price layout has work left.
        if (priceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other variable id; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.childViewModel == variableId) {
            setChildViewModel((jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop3ColCornerProductsViewModel.Child) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildViewModel(ShopTop3ColCornerProductsViewModel.Child ChildViewModel) {
        // The field is written before the bit is set, so a pass that sees bit 0x2 reads the new
        // model.
        this.mChildViewModel = ChildViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.childViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included layout observes lifecycle-aware data with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        priceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceBinding((jp.co.zenvera.android.bargain.ui.databinding.ViewProductPriceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceBinding(jp.co.zenvera.android.bargain.ui.databinding.ViewProductPriceBinding PriceBinding, int fieldId) {
        // Only a whole-object change marks bit 0x1, and other field ids request nothing. Bit 0x1
        // alone matches neither the 0x6 nor the 0x4 mask below, so such a pass only runs
        // executeBindingsOn for the included layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopTop3ColCornerProductsViewModel.Child vModel = mChildViewModel;
        boolean vModelNotNull = false;
        int vModelIsSuffixHiddenViewGONEViewVISIBLE = 0;
        float vModelCardWidth = 0;
        ZenveraPriceViewState.TextTypeface vModelTypeface = null;
        int vModelImageUrlNullViewINVISIBLEViewVISIBLE = 0;
        String vModelImageUrl = null;
        int vModelImageUrlNullViewVISIBLEViewGONE = 0;
        String vModelProductName = null;
        // Mask 0x6 means the model was set or a full rebind was asked, so every model-driven value
        // is read again. With a null model all values keep their defaults: no image URL, suffix
        // shown, width 0, null name and typeface.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean vModelIsSuffixHidden = false;
            boolean vModelImageUrlNull;
            if (vModel != null) {
                // read vModel.isSuffixHidden()
                vModelIsSuffixHidden = vModel.isSuffixHidden();
                // read vModel.getImageUrl()
                vModelImageUrl = vModel.getImageUrl();
                // read vModel.getCardWidth(context)
                vModelCardWidth = vModel.getCardWidth(getRoot().getContext());
                // read vModel.getTypeface()
                vModelTypeface = vModel.getTypeface();
                // read vModel.getProductName()
                vModelProductName = vModel.getProductName();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (vModelIsSuffixHidden) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Bit 0x10 (non-null model) gates the label color lookup below; a null model sets 0x8
            // instead, so no color resource is read.
            vModelNotNull = vModel != null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (vModelNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read vModel.isSuffixHidden() ? View.GONE : View.VISIBLE
            vModelIsSuffixHiddenViewGONEViewVISIBLE = (vModelIsSuffixHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // Example: a null URL gives groupImage INVISIBLE and groupPrice VISIBLE, while a URL
            // gives groupImage VISIBLE and groupPrice GONE, so only one group is shown.
            vModelImageUrlNull = vModelImageUrl == null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (vModelImageUrlNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // read vModel.getImageUrl() == null ? View.INVISIBLE : View.VISIBLE
            vModelImageUrlNullViewINVISIBLEViewVISIBLE = (vModelImageUrlNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            // read vModel.getImageUrl() == null ? View.VISIBLE : View.GONE
            vModelImageUrlNullViewVISIBLEViewGONE = (vModelImageUrlNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        int vModelLabelColor = 0;
        if ((dirtyFlags & 0x10L) != 0) {
            int vModelLabelColorRes = 0;
            if (vModel != null) {
                // read vModel.getLabelColorRes()
                vModelLabelColorRes = vModel.getLabelColorRes();
            }
            // Resolves the model's color resource id against the root view's context into a color
            // value.
            vModelLabelColor = ContextCompat.getColor(getRoot().getContext(), vModelLabelColorRes);
        }
        int vModelNotNullVModelLabelColorPriceText = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // label color of the view model, default price color without one
            vModelNotNullVModelLabelColorPriceText = (vModelNotNull) ? (vModelLabelColor) : (ViewDataBinding.getColorFromResource(getRoot(), R.color.price_text));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The image view and both groups are updated from the same URL in the same pass, so
            // the shown group always matches the image state.
            SimpleDraweeViewAdapterKt.setImageUrl(this.productImage, vModelImageUrl, null, null, false, false, (float) 0, (float) 0);
            this.groupImage.setVisibility(vModelImageUrlNullViewINVISIBLEViewVISIBLE);
            this.groupPrice.setVisibility(vModelImageUrlNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.subtitleText, vModelProductName);
            // Title and subtitle both receive the product name.
            TextViewBindingAdapter.setText(this.titleText, vModelProductName);
            this.priceBinding.getRoot().setVisibility(vModelIsSuffixHiddenViewGONEViewVISIBLE);
            this.priceBinding.setPriceColor(vModelNotNullVModelLabelColorPriceText);
            // The float width is truncated by the cast, e.g. 120.8 becomes a minimum width of 120
            // pixels.
            this.mboundView0.setMinimumWidth((int) vModelCardWidth);
            // The child view model itself is passed as the product price of the included layout.
            this.priceBinding.setProductPrice(vModel);
            this.priceBinding.setTypeface(vModelTypeface);
        }
        // These two values do not depend on the model, so they are set only on a full rebind; the
        // dimension is read in pixels.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.priceBinding.setProductTextSize(this.getRoot().getResources().getDimension(R.dimen.price_text_size));
        }
        // Runs the included layout's bindings now, so it shows the values set in this same pass.
        executeBindingsOn(priceBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ProductCardViewModel vModel = mChildViewModel;


        // The index argument is unused; with no model set the click does nothing.
        if (vModel != null) {

            vModel.performClick();
        }
    }
}
