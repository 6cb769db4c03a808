package jp.co.zenvera.android.bargain.common.ui.prices;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart function for the price text composable. It holds every argument so the composable can
 * run again with identical inputs.
 */
public final class ProductPriceTextLambda implements Function2 {
    /**
     * changed and defaults are bit masks passed back unchanged. Their bits map to parameter
     * positions, so keep them in step with the parameter order.
     */
    public final int changed;
    /**
     * The color is held in its packed long form, not as an object.
     */
    public final long color;
    public final int defaults;
    public final float fontSize;
    public final Modifier modifier;
    public final String suffix;
    public final Dp spacing;
    public final String text;
    public final ZenveraPriceViewState.TextTypeface typeface;

    public ProductPriceTextLambda(String text, float fontSize, long color, String suffix, Dp spacing, ZenveraPriceViewState.TextTypeface typeface, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
        this.suffix = suffix;
        this.spacing = spacing;
        this.typeface = typeface;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Calls the composable again with the captured arguments.
    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer, or the cast throws.
        ProductPriceTextKt.renderPriceText(this.text, this.fontSize, this.color, this.suffix, this.spacing, this.typeface, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
