/*
 * Declares the binding for an image-announcement row of the shop top. It exposes the announcement
 * TextView and a Space view and holds a ShopTopImageAnnounceViewModel, which the concrete subclass
 * stores and renders through setViewModel. The two static inflate methods create the row from its
 * layout; the shorter one uses DataBindingUtil's default component.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemShopTopImageAnnounceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView announceTextView;
    @NonNull
    public final android.widget.Space spacer;
    // variables
    protected jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce.ShopTopImageAnnounceViewModel mViewModel;

    /**
     * The views arrive already found by the subclass and are only stored here.
     */
    protected ListItemShopTopImageAnnounceBinding(@Nullable Object bindingComponent, @NonNull View root,
          int localFieldCount
        , android.widget.TextView announceTextView
        , android.widget.Space spacer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.announceTextView = announceTextView;
        this.spacer = spacer;
    }

    /**
     * Null is accepted by the contract.
     */
    public abstract void setViewModel(@Nullable jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce.ShopTopImageAnnounceViewModel ViewModel);

    public static ListItemShopTopImageAnnounceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemShopTopImageAnnounceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding created for it, attached to root only if
        // attachToRoot is true.
        return ViewDataBinding.<ListItemShopTopImageAnnounceBinding>inflateInternal(inflater, jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopImageAnnounceLayout, root, attachToRoot, component);
    }
}
