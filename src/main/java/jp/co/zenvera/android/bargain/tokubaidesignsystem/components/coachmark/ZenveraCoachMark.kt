/*
 * Builds coach-mark speech balloons in Compose. Two text overloads (String and AnnotatedString)
 * and a leading-image variant each put their content inside ZenveraCoachMarkSurface. That surface
 * asks ZenveraCoachMarkShape for the balloon outline, using the arrow direction and a 12 dp corner
 * radius. It fills the outline with the color option's container color and insets the content on
 * the arrow's side. Text is styled with the coach-mark typography token, recolored to the same
 * option's content color.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * The default maxLines of Int.MAX_VALUE lets text wrap without limit. paddingValues is applied to
 * the Text, so it adds to the surface's arrow-side inset.
 */
@Composable
public fun ZenveraCoachMarkText(
  text: String,
  direction: ZenveraCoachMarkArrowDirection,
  colorOption: ZenveraCoachMarkColorOption,
  modifier: Modifier = Modifier,
  paddingValues: PaddingValues = PaddingValues(12.dp),
  maxLines: Int = Int.MAX_VALUE
) {
  ZenveraCoachMarkSurface(
    direction = direction,
    modifier = modifier,
    colorOption = colorOption
  ) {
    Text(
      modifier = Modifier.padding(paddingValues),
      text = text,
      style = ZenveraTypography.coachMarkText.copy(color = colorOption.contentColor),
      maxLines = maxLines
    )
  }
}

/**
 * This overload has the same layout as the String version and accepts styled spans.
 */
@Composable
public fun ZenveraCoachMarkText(
  text: AnnotatedString,
  direction: ZenveraCoachMarkArrowDirection,
  colorOption: ZenveraCoachMarkColorOption,
  modifier: Modifier = Modifier,
  paddingValues: PaddingValues = PaddingValues(12.dp),
  maxLines: Int = Int.MAX_VALUE
) {
  ZenveraCoachMarkSurface(
    direction = direction,
    modifier = modifier,
    colorOption = colorOption
  ) {
    Text(
      modifier = Modifier.padding(paddingValues),
      text = text,
      style = ZenveraTypography.coachMarkText.copy(color = colorOption.contentColor),
      maxLines = maxLines
    )
  }
}

/**
 * The text here has no maxLines cap, unlike the text overloads, so long text always wraps fully.
 */
@Composable
public fun ZenveraCoachMarkWithLeadingImage(
  text: String,
  direction: ZenveraCoachMarkArrowDirection,
  colorOption: ZenveraCoachMarkColorOption,
  modifier: Modifier = Modifier,
  paddingValues: PaddingValues = PaddingValues(12.dp),
  leadingImage: @Composable RowScope.() -> Unit
) {
  ZenveraCoachMarkSurface(
    direction = direction,
    modifier = modifier,
    colorOption = colorOption
  ) {
    Row(
      modifier = Modifier.padding(paddingValues),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      // The image comes first in the Row, vertically centered against the text, followed by a
      // fixed 4 dp gap.
      leadingImage()
      Spacer(modifier = Modifier.width(4.dp))
      Text(
        text = text,
        style = ZenveraTypography.coachMarkText.copy(color = colorOption.contentColor)
      )
    }
  }
}

/**
 * ArrowDirectionに応じて角丸メッセージバルーンを生成する
 *
 */
@Composable
public fun ZenveraCoachMarkSurface(
  /** 吹き出しの配置方向*/
  direction: ZenveraCoachMarkArrowDirection,
  modifier: Modifier = Modifier,
  /** 色タイプ*/
  colorOption: ZenveraCoachMarkColorOption,
  content: @Composable BoxScope.() -> Unit
) {
  val roundedCorner = 12.dp
  // Only the side matching the arrow direction gets half the corner radius as inset. For example,
  // Top yields 6 dp on top and 0 dp on the other three sides. This keeps the content out of the
  // area the shape uses for the arrow.
  val paddingValues = PaddingValues(
    start = if (direction is ZenveraCoachMarkArrowDirection.Start) roundedCorner / 2 else 0.dp,
    top = if (direction is ZenveraCoachMarkArrowDirection.Top) roundedCorner / 2 else 0.dp,
    end = if (direction == ZenveraCoachMarkArrowDirection.End) roundedCorner / 2 else 0.dp,
    bottom = if (direction is ZenveraCoachMarkArrowDirection.Bottom) roundedCorner / 2 else 0.dp
  )

  // The layout direction is read here because start and end padding must be resolved to physical
  // edges. In right-to-left layouts, start maps to the right.
  val layoutDirection = LocalLayoutDirection.current
  Surface(
    modifier = modifier,
    shape = ZenveraCoachMarkShape(direction, roundedCorner),
    color = colorOption.containerColor,
    contentColor = colorOption.contentColor,
    shadowElevation = 6.dp
  ) {
    Box(
      modifier = Modifier.padding(
        start = paddingValues.calculateStartPadding(layoutDirection),
        top = paddingValues.calculateTopPadding(),
        end = paddingValues.calculateEndPadding(layoutDirection),
        bottom = paddingValues.calculateBottomPadding()
      )
    ) {
      // The content runs in a BoxScope, so callers can align children inside the padded area.
      content()
    }
  }
}
