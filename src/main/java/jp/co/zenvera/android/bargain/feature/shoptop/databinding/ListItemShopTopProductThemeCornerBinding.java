/*
 * Declares the views and variables of a theme-corner row: three images, three spacers, a color
 * drawable and a theme view model. It also inflates the row's layout into a binding of this type.
 * A concrete subclass provides the two setters and the binding logic.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.co.zenvera.android.bargain.feature.shoptop.R;
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.theme.ShopTopProductThemeCornerViewModel;

public abstract class ListItemShopTopProductThemeCornerBinding extends ViewDataBinding {

    public final SimpleDraweeView imageView;
    public final SimpleDraweeView secondImageView;
    public final SimpleDraweeView thirdImageView;
    public final Space topSpace;
    public final Space middleSpace;
    public final Space bottomSpace;
    protected ColorDrawable drawable;
    protected ShopTopProductThemeCornerViewModel viewModel;

    /**
     * Subclasses must pass the image views and spacers in exactly this order.
     */
    protected ListItemShopTopProductThemeCornerBinding(Object bindingComponent, View root, int localFieldCount,
            SimpleDraweeView imageView, SimpleDraweeView secondImageView, SimpleDraweeView thirdImageView,
            Space topSpace, Space middleSpace, Space bottomSpace) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.topSpace = topSpace;
        this.middleSpace = middleSpace;
        this.bottomSpace = bottomSpace;
    }

    @NonNull
    public static ListItemShopTopProductThemeCornerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers without a custom component can use this
        // short form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ListItemShopTopProductThemeCornerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the row layout, optionally attaching it to root, and returns
        // its binding as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.listItemShopTopProductThemeCornerLayout, root, attachToRoot, bindingComponent);
    }

    /**
     * Implementations decide whether the drawable affects any view.
     */
    public abstract void setDrawable(@Nullable ColorDrawable Drawable);

    public abstract void setViewModel(@Nullable ShopTopProductThemeCornerViewModel ViewModel);

}
