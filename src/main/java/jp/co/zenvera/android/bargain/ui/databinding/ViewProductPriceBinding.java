/*
 * Declares the bound values of the product price layout. These are the coupon and product price
 * states, their text sizes, a discount flag, a price color and a typeface. Each value is kept in a
 * protected field and changed through an abstract setter. No views are exposed. Both inflate
 * overloads load R.layout.view_product_price, and the shorter one uses the default binding
 * component.
 */
package jp.co.zenvera.android.bargain.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.ui.R;
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState;

public abstract class ViewProductPriceBinding extends ViewDataBinding {
    protected ZenveraPriceViewState.HasCouponPrice couponPrice;

    /**
     * Boxed, so the size stays null until set, while the primitive fields hasDiscount and
     * priceColor start at false and 0.
     */
    protected Float couponTextSize;

    protected boolean hasDiscount;

    protected int priceColor;

    protected ZenveraPriceViewState.HasProductPrice productPrice;

    protected Float productTextSize;

    protected ZenveraPriceViewState.TextTypeface typeface;

    protected ViewProductPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ViewProductPriceBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the inflated view is not
     * added to it.
     */
    public static ViewProductPriceBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_product_price, root, attachToRoot, component);
    }

    public abstract void setCouponPrice(ZenveraPriceViewState.HasCouponPrice CouponPrice);

    public abstract void setCouponTextSize(Float CouponTextSize);

    public abstract void setHasDiscount(boolean HasDiscount);

    public abstract void setPriceColor(int PriceColor);

    public abstract void setProductPrice(
            ZenveraPriceViewState.HasProductPrice ProductPrice);

    public abstract void setProductTextSize(Float ProductTextSize);

    public abstract void setTypeface(ZenveraPriceViewState.TextTypeface Typeface);
}
