/*
 * Exposes the ad container of the shop-top ad card layout as a final handle, set once after the
 * base class receives its arguments.
 */
package jp.co.zenvera.android.bargain.legacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.common.ui.ad.AdViewContainer;

public abstract class CardShopTopAdBinding extends ViewDataBinding {
    public final AdViewContainer adContainer;
    protected CardShopTopAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdViewContainer adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }

}
