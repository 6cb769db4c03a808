/*
 * Packages the watch-item grid's inputs into a function object that a lazy grid can run as its
 * content block. The constructor captures the list items, the selected id and four callbacks.
 * invoke passes them unchanged, together with the scope it receives, to
 * BrowseProductsListKt.buildWatchItemGrid, then returns Unit.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.sections;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BrowseProductsGridContent implements Function1 {
  public final List listItems;

  /**
   * Nullable. A null value is forwarded as-is, so buildWatchItemGrid decides how an unselected
   * state looks.
   */
  public final Integer selectedWatchItemId;

  public final Function2 onClickWatchItem;

  public final Function1 onFirstWatchItemGloballyPositioned;

  public final Function0 onClickFontAwesome;

  public final Function0 onClickCCBY;

  public BrowseProductsGridContent(List listItems,
      Integer selectedWatchItemId,
      Function2 onClickWatchItem,
      Function1 onFirstWatchItemGloballyPositioned,
      Function0 onClickFontAwesome,
      Function0 onClickCCBY) {
    this.listItems = listItems;
    this.selectedWatchItemId = selectedWatchItemId;
    this.onClickWatchItem = onClickWatchItem;
    this.onFirstWatchItemGloballyPositioned = onFirstWatchItemGloballyPositioned;
    this.onClickFontAwesome = onClickFontAwesome;
    this.onClickCCBY = onClickCCBY;
  }

  @Override
  public final Object invoke(Object scope) {
    // The argument must be a LazyGridScope, or this throws ClassCastException.
    BrowseProductsListKt.buildWatchItemGrid(listItems, selectedWatchItemId, onClickWatchItem, onFirstWatchItemGloballyPositioned, onClickFontAwesome, onClickCCBY, (LazyGridScope) scope);
    // Unit.INSTANCE is the value a Kotlin function returning Unit must yield.
    return Unit.INSTANCE;
  }
}
