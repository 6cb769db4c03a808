/*
 * Draws a one-line outlined label in which a single colour tints both the hairline border and the
 * text. By default the text comes from a string resource and the colour is the warning token. Two
 * private previews show the default and a blue variant.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.label.pr

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.tokubaidesignsystem.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * PRラベルコンポーネント
 */
@Composable
fun ZenveraPrLabel(
  modifier: Modifier = Modifier,
  text: String = stringResource(id = R.string.pr_label),
  color: Color = ZenveraColor.warning,
) {
  val shape = RoundedCornerShape(size = 2.dp)

  // The border comes before the padding, so the outline wraps the text plus its 4dp side padding;
  // swapping them would draw the border tight against the glyphs.
  Text(
    text = text,
    modifier = modifier
      .border(
        width = Dp.Hairline,
        color = color,
        shape = shape,
      )
      .padding(
        horizontal = 4.dp,
      ),
    color = color,
    style = ZenveraTypography.labelStyle,
    maxLines = 1,
  )
}

// 表示サンプル
private val prLabelPreview: @Composable () -> Unit = {
  ZenveraPrLabel()
}

private val prLabelBluePreview: @Composable () -> Unit = {
  ZenveraPrLabel(color = ZenveraPalette.lineBlue)
}
