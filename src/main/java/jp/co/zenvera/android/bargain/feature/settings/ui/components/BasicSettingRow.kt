/*
 * Draws one tappable settings row: a hairline divider above a line that holds an optional icon
 * centered in a 62 dp square (or a 12 dp gap when there is none), the label with 20 dp of vertical
 * padding, and an optional trailing slot pushed to the far end. The click handler sits on the
 * outer column, so a tap anywhere in the row, divider included, fires it.
 */
package jp.co.zenvera.android.bargain.feature.settings.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun BasicSettingRow(
  icon: (@Composable BoxScope.() -> Unit)?,
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  trailing: (@Composable () -> Unit)? = null
) {
  Column(
    modifier = modifier.clickable(onClick = onClick)
  ) {
    // The 62 dp start inset equals the icon box width, so when an icon is shown the divider begins
    // where the label begins.
    Divider(
      modifier = Modifier.padding(start = 62.dp),
      thickness = Dp.Hairline,
      color = ZenveraColor.info
    )
    Row(
      verticalAlignment = Alignment.CenterVertically,
    ) {
      if (icon != null) {
        Box(
          modifier = Modifier.size(62.dp),
          contentAlignment = Alignment.Center,
        ) {
          icon()
        }
      } else {
        Spacer(Modifier.width(12.dp))
      }
      Text(
        text = text,
        modifier = Modifier.padding(vertical = 20.dp),
        style = ZenveraTypography.body
      )
      if (trailing != null) {
        // The weighted spacer takes all leftover width, so the trailing content lands at the right
        // edge; without trailing content the row ends right after the label.
        Spacer(modifier = Modifier.weight(1f))
        trailing()
      }
    }
  }
}
