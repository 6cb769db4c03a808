/*
 * Holds every argument of one icon button call so that the Compose runtime can call the button
 * function again when its scope is redrawn. The constructor copies the values into final fields,
 * and invoke receives a Composer and replays the fields in their stored order, followed by the two
 * flag words.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.button.icon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes the icon button composable with its captured arguments.
public final class ZenveraIconButtonContent implements Function2 {
    public final Function0 onClick;
    public final CookpadSymbolType symbolType;
    public final ZenveraIconButtonColorOption colorOption;
    public final String contentDescription;
    public final Modifier modifier;
    public final boolean enabled;
    public final float iconSize;
    public final float iconPadding;
    /**
     * These are the change bits recorded for the first call. invoke sets bit 0 before handing them
     * to updateChangedFlags, so a stored 6 (binary 110) goes in as 7.
     */
    public final int changedFlags;
    /**
     * This is passed back as the last argument without change, unlike changedFlags, which is
     * adjusted first.
     */
    public final int defaultFlags;

    public ZenveraIconButtonContent(Function0 onClick, CookpadSymbolType symbolType, ZenveraIconButtonColorOption colorOption, String contentDescription, Modifier modifier, boolean enabled, float iconSize, float iconPadding, int changedFlags, int defaultFlags) {
        this.onClick = onClick;
        this.symbolType = symbolType;
        this.colorOption = colorOption;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.enabled = enabled;
        this.iconSize = iconSize;
        this.iconPadding = iconPadding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The argument order must match ZenveraIconButton. iconSize and iconPadding are both
        // float, so swapping them still compiles. composer must be a Composer,
        // or the cast throws.
        ZenveraIconButtonKt.ZenveraIconButton(this.onClick, this.symbolType, this.colorOption, this.contentDescription, this.modifier, this.enabled, this.iconSize, this.iconPadding, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        // Function2 must return an object, so the Kotlin Unit singleton is returned in place of a
        // value.
        return Unit.INSTANCE;
    }
}
