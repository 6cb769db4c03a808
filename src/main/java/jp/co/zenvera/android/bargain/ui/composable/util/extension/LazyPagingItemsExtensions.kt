/*
 * Index lookup on paged items that yields null instead of throwing for out-of-range indices.
 */
package jp.co.zenvera.android.bargain.ui.composable.util.extension

import androidx.paging.compose.LazyPagingItems

fun <T : Any> LazyPagingItems<T>.getItem(index: Int): T? {
  return try {
    get(index)
  } catch (_: IndexOutOfBoundsException) {
    null
  }
}
