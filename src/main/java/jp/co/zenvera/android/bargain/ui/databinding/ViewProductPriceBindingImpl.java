/*
 * Binds a product-price view state onto a LinearLayout holding a ZenveraPriceTextView and a
 * BoundaryFittingOutlinedTextView, using the androidx data binding scheme of one dirty bit per
 * variable. Each setter stores its value, sets its bit under the object lock and requests a
 * rebind. executeBindings later takes and clears the whole bit set in one step and reapplies only
 * the view properties whose inputs changed. Bit 0b1000_0000 is set by invalidateAll and is part of
 * every mask, so a full invalidation, which the constructor starts with, pushes all seven
 * variables to the views.
 */
package jp.co.zenvera.android.bargain.ui.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.zenvera.android.bargain.ui.BR;
import jp.co.zenvera.android.bargain.ui.R;
import jp.co.zenvera.android.bargain.ui.androidview.BoundaryFittingOutlinedTextView;
import jp.co.zenvera.android.bargain.ui.androidview.ZenveraPriceTextView;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.ViewBindingAdapterKt;
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState;

import kotlin.jvm.functions.Function1;

public class ViewProductPriceBindingImpl extends ViewProductPriceBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id lookup table and
     * finds the views through their binding tags alone.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final BoundaryFittingOutlinedTextView outlinedPriceText;
    @NonNull
    private final ZenveraPriceTextView priceTextView;
    // bit set of bindings that still have to be applied
    private long dirtyFlags = -1L;

    public ViewProductPriceBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // The 3 is the number of bound views; mapBindings fills the array in the order the private
        // constructor reads it: root, price text, outlined label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                includedLayouts, sparseIntArray));
    }

    private ViewProductPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured, since mapBindings located the views
        // through those tags.
        this.rootLayout.setTag(null);
        this.priceTextView = (ZenveraPriceTextView) bindings[1];
        this.priceTextView.setTag(null);
        this.outlinedPriceText = (BoundaryFittingOutlinedTextView) bindings[2];
        this.outlinedPriceText.setTag(null);
        // The binding is registered on the root first; invalidateAll then makes the first pass
        // apply every variable, even those still at their defaults.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The bits are read under the same lock the setters use, so a bit set from another thread
        // is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 0b1000_0000 alone already selects every branch in
            // executeBindings.
            dirtyFlags = 0b1000_0000;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. A value of the wrong type fails the cast with
        // ClassCastException, and a null for priceColor or hasDiscount fails unboxing with
        // NullPointerException.
        if (variableId == BR.typeface) {
            setTypeface((ZenveraPriceViewState.TextTypeface) variable);
        } else if (variableId == BR.productPrice) {
            setProductPrice((ZenveraPriceViewState.HasProductPrice) variable);
        } else if (variableId == BR.priceColor) {
            setPriceColor((Integer) variable);
        } else if (variableId == BR.couponPrice) {
            setCouponPrice((ZenveraPriceViewState.HasCouponPrice) variable);
        } else if (variableId == BR.couponTextSize) {
            setCouponTextSize((Float) variable);
        } else if (variableId == BR.productTextSize) {
            setProductTextSize((Float) variable);
        } else if (variableId == BR.hasDiscount) {
            setHasDiscount((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Every setter keeps the same order: store the field, set its own bit under the lock, announce
     * the change, then request a rebind. The bits are typeface 0b1, productPrice 0b10, priceColor
     * 0b100, couponPrice 0b1000, couponTextSize 0b1_0000, productTextSize 0b10_0000 and
     * hasDiscount 0b100_0000.
     */
    @Override
    public void setCouponPrice(@Nullable ZenveraPriceViewState.HasCouponPrice couponPrice) {
        this.couponPrice = couponPrice;
        synchronized (this) {
            dirtyFlags |= 0b1000;
        }
        notifyPropertyChanged(BR.couponPrice);
        super.requestRebind();
    }

    @Override
    public void setHasDiscount(boolean hasDiscount) {
        this.hasDiscount = hasDiscount;
        synchronized (this) {
            dirtyFlags |= 0b100_0000;
        }
        notifyPropertyChanged(BR.hasDiscount);
        super.requestRebind();
    }

    @Override
    public void setPriceColor(int priceColor) {
        this.priceColor = priceColor;
        synchronized (this) {
            dirtyFlags |= 0b100;
        }
        notifyPropertyChanged(BR.priceColor);
        super.requestRebind();
    }

    @Override
    public void setProductTextSize(@Nullable Float productTextSize) {
        this.productTextSize = productTextSize;
        synchronized (this) {
            dirtyFlags |= 0b10_0000;
        }
        notifyPropertyChanged(BR.productTextSize);
        super.requestRebind();
    }

    @Override
    public void setProductPrice(@Nullable ZenveraPriceViewState.HasProductPrice productPrice) {
        this.productPrice = productPrice;
        synchronized (this) {
            dirtyFlags |= 0b10;
        }
        notifyPropertyChanged(BR.productPrice);
        super.requestRebind();
    }

    @Override
    public void setCouponTextSize(@Nullable Float couponTextSize) {
        this.couponTextSize = couponTextSize;
        synchronized (this) {
            dirtyFlags |= 0b1_0000;
        }
        notifyPropertyChanged(BR.couponTextSize);
        super.requestRebind();
    }

    @Override
    public void setTypeface(@Nullable ZenveraPriceViewState.TextTypeface typeface) {
        this.typeface = typeface;
        synchronized (this) {
            dirtyFlags |= 0b1;
        }
        notifyPropertyChanged(BR.typeface);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are read once into locals, so every branch below sees one consistent set of
        // values.
        ZenveraPriceViewState.TextTypeface typeface = this.typeface;
        ZenveraPriceViewState.HasProductPrice productPrice = this.productPrice;
        int priceColor = this.priceColor;
        ZenveraPriceViewState.HasCouponPrice couponPrice = this.couponPrice;
        Float couponTextSize = this.couponTextSize;
        Float productTextSize = this.productTextSize;
        float couponTextSizeBinder = 0.0f;
        boolean hasDiscount = this.hasDiscount;
        float paddingTop = 0.0f;
        boolean hasTax = false;
        float paddingBottom = 0.0f;
        float paddingEnd = 0.0f;
        String priceLabel = null;
        boolean productTextSizeNull = false;
        float productTextSizeBinder = 0.0f;
        // Runs when productPrice changed or on full invalidation. A null productPrice or a null
        // text provider leaves hasTax false and priceLabel null, so the label gets null text and
        // setVisible receives false.
        if ((dirtyFlags & 0b1000_0010) != 0) {
            Function1<Context, String> productPriceLabel = null;
            if (productPrice != null) {
                hasTax = productPrice.getHasTaxNote();
                productPriceLabel = productPrice.getPriceTextProvider();
            }
            if (productPriceLabel != null) {
                // The label text is produced from the root view's Context at bind time.
                priceLabel = productPriceLabel.invoke(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0b1001_0000) != 0) {
            // safeUnbox turns a null couponTextSize into 0.0f, which is then applied as the
            // outlined label's text size.
            couponTextSizeBinder = safeUnbox(couponTextSize);
        }
        if ((dirtyFlags & 0b1010_0000) != 0) {
            productTextSizeNull = productTextSize == null;
            if ((dirtyFlags & 0b1010_0000) != 0) {
                dirtyFlags |= productTextSizeNull
                        ? 0b1000_0000_0000_0000 : 0b100_0000_0000_0000;
            }
        }
        // With hasDiscount true, the price text's boundary padding and the label's top boundary
        // padding both become price_outline_width, and paddingEnd becomes
        // price_label_margin_discounted. With false, both boundary paddings are 0 and paddingEnd
        // is price_label_margin.
        if ((dirtyFlags & 0b1100_0000) != 0) {
            if ((dirtyFlags & 0b1100_0000) != 0) {
                dirtyFlags |= hasDiscount ? 0b0010_1010_0000_0000 : 0b0001_0101_0000_0000;
            }
            paddingBottom = hasDiscount
                    ? priceTextView.getResources().getDimension(R.dimen.price_outline_width) : 0;
            paddingEnd = hasDiscount
                    ? outlinedPriceText.getResources().getDimension(R.dimen.price_label_margin_discounted)
                    : outlinedPriceText.getResources().getDimension(R.dimen.price_label_margin);
            paddingTop = hasDiscount
                    ? outlinedPriceText.getResources().getDimension(R.dimen.price_outline_width) : 0;
        }
        if ((dirtyFlags & 0b1010_0000) != 0) {
            // A null productTextSize falls back to the price_text_size dimension; otherwise the
            // Float is unboxed. TextViewBindingAdapter.setTextSize treats the value as pixels,
            // which matches the pixel result of getDimension.
            productTextSizeBinder = productTextSizeNull
                    ? priceTextView.getResources().getDimension(R.dimen.price_text_size)
                    : productTextSize;
        }

        // From here the computed values are pushed to the views. Each mask pairs one variable's
        // bit with 0b1000_0000, so unchanged inputs leave their views untouched.
        if ((dirtyFlags & 0b1010_0000) != 0) {
            TextViewBindingAdapter.setTextSize(priceTextView, productTextSizeBinder);
        }
        if ((dirtyFlags & 0b1100_0000) != 0) {
            BoundaryFittingOutlinedTextView.setBoundaryPadding(priceTextView, paddingBottom);
            BoundaryFittingOutlinedTextView.setBoundaryPadding(outlinedPriceText, paddingTop);
            ViewBindingAdapterKt.setPaddings(outlinedPriceText, null,
                    paddingEnd, null, null);
        }
        if ((dirtyFlags & 0b1000_1000) != 0) {
            ZenveraPriceTextView.bindCouponPrice(priceTextView, couponPrice);
        }
        if ((dirtyFlags & 0b1000_0100) != 0) {
            ZenveraPriceTextView.bindPriceColor(priceTextView, priceColor);
        }
        if ((dirtyFlags & 0b1000_0001) != 0) {
            ZenveraPriceTextView.bindTypeface(priceTextView, typeface);
        }
        // Price, label text and label visibility share the productPrice bit because all three come
        // from the same state object.
        if ((dirtyFlags & 0b1000_0010) != 0) {
            ZenveraPriceTextView.bindProductPrice(priceTextView, productPrice);
            TextViewBindingAdapter.setText(outlinedPriceText, priceLabel);
            ViewBindingAdapterKt.setVisible(outlinedPriceText, hasTax);
        }
        if ((dirtyFlags & 0b1001_0000) != 0) {
            TextViewBindingAdapter.setTextSize(outlinedPriceText, couponTextSizeBinder);
        }
    }
}
