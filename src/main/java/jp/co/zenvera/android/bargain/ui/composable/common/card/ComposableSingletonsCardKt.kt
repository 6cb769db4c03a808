/*
 * Holds the composable lambdas that build sample cards. Each card gets the same 100 dp square as
 * its content. One RoundCornerCard is shown alone, and three VerticalBorderCard variants are shown
 * side by side in a row.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCardKt {
  /**
   * An empty 100 dp box gives the card a fixed size to render around, with nothing drawn inside.
   */
  val roundCornerCardContent: @Composable () -> Unit = {
    Box(Modifier.size(100.dp))
  }

  val roundCornerCardSample: @Composable () -> Unit = {
    RoundCornerCard(content = roundCornerCardContent)
  }

  val verticalBorderCardContent: @Composable () -> Unit = {
    Box(Modifier.size(100.dp))
  }

  val verticalBorderCardSamples: @Composable () -> Unit = {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      // From left to right, the cards have a top border only, no border, and both borders, all
      // aligned to the row's top edge.
      VerticalBorderCard(hasTopBorder = true, hasBottomBorder = false, content = verticalBorderCardContent)
      VerticalBorderCard(hasTopBorder = false, hasBottomBorder = false, content = verticalBorderCardContent)
      VerticalBorderCard(hasTopBorder = true, hasBottomBorder = true, content = verticalBorderCardContent)
    }
  }
}
