package jp.co.zenvera.android.bargain.feature.browseproducts.ui.sections;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapts buildWatchItemGrid to a one-argument function over LazyGridScope. The grid inputs are
 * fixed at construction, so new values need a new instance.
 */
public final class BrowseProductsGridContent implements Function1 {
  public final List products;

  public final Integer sectionIndex;

  public final Function2 itemContent;

  public final Function1 onItemClick;

  public final Function0 onRefresh;

  public final Function0 onLoadMore;

  public BrowseProductsGridContent(List products,
      Integer sectionIndex,
      Function2 itemContent,
      Function1 onItemClick,
      Function0 onRefresh,
      Function0 onLoadMore) {
    this.products = products;
    this.sectionIndex = sectionIndex;
    this.itemContent = itemContent;
    this.onItemClick = onItemClick;
    this.onRefresh = onRefresh;
    this.onLoadMore = onLoadMore;
  }

  @Override
  public final Object invoke(Object arg1) {
    // The argument must be a LazyGridScope, or this throws ClassCastException.
    LazyGridScope p1 = (LazyGridScope) arg1;
    BrowseProductsListKt.buildWatchItemGrid(products, sectionIndex, itemContent, onItemClick, onRefresh, onLoadMore, p1);
    return Unit.INSTANCE;
  }
}
