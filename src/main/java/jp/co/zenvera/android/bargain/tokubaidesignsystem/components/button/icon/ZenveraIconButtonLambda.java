/*
 * Stores every argument of one ImageVectorIconButton call so Compose can run that call again
 * later. invoke receives a Composer and passes it, with the saved values, to
 * ZenveraIconButtonKt.ImageVectorIconButton, then returns Unit.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.icon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ZenveraIconButtonLambda implements Function2 {
  /**
   * All captured fields are final, so every invoke repeats the call with exactly the values given
   * to the constructor.
   */
  public final Function0 onClick;
  public final ImageVector imageVector;
  public final ZenveraIconButtonColorOption colorOption;
  public final String contentDescription;
  public final Modifier modifier;
  public final boolean enabled;
  public final float iconSize;
  public final float iconPadding;
  /**
   * Compose change and default bitmasks. They are passed back on every invoke.
   */
  public final int changed;
  public final int defaults;

  public ZenveraIconButtonLambda(Function0 onClick, ImageVector imageVector, ZenveraIconButtonColorOption colorOption, String contentDescription, Modifier modifier, boolean enabled, float iconSize, float iconPadding, int changed, int defaults) {
    this.onClick = onClick;
    this.imageVector = imageVector;
    this.colorOption = colorOption;
    this.contentDescription = contentDescription;
    this.modifier = modifier;
    this.enabled = enabled;
    this.iconSize = iconSize;
    this.iconPadding = iconPadding;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // The second invoke argument is never read; the flags come from this.changed with bit 0 forced
    // on before updateChangedFlags, so 6 becomes 7 and 7 stays 7. A composer that is not a
    // Composer makes the cast throw ClassCastException.
    ZenveraIconButtonKt.ImageVectorIconButton(this.onClick, this.imageVector, this.colorOption, this.contentDescription, this.modifier, this.enabled, this.iconSize, this.iconPadding, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
    // Function2 must return an Object, so Unit.INSTANCE stands in for no result.
    return Unit.INSTANCE;
  }
}
