/*
 * Abstract binding for a shop's featured-products card: it holds the list item model, a selected
 * state, three product sub-bindings and two spacers, and leaves both setters to the
 * implementation.
 */
package jp.co.zenvera.android.bargain.mapsearch.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.mapsearch.item.MapSearchListItemViewModel;

public abstract class ViewMapSearchShopProductsBinding extends ViewDataBinding {

    protected MapSearchListItemViewModel mModel;
    protected boolean mSelected;
    /**
     * The three product bindings are fixed at construction, and each exposes its own setModel.
     */
    public final ViewMapSearchShopProductBinding shopProductFirst;
    public final ViewMapSearchShopProductBinding shopProductSecond;
    public final ViewMapSearchShopProductBinding shopProductThird;
    /**
     * These are the spacers beside the first and last product; the implementation shows each one
     * only when its neighbouring product exists.
     */
    public final Space spaceStart;
    public final Space spaceEnd;

    protected ViewMapSearchShopProductsBinding(Object bindingComponent, View root, int localFieldCount
        , ViewMapSearchShopProductBinding shopProductFirst
        , ViewMapSearchShopProductBinding shopProductSecond
        , ViewMapSearchShopProductBinding shopProductThird
        , Space spaceStart
        , Space spaceEnd
    ) {
        super(bindingComponent, root, localFieldCount);
        this.shopProductFirst = shopProductFirst;
        this.shopProductSecond = shopProductSecond;
        this.shopProductThird = shopProductThird;
        this.spaceStart = spaceStart;
        this.spaceEnd = spaceEnd;
    }

    public abstract void setSelected(boolean selected);

    public abstract void setModel(MapSearchListItemViewModel model);
}
