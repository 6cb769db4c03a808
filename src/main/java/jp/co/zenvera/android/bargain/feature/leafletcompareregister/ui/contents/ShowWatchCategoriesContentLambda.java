package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.contents;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Wraps renderWatchCategoriesSection as a Function1 over LazyListScope. It captures all other
 * arguments at construction and forwards them unchanged.
 */
public final class ShowWatchCategoriesContentLambda implements Function1 {
    public final List watchCategories;
    public final boolean isRegularItemsExpanded;
    public final List regularWatchItemStates;
    public final Function0 onClickRegularProductTitle;
    public final Function1 onClickWatchItem;
    public final Function1 onClickWatchCategory;
    public final Function0 onClickRequestProduct;

    public ShowWatchCategoriesContentLambda(List watchCategories, boolean isRegularItemsExpanded, List regularWatchItemStates, Function0 onClickRegularProductTitle, Function1 onClickWatchItem, Function1 onClickWatchCategory, Function0 onClickRequestProduct) {
        this.watchCategories = watchCategories;
        this.isRegularItemsExpanded = isRegularItemsExpanded;
        this.regularWatchItemStates = regularWatchItemStates;
        this.onClickRegularProductTitle = onClickRegularProductTitle;
        this.onClickWatchItem = onClickWatchItem;
        this.onClickWatchCategory = onClickWatchCategory;
        this.onClickRequestProduct = onClickRequestProduct;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        // A non-LazyListScope argument throws ClassCastException. The scope is the receiver, and
        // the fields follow in the callee's parameter order.
        LeafletCompareRegisterShowWatchCategoriesContentKt.renderWatchCategoriesSection((LazyListScope) scope, this.watchCategories, this.isRegularItemsExpanded, this.regularWatchItemStates, this.onClickRegularProductTitle, this.onClickWatchItem, this.onClickWatchCategory, this.onClickRequestProduct);
        return Unit.INSTANCE;
    }
}
