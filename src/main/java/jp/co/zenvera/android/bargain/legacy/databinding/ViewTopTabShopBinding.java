/*
 * Abstract binding for a shop tab in the top bar, pairing a shop logo view with a text label. The
 * logo is driven by a ShopLogoViewState that subclasses store and bind.
 */
package jp.co.zenvera.android.bargain.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.legacy.R;
import jp.co.zenvera.android.bargain.ui.androidview.ShopLogoView;
import jp.co.zenvera.android.bargain.ui.state.ShopLogoViewState;

public abstract class ViewTopTabShopBinding extends ViewDataBinding {

    public final ShopLogoView shopLogo;

    public final TextView label;

    /**
     * Last state passed to setState; it is null until setState is first called.
     */
    protected ShopLogoViewState state;

    protected ViewTopTabShopBinding(Object bindingComponent, View rootView, int localFieldCount, ShopLogoView shopLogo, TextView label) {
        super(bindingComponent, rootView, localFieldCount);
        this.shopLogo = shopLogo;
        this.label = label;
    }

    public static ViewTopTabShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, using DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTopTabShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewTopTabShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_top_tab_shop, root, attachToRoot, bindingComponent);
    }

    /**
     * Implementations store the state and schedule a rebind that redraws the logo.
     */
    public abstract void setState(ShopLogoViewState state);
}
