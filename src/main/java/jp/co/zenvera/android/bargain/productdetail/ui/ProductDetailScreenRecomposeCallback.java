package jp.co.zenvera.android.bargain.productdetail.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-runs the product detail screen with the captured arguments.
public final class ProductDetailScreenRecomposeCallback implements Function2 {
    public final ProductDetailViewModel $viewModel;
    public final Function0 $onClickBack;
    public final Function0 $onCLickOtherProductReadMore;
    public final Function0 $onClickRetry;
    public final Function0 $onClickMemoButton;
    /**
     * Change bitmask captured at the original call. It is passed back unchanged on every re-run.
     */
    public final int $$changed;
    public final Function1 $onClickOtherProduct;
    public final Function1 $onClickExternalLink;
    public final Function1 $onClickProductImage;
    public final Function1 $onClickRecipe;
    public final Function1 $onClickAddMemo;

    /**
     * Parameter order differs from the field order. invoke() passes the values in constructor
     * order, and ProductDetailScreen must take them in that order.
     */
    public ProductDetailScreenRecomposeCallback(ProductDetailViewModel viewModel, Function0 onClickBack, Function0 onClickRetry, Function1 onClickAddMemo, Function0 onClickMemoButton, Function1 onClickProductImage, Function1 onClickExternalLink, Function1 onClickRecipe, Function1 onClickOtherProduct, Function0 onCLickOtherProductReadMore, int changed) {
        this.$$changed = changed;
        this.$viewModel = viewModel;
        this.$onClickBack = onClickBack;
        this.$onClickRetry = onClickRetry;
        this.$onClickAddMemo = onClickAddMemo;
        this.$onClickMemoButton = onClickMemoButton;
        this.$onClickProductImage = onClickProductImage;
        this.$onClickExternalLink = onClickExternalLink;
        this.$onClickRecipe = onClickRecipe;
        this.$onClickOtherProduct = onClickOtherProduct;
        this.$onCLickOtherProductReadMore = onCLickOtherProductReadMore;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // composer must be the Composer and changedFlags an Integer; anything else fails here with a
        // ClassCastException.
        ProductDetailScreenKt.ProductDetailScreen(this.$viewModel, this.$onClickBack, this.$onClickRetry, this.$onClickAddMemo, this.$onClickMemoButton, this.$onClickProductImage, this.$onClickExternalLink, this.$onClickRecipe, this.$onClickOtherProduct, this.$onCLickOtherProductReadMore, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
