/*
 * Holds the views and variables of a product-corner header row: two image views, a divider and a
 * title, plus a color drawable and a header view model that a subclass binds into them.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerHeaderViewModel;

public abstract class ListItemShopTopProductCornerHeaderBinding extends ViewDataBinding {

    public final SimpleDraweeView cornerImageView;
    public final SimpleDraweeView imageView;
    public final View divider;
    public final TextView titleView;
    protected ColorDrawable drawable;
    protected ShopTopProductCornerHeaderViewModel viewModel;

    /**
     * Parameter order differs from field order: imageView comes before cornerImageView, so callers
     * must pass them in that sequence.
     */
    protected ListItemShopTopProductCornerHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            SimpleDraweeView imageView, SimpleDraweeView cornerImageView, View divider, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.cornerImageView = cornerImageView;
        this.divider = divider;
        this.titleView = titleView;
    }
}
