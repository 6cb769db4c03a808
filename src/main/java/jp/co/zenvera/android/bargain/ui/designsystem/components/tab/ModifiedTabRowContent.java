package jp.co.zenvera.android.bargain.ui.designsystem.components.tab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposition callback that re-invokes the tab row composable with its captured arguments.
public final class ModifiedTabRowContent implements Function2 {
    /**
     * The fields are final, so every invocation rebuilds the row from the same captured arguments.
     */
    public final int selectedIndex;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float indicatorHeight;
    public final Function3 tabs;
    public final Function2 tabContent;
    public final Function2 indicatorContent;
    public final int changedFlags;
    public final int defaultFlags;

    public ModifiedTabRowContent(int selectedIndex, Modifier modifier, long containerColor, long contentColor, float indicatorHeight, Function3 tabs, Function2 tabContent, Function2 indicatorContent, int changedFlags, int defaultFlags) {
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.indicatorHeight = indicatorHeight;
        this.tabs = tabs;
        this.tabContent = tabContent;
        this.indicatorContent = indicatorContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // containerColor precedes contentColor here, unlike ModifiedTab. Both are long, so keep
        // each call in step with its own composable's order. The flags follow the Composer.
        ModifiedTabRowKt.ModifiedTabRow(this.selectedIndex, this.modifier, this.containerColor, this.contentColor, this.indicatorHeight, this.tabs, this.tabContent, this.indicatorContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
