/*
 * Keeps one reusable composable lambda that shows the opening-hours description item with a sample
 * hours string.
 */
package jp.co.zenvera.android.bargain.common.ui.listitem.tablelike

import androidx.compose.runtime.Composable

@Suppress("ClassName")
object ComposableSingletonsDispensingOpeningHoursDescriptionTableLikeListItemKt {
  /**
   * The hyperlink click handler passed in here is empty, so clicks do nothing.
   */
  @JvmField
  val `contentLambda`: @Composable () -> Unit = {
    DispensingOpeningHoursDescriptionTableLikeListItem(openingHoursDescription = "9:00〜21:00", onClickHyperlink =
        {
        })
  }
}
