/*
 * Captures the shop list's items, retry and click callbacks, header view model and background
 * colour, then fills a lazy staggered grid with them when invoked. The invoke argument must be a
 * LazyStaggeredGridScope, because it is cast before ShopTopListKt.addShopItems receives every
 * captured value unchanged.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui;

import android.graphics.drawable.ColorDrawable;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;

import java.util.List;

import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header.ShopTopHeaderViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShopTopListInvoker implements Function1 {
    public final List items;
    public final Function0 onRetry;
    public final Function1 onItemClick;
    public final ShopTopHeaderViewModel headerViewModel;
    public final Function1 onHeaderClick;
    public final ColorDrawable background;

    public ShopTopListInvoker(List items, Function0 onRetry, Function1 onItemClick, ShopTopHeaderViewModel headerViewModel, Function1 onHeaderClick, ColorDrawable background) {
        this.items = items;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.headerViewModel = headerViewModel;
        this.onHeaderClick = onHeaderClick;
        this.background = background;
    }

    @Override
    public final Object invoke(Object scope) {
        ShopTopListKt.addShopItems((LazyStaggeredGridScope) scope, this.items, this.onRetry, this.onItemClick, this.headerViewModel, this.onHeaderClick, this.background);
        // Returns Unit because Function1 needs an object result; the grid content is built only
        // through the side effects of addShopItems.
        return kotlin.Unit.INSTANCE;
    }
}
