/*
 * Declares a theme-corner footer row that holds one button and a footer view model. It inflates
 * the row's layout and exposes the stored model through a getter, leaving the setter to a
 * subclass.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.zenvera.android.bargain.feature.shoptop.R;
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerFooterViewModel;

public abstract class ListItemShopTopProductThemeCornerFooterBinding extends ViewDataBinding {

    public final MaterialButton button;
    /**
     * Protected so a subclass can store the model; getViewModel exposes it.
     */
    protected ShopTopProductCornerFooterViewModel mViewModel;

    protected ListItemShopTopProductThemeCornerFooterBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    public abstract void setViewModel(@Nullable ShopTopProductCornerFooterViewModel ViewModel);

    @Nullable
    public ShopTopProductCornerFooterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemShopTopProductThemeCornerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ListItemShopTopProductThemeCornerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.listItemShopTopProductThemeCornerFooterLayout, root, attachToRoot, bindingComponent);
    }

}
