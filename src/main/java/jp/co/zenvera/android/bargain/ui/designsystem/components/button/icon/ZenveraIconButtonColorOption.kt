/*
 * Defines a closed set of color pairs for the icon button, each fixing an icon tint and a
 * background color.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.button.icon

import androidx.compose.ui.graphics.Color
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

public sealed class ZenveraIconButtonColorOption(
  public val tint: Color,
  public val backgroundColor: Color,
) {
  /**
   * Black puts a white tint on a successColor background, and White swaps the two.
   */
  public data object Black : ZenveraIconButtonColorOption(tint = ZenveraPalette.white,
      backgroundColor = ZenveraColor.successColor)

  public data object White : ZenveraIconButtonColorOption(tint = ZenveraColor.successColor,
      backgroundColor = ZenveraPalette.white)
}
