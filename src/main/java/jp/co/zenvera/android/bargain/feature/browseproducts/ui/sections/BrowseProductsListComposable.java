package jp.co.zenvera.android.bargain.feature.browseproducts.ui.sections;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument function taking a Composer and an Integer that forwards every captured field to
 * browseProductsListEntry. The fields are fixed at construction.
 */
public final class BrowseProductsListComposable implements Function2 {
  public final LazyGridState gridState;

  public final List products;

  public final Integer sectionIndex;

  public final Function2 itemContent;

  public final Function0 onRefresh;

  public final Function0 onLoadMore;

  public final Function1 onItemClick;

  public final Modifier modifier;

  public final float spacing;

  public final int columnCount;

  public final int itemCount;

  public BrowseProductsListComposable(LazyGridState gridState,
      List products,
      Integer sectionIndex,
      Function2 itemContent,
      Function0 onRefresh,
      Function0 onLoadMore,
      Function1 onItemClick,
      Modifier modifier,
      float spacing,
      int columnCount,
      int itemCount) {
    this.gridState = gridState;
    this.products = products;
    this.sectionIndex = sectionIndex;
    this.itemContent = itemContent;
    this.onRefresh = onRefresh;
    this.onLoadMore = onLoadMore;
    this.onItemClick = onItemClick;
    this.modifier = modifier;
    this.spacing = spacing;
    this.columnCount = columnCount;
    this.itemCount = itemCount;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    Composer p1 = (Composer) arg1;
    // A null second argument passes the cast and is forwarded unchanged.
    Integer p2 = (Integer) arg2;
    // Argument order must match browseProductsListEntry: the Composer, then columnCount and
    // itemCount as its $changed and $default flags.
    BrowseProductsListKt.browseProductsListEntry(gridState, products, sectionIndex, itemContent, onRefresh, onLoadMore, onItemClick, modifier, spacing, p1, columnCount, itemCount);
    return Unit.INSTANCE;
  }
}
