/*
 * Shows TitleWithDate in a top-aligned column in two forms: one with a date, a weekday and a
 * read-more action, and one with only a title. Both use 12dp horizontal padding.
 */
package jp.co.zenvera.android.bargain.top.section.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.top.R

// Shared composable content for the TitleWithDate previews.
internal object ComposableSingletonsTitleWithDateKt {
  val titleWithDateContent: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // monthAndDay formats R.string.l with 12 and 23 as arguments, and wday formats R.string.o
      // with one argument.
      TitleWithDate(monthAndDay = stringResource(id = R.string.l, 12, 23),
          wday = stringResource(id = R.string.o, "水"), title = "限定の特売品",
          modifier = Modifier.padding(horizontal = 12.dp), onReadMore = {})
      // Leaves out the date, the weekday and onReadMore, so the call depends on TitleWithDate
      // having defaults for them.
      TitleWithDate(title = "限定の特売品", modifier = Modifier.padding(horizontal =
          12.dp))
    }
  }
}
