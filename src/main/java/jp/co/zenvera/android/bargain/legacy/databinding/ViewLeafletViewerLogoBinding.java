/*
 * Declares three ShopLogoView handles and two ShopLogoViewState slots for the leaflet viewer logo
 * layout. The base constructor stores each view once in a final field; the states are protected so
 * the subclass setters can store them and its binding pass can read them.
 */
package jp.co.zenvera.android.bargain.legacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.ui.androidview.ShopLogoView;
import jp.co.zenvera.android.bargain.ui.state.ShopLogoViewState;

public abstract class ViewLeafletViewerLogoBinding extends ViewDataBinding {
    public final ShopLogoView primaryLogo;
    public final ShopLogoView secondaryLogo;
    public final ShopLogoView tertiaryLogo;
    protected ShopLogoViewState state;
    protected ShopLogoViewState secondaryState;
    protected ViewLeafletViewerLogoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShopLogoView primaryLogo, ShopLogoView secondaryLogo,
        ShopLogoView tertiaryLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryLogo = primaryLogo;
        this.secondaryLogo = secondaryLogo;
        this.tertiaryLogo = tertiaryLogo;
    }
}
