/*
 * Re-runs one ZenveraOvalTabDelegate call with a fresh Composer. The constructor stores all twelve
 * values, and each invoke passes them unchanged, apart from the changed flags, to
 * ZenveraOvalTabKt.ZenveraOvalTabDelegate, then returns Unit.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.tab;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of ZenveraOvalTabDelegate so the call can be re-run with a fresh
 * Composer and flag value.
 */
public final class ZenveraOvalTabLambda implements Function2 {
  /**
   * Every field is final, so each replay uses exactly the values captured at construction.
   */
  public final boolean selected;
  public final String text;
  public final Function0 onClick;
  public final Modifier modifier;
  /**
   * A second Modifier kept separate from modifier. Both have the same type, so exchanging them in
   * the constructor or in invoke would still compile; their order needs care.
   */
  public final Modifier innerModifier;
  /**
   * Four colors stored as raw long values, two for the selected state and two for the unselected.
   * All four go through to the delegate on each invoke, and since they share one type a swap would
   * not be caught by the compiler.
   */
  public final long selectedBackgroundColor;
  public final long selectedTextColor;
  public final long unselectedBackgroundColor;
  public final long unselectedTextColor;
  public final PaddingValues contentPadding;
  /**
   * changed is ORed with 1 on each invoke before updateChangedFlags, so 0 becomes 1. The second
   * invoke argument is ignored.
   */
  public final int changed;
  /**
   * Passed through to the delegate as given on every invoke.
   */
  public final int defaults;

  public ZenveraOvalTabLambda(boolean selected, String text, Function0 onClick, Modifier modifier, Modifier innerModifier, long selectedBackgroundColor, long selectedTextColor, long unselectedBackgroundColor, long unselectedTextColor, PaddingValues contentPadding, int changed, int defaults) {
    this.selected = selected;
    this.text = text;
    this.onClick = onClick;
    this.modifier = modifier;
    this.innerModifier = innerModifier;
    this.selectedBackgroundColor = selectedBackgroundColor;
    this.selectedTextColor = selectedTextColor;
    this.unselectedBackgroundColor = unselectedBackgroundColor;
    this.unselectedTextColor = unselectedTextColor;
    this.contentPadding = contentPadding;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Argument order must track ZenveraOvalTabDelegate's parameter list. The Composer comes from
    // invoke's own arguments.
    ZenveraOvalTabKt.ZenveraOvalTabDelegate(this.selected, this.text, this.onClick, this.modifier, this.innerModifier, this.selectedBackgroundColor, this.selectedTextColor, this.unselectedBackgroundColor, this.unselectedTextColor, this.contentPadding, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
    // Unit.INSTANCE satisfies Function2's Object return type.
    return Unit.INSTANCE;
  }
}
