/*
 * Declares the binding for a row of three corner product cells. It exposes one binding per cell,
 * all built from the same child layout, and holds a ShopTop3ColCornerProductsViewModel that the
 * concrete subclass stores and renders through setViewModel. The static inflate methods build the
 * row from its layout and return the binding tied to the new views.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemShopTopCornerProductsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewShopTopCornerProductsChildBinding firstChildBinding;
    @NonNull
    public final jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewShopTopCornerProductsChildBinding secondChildBinding;
    @NonNull
    public final jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewShopTopCornerProductsChildBinding thirdChildBinding;
    // variables
    protected jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop3ColCornerProductsViewModel mViewModel;

    /**
     * localFieldCount is the number of observed fields the subclass reserves; the subclass shown
     * passes 3, one per cell binding.
     */
    protected ListItemShopTopCornerProductsBinding(@Nullable Object bindingComponent, @NonNull View root,
          int localFieldCount
        , jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewShopTopCornerProductsChildBinding firstChildBinding
        , jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewShopTopCornerProductsChildBinding secondChildBinding
        , jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewShopTopCornerProductsChildBinding thirdChildBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstChildBinding = firstChildBinding;
        this.secondChildBinding = secondChildBinding;
        this.thirdChildBinding = thirdChildBinding;
    }

    /**
     * Null is accepted; the subclass then binds null to each cell.
     */
    public abstract void setViewModel(@Nullable jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop3ColCornerProductsViewModel ViewModel);

    /**
     * Uses the default binding component set on DataBindingUtil.
     */
    public static ListItemShopTopCornerProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemShopTopCornerProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding created for it.
        return ViewDataBinding.<ListItemShopTopCornerProductsBinding>inflateInternal(inflater, jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopCornerProductsLayout, root, attachToRoot, component);
    }
}
