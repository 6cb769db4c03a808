package jp.co.zenvera.android.bargain.common.ui.texts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.graphics.Typeface
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

internal object ComposableSingletonsBoundaryFittingTextKt {

  val samples: @Composable () -> Unit = {
      Column(
          modifier = Modifier.Companion.size(100.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally,
      ) {
          // Two samples in a 100dp box. Only the first passes a background color, and the second
          // leaves that argument at its default, so the two differ in weight, slant and
          // background.
          BoundaryFittingText(
              "abcdefghijklmnopqrstuvwxz",
              14.dp,
              ZenveraPalette.blackOpaque,
              Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC),
              4.dp,
              ZenveraColor.background,
          )
          BoundaryFittingText(
              "abcdefghijklmnopqrstuvwxz",
              14.dp,
              ZenveraPalette.blackOpaque,
              Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL),
              4.dp,
          )
      }

  }

}
