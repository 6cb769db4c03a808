package jp.co.zenvera.android.bargain.reciperecommended.ui;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import jp.co.zenvera.android.bargain.common.ui.ad.AdViewState;
import jp.co.zenvera.android.bargain.reciperecommended.RecommendedRecipeFeaturedViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures the screen state and callbacks so recommendedRecipeLazyItems can run later against a
 * LazyListScope. All captured fields are final.
 */
public final class RecommendedRecipeScreenContent implements Function1 {
    public final AdViewState $adState;
    public final AdViewState $bottomAdState;
    public final boolean $enabled;
    public final RecommendedRecipeFeaturedViewState $featuredState;
    public final Function2 $footerContent;
    public final Function2 $headerContent;
    public final List $items;
    public final long $key;
    public final Function1 $onItemSelect;
    public final Function0 $onRetry;
    public final Function1 $onSelect;
    public final List $secondaryItems;

    public RecommendedRecipeScreenContent(RecommendedRecipeFeaturedViewState $featuredState, List $items, boolean $enabled, AdViewState $adState, List $secondaryItems, AdViewState $bottomAdState, Function2 $headerContent, Function2 $footerContent, Function1 $onItemSelect, Function1 $onSelect, long $key, Function0 $onRetry) {
        this.$featuredState = $featuredState;
        this.$items = $items;
        this.$enabled = $enabled;
        this.$adState = $adState;
        this.$secondaryItems = $secondaryItems;
        this.$bottomAdState = $bottomAdState;
        this.$headerContent = $headerContent;
        this.$footerContent = $footerContent;
        this.$onItemSelect = $onItemSelect;
        this.$onSelect = $onSelect;
        this.$key = $key;
        this.$onRetry = $onRetry;
    }

    /**
     * The argument must be a LazyListScope, or the cast throws ClassCastException. Captured values
     * are passed in constructor order, with the scope appended last.
     */
    @Override
    public final Object invoke(Object obj) {
        RecommendedRecipeScreenKt.recommendedRecipeLazyItems(this.$featuredState, this.$items, this.$enabled, this.$adState, this.$secondaryItems, this.$bottomAdState, this.$headerContent, this.$footerContent, this.$onItemSelect, this.$onSelect, this.$key, this.$onRetry, (LazyListScope) obj);
        return Unit.INSTANCE;
    }
}
