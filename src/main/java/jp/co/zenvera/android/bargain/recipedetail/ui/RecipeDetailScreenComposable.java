package jp.co.zenvera.android.bargain.recipedetail.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import jp.co.zenvera.android.bargain.common.ui.ad.AdViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-runs the recipe detail screen with its captured arguments.
 */
public final class RecipeDetailScreenComposable implements Function2 {
   public final RecipeDetailViewModel $viewModel;
   public final DisplayData $displayData;
   public final AdViewState $adViewState;
   public final PaddingValues $contentPadding;
   public final Function0 $onRetry;
   public final Function2 $content;
   public final Function1 $onItemClick;
   public final Function1 $onMemoClick;
   public final Function1 $onProductClick;
   public final Function0 $onAddToCart;
   public final Function0 $onShare;
   public final Function0 $onBack;
   /**
    * Compose change bitmask from the original call. It is passed back unchanged so recomposition
    * treats the captured arguments the same way.
    */
   public final int $$changed;
   /**
    * Bitmask of the parameters that took their default values in the original call.
    */
   public final int $$default;

   public RecipeDetailScreenComposable(RecipeDetailViewModel viewModel, DisplayData displayData, AdViewState adViewState, PaddingValues contentPadding, Function0 onRetry, Function2 content, Function1 onItemClick, Function1 onMemoClick, Function1 onProductClick, Function0 onAddToCart, Function0 onShare, Function0 onBack, int changed, int defaults) {
      this.$viewModel = viewModel;
      this.$displayData = displayData;
      this.$adViewState = adViewState;
      this.$contentPadding = contentPadding;
      this.$onRetry = onRetry;
      this.$content = content;
      this.$onItemClick = onItemClick;
      this.$onMemoClick = onMemoClick;
      this.$onProductClick = onProductClick;
      this.$onAddToCart = onAddToCart;
      this.$onShare = onShare;
      this.$onBack = onBack;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The first argument must be a Composer and the second an Integer, otherwise the casts throw
      // ClassCastException. Captured values are passed in declaration order.
      RecipeDetailScreenKt.RecipeDetailContent(this.$viewModel, this.$displayData, this.$adViewState, this.$contentPadding, this.$onRetry, this.$content, this.$onItemClick, this.$onMemoClick, this.$onProductClick, this.$onAddToCart, this.$onShare, this.$onBack, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
      return Unit.INSTANCE;
   }
}
