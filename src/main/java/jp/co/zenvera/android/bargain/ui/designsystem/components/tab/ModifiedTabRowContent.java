/*
 * Keeps the arguments of one tab row call so the Compose runtime can draw the row again through
 * invoke. The selected index, the two colors, the indicator padding and the three content lambdas
 * are replayed in their stored order. After them come the Composer, the change flags with bit 0
 * set, and the default flags.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.tab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposition callback that re-invokes the tab row composable with its captured arguments.
public final class ModifiedTabRowContent implements Function2 {
    public final int selectedIndex;
    public final Modifier modifier;
    public final long backgroundColor;
    public final long primaryColor;
    public final float indicatorPadding;
    /**
     * The indicator is a three-argument function while divider and tabs take two, so the compiler
     * can tell only the indicator slot apart from the other two.
     */
    public final Function3 indicator;
    public final Function2 divider;
    public final Function2 tabs;
    /**
     * Bit 0 is set on each replay, so a stored 0 becomes 1 before updateChangedFlags sees it.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ModifiedTabRowContent(int selectedIndex, Modifier modifier, long backgroundColor, long primaryColor, float indicatorPadding, Function3 indicator, Function2 divider, Function2 tabs, int changedFlags, int defaultFlags) {
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.primaryColor = primaryColor;
        this.indicatorPadding = indicatorPadding;
        this.indicator = indicator;
        this.divider = divider;
        this.tabs = tabs;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // backgroundColor and primaryColor are both long, so keep this call in step with
        // ModifiedTabRow's order. The flags follow the Composer.
        ModifiedTabRowKt.ModifiedTabRow(this.selectedIndex, this.modifier, this.backgroundColor, this.primaryColor, this.indicatorPadding, this.indicator, this.divider, this.tabs, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
