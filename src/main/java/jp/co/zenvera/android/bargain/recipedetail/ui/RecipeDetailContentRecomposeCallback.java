/*
 * Stores the arguments of one RecipeDetailContent call and, when invoked with a Composer, calls
 * RecipeDetailContent again with the same values. The fields are set once in the constructor and
 * only read in invoke. The first change mask gets its lowest bit set before it is passed on; the
 * second is passed unchanged.
 */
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
 * Recomposition callback that re-runs the recipe detail content with its captured arguments.
 */
public final class RecipeDetailContentRecomposeCallback implements Function2 {
   public final RecipeDetailViewModel $viewModel;
   public final DisplayData $displayData;
   public final AdViewState $adViewState;
   public final PaddingValues $contentPadding;
   public final Function0 $onImpIngredientTag;
   public final Function2 $onClickIngredientTag;
   public final Function1 $onClickAddMemo;
   public final Function1 $onClickDetail;
   public final Function1 $onClickRelatedProduct;
   public final Function0 $onClickRelatedProductReadMore;
   public final Function0 $dialogOnClickDismiss;
   public final Function0 $dialogOnClickDelete;
   /**
    * Change bitmask for the leading parameters; invoke ORs in 1 and runs the result through
    * updateChangedFlags before each call.
    */
   public final int $$changed;
   /**
    * Second change bitmask from the original call, for the parameters after the tenth.
    */
   public final int $$changed1;

   /**
    * The parameters come in exactly the order RecipeDetailContent takes them, and invoke passes
    * the fields in that same order, so adding or moving one means changing all three places
    * together.
    */
   public RecipeDetailContentRecomposeCallback(RecipeDetailViewModel viewModel, DisplayData displayData, AdViewState adViewState, PaddingValues contentPadding, Function0 onImpIngredientTag, Function2 onClickIngredientTag, Function1 onClickAddMemo, Function1 onClickDetail, Function1 onClickRelatedProduct, Function0 onClickRelatedProductReadMore, Function0 dialogOnClickDismiss, Function0 dialogOnClickDelete, int changed, int changed1) {
      this.$viewModel = viewModel;
      this.$displayData = displayData;
      this.$adViewState = adViewState;
      this.$contentPadding = contentPadding;
      this.$onImpIngredientTag = onImpIngredientTag;
      this.$onClickIngredientTag = onClickIngredientTag;
      this.$onClickAddMemo = onClickAddMemo;
      this.$onClickDetail = onClickDetail;
      this.$onClickRelatedProduct = onClickRelatedProduct;
      this.$onClickRelatedProductReadMore = onClickRelatedProductReadMore;
      this.$dialogOnClickDismiss = dialogOnClickDismiss;
      this.$dialogOnClickDelete = dialogOnClickDelete;
      this.$$changed = changed;
      this.$$changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // changedFlags is ignored, and a composer that is not a Composer fails here with a
      // ClassCastException. For example, a $$changed of 4 is passed as updateChangedFlags(5),
      // while $$changed1 goes through as stored.
      RecipeDetailScreenKt.RecipeDetailContent(this.$viewModel, this.$displayData, this.$adViewState, this.$contentPadding, this.$onImpIngredientTag, this.$onClickIngredientTag, this.$onClickAddMemo, this.$onClickDetail, this.$onClickRelatedProduct, this.$onClickRelatedProductReadMore, this.$dialogOnClickDismiss, this.$dialogOnClickDelete, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
      // Function2 must return an Object, so the call's Unit result is returned explicitly.
      return Unit.INSTANCE;
   }
}
