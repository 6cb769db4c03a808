/*
 * Abstract binding type for the view_shop_subscribe_button layout. It holds the viewModel and tint
 * variables that the implementing class binds, plus static inflate helpers that create the binding
 * through the data binding inflater.
 */
package jp.co.zenvera.android.bargain.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.ui.R;
import jp.co.zenvera.android.bargain.ui.androidview.viewmodel.ShopSubscribeButtonViewModel;

public abstract class ViewShopSubscribeButtonBinding extends ViewDataBinding {
    protected ShopSubscribeButtonViewModel viewModel;
    /**
     * Nullable; the base declares no setter for it, so it is set through the implementing class.
     */
    protected Integer tint;

    protected ViewShopSubscribeButtonBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @NonNull
    public static ViewShopSubscribeButtonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShopSubscribeButtonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // attachToRoot works as in LayoutInflater: when true, the inflated view is added to root.
        return inflateInternal(inflater, R.layout.view_shop_subscribe_button, root, attachToRoot,
                bindingComponent);
    }

    public abstract void setViewModel(@Nullable ShopSubscribeButtonViewModel shopSubscribeButtonViewModel);
}
