/*
 * Renders a full-width panel on the tint26 background. It holds an outlined button that passes its
 * click straight to the caller, a caption under the button, and empty space at the bottom. Both
 * texts are drawn in white, and everything sits in one column that is centered horizontally.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.buttons.WhiteOutlinedButton
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
internal fun ProductViewerFooter(
  onClickSeeMoreLeaflets: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Padding comes after background, so the tint also fills the 12 dp inset. The children get the
  // full width minus 24 dp.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(ZenveraPalette.tint26)
      .padding(12.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The button fills the width, so the column's horizontal centering changes only where the
    // caption sits.
    WhiteOutlinedButton(
      onClick = onClickSeeMoreLeaflets,
      modifier = Modifier.fillMaxWidth(),
    ) {
      Text(
        text = stringResource(R.string.see_more_leaflets),
        style = ZenveraTypography.titleStyle.copy(
          color = ZenveraPalette.white, fontWeight = FontWeight.Bold
        ),
      )
    }

    Spacer(Modifier.height(12.dp))

    Text(
      text = stringResource(R.string.product_viewer_footer_caption),
      style = ZenveraTypography.labelStyle.copy(
        color = ZenveraPalette.white
      ),
    )

    // This 30 dp spacer plus the 12 dp bottom padding leaves a 42 dp gap under the caption.
    Spacer(Modifier.height(30.dp))
  }
}
