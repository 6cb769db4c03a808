/*
 * Captures the arguments of one tab call, including the text and icon slot lambdas and the
 * interaction source, so that the Compose runtime can replay the tab when its scope is recomposed.
 * invoke casts the supplied Composer and forwards the nine stored values in the tab function's
 * order. It then adds the adjusted change flags and the default flags.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.tab;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes the tab composable with its captured arguments.
public final class ModifiedTabContent implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 text;
    /**
     * Both slots are stored as raw Function2, so the compiler cannot tell the text slot from the
     * icon slot. Swapping them in invoke would still build.
     */
    public final Function2 icon;
    public final MutableInteractionSource interactionSource;
    public final long selectedContentColor;
    public final long unselectedContentColor;
    /**
     * These are the change bits of the first call. invoke ORs in 1, so a stored 4 reaches
     * updateChangedFlags as 5.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ModifiedTabContent(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text, Function2 icon, MutableInteractionSource interactionSource, long selectedContentColor, long unselectedContentColor, int changedFlags, int defaultFlags) {
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.icon = icon;
        this.interactionSource = interactionSource;
        this.selectedContentColor = selectedContentColor;
        this.unselectedContentColor = unselectedContentColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // selectedContentColor and unselectedContentColor are both long, so a swap compiles but
        // exchanges the colors. selected and enabled are both boolean too.
        ModifiedTabKt.ModifiedTab(this.selected, this.onClick, this.modifier, this.enabled, this.text, this.icon, this.interactionSource, this.selectedContentColor, this.unselectedContentColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        // Unit.INSTANCE fills the object return type that Function2 requires.
        return Unit.INSTANCE;
    }
}
