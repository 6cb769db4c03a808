/*
 * Holds a composable preview that stacks two WatchItemRow instances in a top-aligned Column, both
 * built from the same sample item, with click handlers that do nothing.
 */
package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui.listitems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItemWithCount

object ComposableSingletonsWatchItemRow {
  var previewWatchItemRow: @Composable() () -> Unit = @Composable {
      Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) { 
        // With count 1, this row shows the variant for an item that has a count.
        WatchItemRow(
          watchItemWithCount = WatchItemWithCount(
            watchItem = WatchItem.createSample(),
            count = 1,
          ),
          onClickWatchItem = {it: WatchItem ->
          },
        )
        // The same sample item with count 0, so both variants can be compared side by side.
        WatchItemRow(
          watchItemWithCount = WatchItemWithCount(
            watchItem = WatchItem.createSample(),
            count = 0,
          ),
          onClickWatchItem = {it: WatchItem ->
          },
        )
      }
    }
}
