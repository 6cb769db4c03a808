/*
 * Stores the arguments of one oval tab call so the Compose runtime can run it again on
 * recomposition. invoke forwards the selected state, the label text, the click handler, both
 * modifiers, four colors and the content padding. It then passes the Composer and the two flag
 * words. Nothing is computed here; every value reaches the callee exactly as the constructor
 * received it.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.tab.oval;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes the oval tab composable with its captured arguments.
public final class ZenveraOvalTabContent implements Function2 {
    public final boolean selected;
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * This second Modifier is kept apart from modifier and forwarded right after it. Only the
     * callee decides where each of the two is applied.
     */
    public final Modifier textModifier;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final long disabledColor;
    /**
     * The padding is passed on as the same PaddingValues object that the constructor stored.
     */
    public final PaddingValues contentPadding;
    /**
     * These are the change bits of the first call. invoke ORs in 1 before updateChangedFlags, so 2
     * becomes 3.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ZenveraOvalTabContent(boolean selected, String text, Function0 onClick, Modifier modifier, Modifier textModifier, long containerColor, long contentColor, long borderColor, long disabledColor, PaddingValues contentPadding, int changedFlags, int defaultFlags) {
        this.selected = selected;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.textModifier = textModifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledColor = disabledColor;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // This calls ZenveraOvalTabAdapter. Four long colors and two Modifiers sit side by side,
        // so their order must match that function exactly, because a mix-up compiles silently.
        ZenveraOvalTabKt.ZenveraOvalTabAdapter(this.selected, this.text, this.onClick, this.modifier, this.textModifier, this.containerColor, this.contentColor, this.borderColor, this.disabledColor, this.contentPadding, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        // Unit.INSTANCE fills the object result that Function2 requires.
        return Unit.INSTANCE;
    }
}
