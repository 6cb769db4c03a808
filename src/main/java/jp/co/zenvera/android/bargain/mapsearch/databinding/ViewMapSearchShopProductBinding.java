/*
 * Abstract binding for a single shop product view: it holds the product view model and leaves
 * setModel to the implementation, which marks it dirty and schedules a rebind.
 */
package jp.co.zenvera.android.bargain.mapsearch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.mapsearch.item.MapSearchShopProductViewModel;

public abstract class ViewMapSearchShopProductBinding extends ViewDataBinding {

    protected MapSearchShopProductViewModel mModel;

    protected ViewMapSearchShopProductBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(MapSearchShopProductViewModel model);
}
