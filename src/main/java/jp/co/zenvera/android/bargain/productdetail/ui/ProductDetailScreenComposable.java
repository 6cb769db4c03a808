package jp.co.zenvera.android.bargain.productdetail.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-runs the product detail screen with the captured arguments.
public final class ProductDetailScreenComposable implements Function2 {
    public final ProductDetailViewModel $viewModel;
    public final Function0 $onBack;
    public final Function0 $onReportClick;
    public final Function0 $onRetry;
    public final Function0 $onShare;
    /**
     * Change bitmask captured at the original call. It is passed back unchanged on every re-run.
     */
    public final int $$changed;
    public final Function1 $onFavoriteClick;
    public final Function1 $onMemoChange;
    public final Function1 $onProductClick;
    public final Function1 $onRecipeClick;
    public final Function1 $onShopClick;

    /**
     * Parameter order differs from the field order. invoke() passes the values in constructor
     * order, and recomposeProductDetailScreen must take them in that order.
     */
    public ProductDetailScreenComposable(ProductDetailViewModel viewModel, Function0 onBack, Function0 onRetry, Function1 onShopClick, Function0 onShare, Function1 onProductClick, Function1 onMemoChange, Function1 onRecipeClick, Function1 onFavoriteClick, Function0 onReportClick, int changed) {
        this.$$changed = changed;
        this.$viewModel = viewModel;
        this.$onBack = onBack;
        this.$onRetry = onRetry;
        this.$onShopClick = onShopClick;
        this.$onShare = onShare;
        this.$onProductClick = onProductClick;
        this.$onMemoChange = onMemoChange;
        this.$onRecipeClick = onRecipeClick;
        this.$onFavoriteClick = onFavoriteClick;
        this.$onReportClick = onReportClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 an Integer; anything else fails here with a
        // ClassCastException.
        ProductDetailScreenKt.ProductDetailScreen(this.$viewModel, this.$onBack, this.$onRetry, this.$onShopClick, this.$onShare, this.$onProductClick, this.$onMemoChange, this.$onRecipeClick, this.$onFavoriteClick, this.$onReportClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
