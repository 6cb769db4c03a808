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
    /**
     * The fields are final, so each invocation re-renders the tab with identical arguments.
     * Changed arguments need a new instance.
     */
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selected;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final MutableInteractionSource interactionSource;
    public final long contentColor;
    public final long containerColor;
    public final int changedFlags;
    public final int defaultFlags;

    public ModifiedTabContent(boolean enabled, Function0 onClick, Modifier modifier, boolean selected, Function2 leadingContent, Function2 trailingContent, MutableInteractionSource interactionSource, long contentColor, long containerColor, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.interactionSource = interactionSource;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // contentColor comes before containerColor here, the reverse of ModifiedTabRow. Both are
        // long, so a swap compiles but exchanges the colors. enabled and selected are both boolean
        // too.
        ModifiedTabKt.ModifiedTab(this.enabled, this.onClick, this.modifier, this.selected, this.leadingContent, this.trailingContent, this.interactionSource, this.contentColor, this.containerColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
