/*
 * Binds a map-search list item to a card showing a label image, two alternative texts and up to
 * three product views, each an included product binding. setSelected marks 0x8, setModel marks
 * 0x10, invalidateAll replaces the bits with 0x20, and a whole-object change in a product child
 * marks 0x1, 0x2 or 0x4. executeBindings takes the bits under the lock, sets the card radius from
 * the selected state and derives text and product visibility from the model. It then hands each
 * product its own model and runs the three children. Lifecycle owner, invalidation and pending
 * checks are forwarded to all three children.
 */
package jp.co.zenvera.android.bargain.mapsearch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import jp.co.zenvera.android.bargain.mapsearch.BR;
import jp.co.zenvera.android.bargain.mapsearch.R;
import jp.co.zenvera.android.bargain.mapsearch.item.MapSearchListItemViewModel;
import jp.co.zenvera.android.bargain.mapsearch.item.MapSearchShopProductViewModel;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.SimpleDraweeViewAdapterKt;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.ViewBindingAdapterKt;

public class ViewMapSearchShopProductsBindingImpl extends ViewMapSearchShopProductsBinding {

    /**
     * Ten slots: 0 is the card, 1 the image, 2 and 3 the texts, 4 the inner layout, 5 and 6 the
     * spacers, and 7 to 9 the three included product layouts placed under slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    static {
        String[] layouts = {"view_map_search_shop_product", "view_map_search_shop_product", "view_map_search_shop_product"};
        int[] indexes = {7, 8, 9};
        int[] layoutIds = new int[3];
        int layoutId = R.layout.view_map_search_shop_product;
        layoutIds[0] = layoutId;
        layoutIds[1] = layoutId;
        layoutIds[2] = layoutId;
        // All three includes use the same product layout and are attached under the inner layout
        // at slot 4.
        sIncludes.setIncludes(4, layouts, indexes, layoutIds);
        sViewsWithIds = null;
    }
    // 0x1/0x2/0x4: product bindings, 0x8: selected, 0x10: model, 0x20: invalidate all
    private long mDirtyFlags = -1L;
    private final CardView mCard;
    private final SimpleDraweeView mImage;
    private final TextView mTextPrimary;
    private final TextView mTextSecondary;
    private final ConstraintLayout mRootLayout;

    public ViewMapSearchShopProductsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewMapSearchShopProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 becomes shopProductFirst and slot 7 becomes shopProductSecond, so field order
        // does not follow slot order; slot 9 is shopProductThird.
        super(bindingComponent, root, 3
            , (ViewMapSearchShopProductBinding) bindings[8]
            , (ViewMapSearchShopProductBinding) bindings[7]
            , (ViewMapSearchShopProductBinding) bindings[9]
            , (Space) bindings[5]
            , (Space) bindings[6]
            );
        this.mCard = (CardView) bindings[0];
        this.mCard.setTag(null);
        this.mImage = (SimpleDraweeView) bindings[1];
        this.mImage.setTag(null);
        this.mTextPrimary = (TextView) bindings[2];
        this.mTextPrimary.setTag(null);
        this.mTextSecondary = (TextView) bindings[3];
        this.mTextSecondary.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[4];
        this.mRootLayout.setTag(null);
        setContainedBinding(this.shopProductFirst);
        setContainedBinding(this.shopProductSecond);
        setContainedBinding(this.shopProductThird);
        this.spaceStart.setTag(null);
        this.spaceEnd.setTag(null);
        setRootTag(root);
        // The first pass binds everything. With no model, the first and third product views, both
        // spacers, both texts, the image and the inner layout are hidden, and the card radius is
        // 0.
        invalidateAll();
    }

    /**
     * Each product callback reacts only to BR._all and marks that child's own bit. None of the
     * bits 0x1, 0x2 or 0x4 is in the 0x28 or 0x30 masks, so such a change only keeps a pass
     * pending.
     */
    private boolean onChangeShopProductThird(ViewMapSearchShopProductBinding shopProductThird, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeShopProductSecond(ViewMapSearchShopProductBinding shopProductSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeShopProductFirst(ViewMapSearchShopProductBinding shopProductFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (shopProductSecond.hasPendingBindings()) {
            return true;
        }
        if (shopProductFirst.hasPendingBindings()) {
            return true;
        }
        if (shopProductThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        shopProductSecond.invalidateAll();
        shopProductFirst.invalidateAll();
        shopProductThird.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to the first, second and third product bindings; any
        // other id is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeShopProductThird((ViewMapSearchShopProductBinding) object, fieldId);
            }
            return onChangeShopProductSecond((ViewMapSearchShopProductBinding) object, fieldId);
        }
        return onChangeShopProductFirst((ViewMapSearchShopProductBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shopProductSecond.setLifecycleOwner(lifecycleOwner);
        shopProductFirst.setLifecycleOwner(lifecycleOwner);
        shopProductThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The selected value is cast to Boolean and unboxed, so it must not be null.
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else {
            // Apart from BR.selected, only BR.viewModel is accepted; any other id returns false
            // without marking anything.
            if (BR.viewModel != variableId) {
                return false;
            }
            setModel((MapSearchListItemViewModel) variable);
        }
        return true;
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setModel(MapSearchListItemViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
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
        boolean selected = mSelected;
        MapSearchListItemViewModel model = mModel;
        // The 0x28 mask covers a selected change (0x8) and invalidate-all (0x20).
        long selectedDirty = dirtyFlags & 0x28L;
        float cardRadius = 0.0f;
        if (selectedDirty != 0L) {
            if (selectedDirty != 0L) {
                dirtyFlags |= selected ? 0x200L : 0x100L;
            }
            // For example, selected true reads the selected_card_radius dimension, while false
            // leaves the radius at 0 so the card has no rounded corners.
            if (selected) {
                cardRadius = mCard.getResources().getDimension(
                        jp.co.zenvera.android.bargain.ui.R.dimen.selected_card_radius);
            }
        }
        // The 0x30 mask covers a model change (0x10) and invalidate-all (0x20).
        long modelDirty = dirtyFlags & 0x30L;
        MapSearchShopProductViewModel modelFirstProduct = null;
        MapSearchShopProductViewModel modelSecondProduct = null;
        MapSearchShopProductViewModel modelThirdProduct = null;
        boolean modelUseWhiteBackground = false;
        boolean modelShowNakamiseLabel = false;
        boolean modelShowFeaturedProducts = false;
        int modelImageDefaultDrawableRes = 0;
        String modelImageUrl = null;
        boolean hasFirstProduct = false;
        boolean hasThirdProduct = false;
        if (modelDirty != 0L) {
            if (model != null) {
                modelShowNakamiseLabel = model.getShowNakamiseLabel();
                modelFirstProduct = model.getFirstProduct();
                modelSecondProduct = model.getSecondProduct();
                modelThirdProduct = model.getThirdProduct();
                modelUseWhiteBackground = model.getWhiteBackground();
                modelShowFeaturedProducts = model.getHasProducts();
                modelImageDefaultDrawableRes = model.getBusinessCategoryResId();
                modelImageUrl = model.getNakamiseLabelImageUrl();
            }
            if (modelDirty != 0L) {
                // The white-background choice sets two marker bits: 0x80 and 0x800 when true, 0x40
                // and 0x400 when false. Only the white-background bits gate the secondary-text
                // lookup below.
                if (modelUseWhiteBackground) {
                    dirtyFlags |= 0x880L;
                } else {
                    dirtyFlags |= 0x440L;
                }
            }
            // Only the first and third products drive visibility; the second product binding
            // always receives its model, but its view visibility is not set here.
            hasFirstProduct = modelFirstProduct != null;
            hasThirdProduct = modelThirdProduct != null;
        }
        boolean modelShowSecondaryText = false;
        boolean hidesSecondaryText = false;
        // This block is entered only on the white-background branch, so getShowSecondaryText is
        // read only when the texts can be shown.
        if ((0x880L & dirtyFlags) != 0L) {
            if (model != null) {
                modelShowSecondaryText = model.getShowSecondaryText();
            }
            if ((0x800L & dirtyFlags) != 0L) {
                hidesSecondaryText = !modelShowSecondaryText;
            }
        }
        long bindDirty = 0x30L & dirtyFlags;
        boolean secondaryTextVisible = false;
        boolean primaryTextVisible = false;
        if (bindDirty != 0L) {
            // Without a white background both texts stay hidden, and with it exactly one shows.
            // For example, showSecondaryText false gives hidesSecondaryText true, so the primary
            // text is visible and the secondary one is hidden.
            secondaryTextVisible = modelUseWhiteBackground ? modelShowSecondaryText : false;
            primaryTextVisible = modelUseWhiteBackground ? hidesSecondaryText : false;
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // Runs on a selection change or invalidate-all, independently of the model bits.
            this.mCard.setRadius(cardRadius);
        }
        if (bindDirty != 0L) {
            ViewBindingAdapterKt.setVisible(this.mImage, modelShowNakamiseLabel);
            // The business-category drawable is set as the center-cropped placeholder before the
            // label image URL is loaded.
            SimpleDraweeViewAdapterKt.setPlaceholderImage(this.mImage, modelImageDefaultDrawableRes, ScalingUtils.ScaleType.CENTER_CROP);
            SimpleDraweeViewAdapterKt.loadImage(this.mImage, modelImageUrl, null, null, false, false, 0.0f, 0.0f);
            ViewBindingAdapterKt.setVisible(this.mTextPrimary, primaryTextVisible);
            ViewBindingAdapterKt.setVisible(this.mTextSecondary, secondaryTextVisible);
            // The inner layout holding the products is shown only when the model reports products.
            ViewBindingAdapterKt.setVisible(this.mRootLayout, modelShowFeaturedProducts);
            ViewBindingAdapterKt.setVisible(this.shopProductFirst.getRoot(), hasFirstProduct);
            this.shopProductFirst.setModel(modelFirstProduct);
            this.shopProductSecond.setModel(modelSecondProduct);
            ViewBindingAdapterKt.setVisible(this.shopProductThird.getRoot(), hasThirdProduct);
            this.shopProductThird.setModel(modelThirdProduct);
            // Each spacer follows its neighbouring product, so an absent first or third product
            // also removes its gap.
            ViewBindingAdapterKt.setVisible(this.spaceStart, hasFirstProduct);
            ViewBindingAdapterKt.setVisible(this.spaceEnd, hasThirdProduct);
        }
        // The children always run, in the order second, first, third, after their models are set
        // above.
        ViewDataBinding.executeBindingsOn(shopProductSecond);
        ViewDataBinding.executeBindingsOn(shopProductFirst);
        ViewDataBinding.executeBindingsOn(shopProductThird);
    }
}
