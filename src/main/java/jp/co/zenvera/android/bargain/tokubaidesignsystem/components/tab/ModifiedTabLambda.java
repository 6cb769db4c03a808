/*
 * Saves the arguments of one ModifiedTab call so it can be replayed. invoke takes a Composer and
 * passes it, with the stored values, to ModifiedTabKt.ModifiedTab, then returns Unit.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.tab;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.ModifiedTabKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedTabLambda implements Function2 {
  public final boolean selected;
  public final Function0 onClick;
  public final Modifier modifier;
  public final boolean enabled;
  /**
   * text and icon are stored as Function2 values and passed on unchanged. This class never invokes
   * them itself.
   */
  public final Function2 text;
  public final Function2 icon;
  public final MutableInteractionSource interactionSource;
  /**
   * Both colors are carried as raw long values and handed to ModifiedTab as they are. Because they
   * share a type, swapping the two would still compile.
   */
  public final long selectedContentColor;
  public final long unselectedContentColor;
  /**
   * These are the flag bitmasks from the original call. invoke ORs changed with 1 before
   * updateChangedFlags, so 4 becomes 5, and passes defaults through untouched. The changed
   * argument of invoke itself is not read.
   */
  public final int changed;
  public final int defaults;

  public ModifiedTabLambda(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text, Function2 icon, MutableInteractionSource interactionSource, long selectedContentColor, long unselectedContentColor, int changed, int defaults) {
    this.selected = selected;
    this.onClick = onClick;
    this.modifier = modifier;
    this.enabled = enabled;
    this.text = text;
    this.icon = icon;
    this.interactionSource = interactionSource;
    this.selectedContentColor = selectedContentColor;
    this.unselectedContentColor = unselectedContentColor;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Argument order must match ModifiedTab exactly. A non-Composer composer throws
    // ClassCastException.
    ModifiedTabKt.ModifiedTab(this.selected, this.onClick, this.modifier, this.enabled, this.text, this.icon, this.interactionSource, this.selectedContentColor, this.unselectedContentColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
    // Unit.INSTANCE fills Function2's Object return type.
    return Unit.INSTANCE;
  }
}
