/*
 * Captures every argument of a browseProductsListEntry call, including the grid state, modifier,
 * spacing and two flag words. This lets the same call be repeated later with only a Composer
 * supplied. Each invoke calls browseProductsListEntry with the stored values and the given
 * Composer, then returns Unit. Because every field is final, repeated invocations pass identical
 * inputs.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.sections;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BrowseProductsListComposable implements Function2 {
  /**
   * The same LazyGridState instance is passed on every invoke, so the scroll position held in it
   * carries across calls.
   */
  public final LazyGridState gridState;

  public final List listItems;

  public final Integer selectedWatchItemId;

  public final Function2 onClickWatchItem;

  public final Function0 onClickFontAwesome;

  public final Function0 onClickCCBY;

  public final Function1 onFirstWatchItemGloballyPositioned;

  public final Modifier modifier;

  public final float spacing;

  /**
   * Handed on as the call's $changed flags. The value is fixed when this object is built and is
   * not recomputed per invocation.
   */
  public final int changed;

  /**
   * Handed on as the call's $default bit mask, which marks which parameters fall back to their
   * default values.
   */
  public final int defaults;

  public BrowseProductsListComposable(LazyGridState gridState,
      List listItems,
      Integer selectedWatchItemId,
      Function2 onClickWatchItem,
      Function0 onClickFontAwesome,
      Function0 onClickCCBY,
      Function1 onFirstWatchItemGloballyPositioned,
      Modifier modifier,
      float spacing,
      int changed,
      int defaults) {
    this.gridState = gridState;
    this.listItems = listItems;
    this.selectedWatchItemId = selectedWatchItemId;
    this.onClickWatchItem = onClickWatchItem;
    this.onClickFontAwesome = onClickFontAwesome;
    this.onClickCCBY = onClickCCBY;
    this.onFirstWatchItemGloballyPositioned = onFirstWatchItemGloballyPositioned;
    this.modifier = modifier;
    this.spacing = spacing;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composer, Object changedFlags) {
    // Argument order must match browseProductsListEntry: the Composer, then changed and
    // defaults as its $changed and $default flags.
    BrowseProductsListKt.browseProductsListEntry(gridState, listItems, selectedWatchItemId, onClickWatchItem, onClickFontAwesome, onClickCCBY, onFirstWatchItemGloballyPositioned, modifier, spacing, (Composer) composer, changed, defaults);
    return Unit.INSTANCE;
  }
}
