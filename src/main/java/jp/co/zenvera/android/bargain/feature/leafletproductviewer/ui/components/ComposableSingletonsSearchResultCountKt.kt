/*
 * Holds one stored composable lambda that renders the search result count with the fixed values 1
 * and 10.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.components

import androidx.compose.runtime.Composable

object ComposableSingletonsSearchResultCountKt {
  val searchResultCountContent: @Composable () -> Unit = {
    SearchResultCount(1, 10)
  }
}
