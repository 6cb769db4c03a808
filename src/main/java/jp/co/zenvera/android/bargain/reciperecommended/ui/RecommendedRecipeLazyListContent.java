/*
 * Defers building the recommended recipe list: the object holds the featured section state, two
 * item lists each paired with an ad state, a colour and the click callbacks, and each invoke
 * replays them into the scope it is given. Every call passes identical arguments, so the same
 * object can be invoked more than once.
 */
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
public final class RecommendedRecipeLazyListContent implements Function1 {
    /**
     * The Function fields are raw types, so the callback signatures are fixed only by the
     * parameters of recommendedRecipeLazyItems.
     */
    public final AdViewState $adState;
    public final AdViewState $bottomAdState;
    public final boolean $enabled;
    public final RecommendedRecipeFeaturedViewState $featuredState;
    public final Function2 $onIngredientTagClick;
    public final Function2 $onItemSelect;
    public final List $items;
    /**
     * The background colour is kept as a primitive long and passed through untouched.
     */
    public final long $backgroundColor;
    public final Function1 $onMemoClick;
    public final Function0 $onPastClick;
    public final Function1 $onRecipeClick;
    public final List $secondaryItems;

    /**
     * Parameter order differs from field declaration order; the fields are assigned by name, so
     * only the argument order at the call site matters.
     */
    public RecommendedRecipeLazyListContent(RecommendedRecipeFeaturedViewState $featuredState, List $items, boolean $enabled, AdViewState $adState, List $secondaryItems, AdViewState $bottomAdState, Function2 $onItemSelect, Function2 $onIngredientTagClick, Function1 $onMemoClick, Function1 $onRecipeClick, long $backgroundColor, Function0 $onPastClick) {
        this.$featuredState = $featuredState;
        this.$items = $items;
        this.$enabled = $enabled;
        this.$adState = $adState;
        this.$secondaryItems = $secondaryItems;
        this.$bottomAdState = $bottomAdState;
        this.$onItemSelect = $onItemSelect;
        this.$onIngredientTagClick = $onIngredientTagClick;
        this.$onMemoClick = $onMemoClick;
        this.$onRecipeClick = $onRecipeClick;
        this.$backgroundColor = $backgroundColor;
        this.$onPastClick = $onPastClick;
    }

    /**
     * The argument must be a LazyListScope, or the cast throws ClassCastException. Captured values
     * are passed in constructor order, with the scope appended last.
     */
    @Override
    public final Object invoke(Object lazyScope) {
        // Several arguments share a type (two lists, two ad states, two Function2 and several
        // Function1), so the compiler cannot catch a swap; items goes with adState and
        // secondaryItems with bottomAdState.
        RecommendedRecipeScreenKt.recommendedRecipeLazyItems(this.$featuredState, this.$items, this.$enabled, this.$adState, this.$secondaryItems, this.$bottomAdState, this.$onItemSelect, this.$onIngredientTagClick, this.$onMemoClick, this.$onRecipeClick, this.$backgroundColor, this.$onPastClick, (LazyListScope) lazyScope);
        // Unit.INSTANCE is returned because Function1 requires an Object result.
        return Unit.INSTANCE;
    }
}
