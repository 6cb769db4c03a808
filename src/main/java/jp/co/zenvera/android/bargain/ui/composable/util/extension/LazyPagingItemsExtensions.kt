package jp.co.zenvera.android.bargain.ui.composable.util.extension

import androidx.paging.compose.LazyPagingItems

fun LazyPagingItems<*>.getOrNull(index: Int): Any? {
  // An out-of-range index yields null; any other exception still propagates.
  return try {
    i(index)
  } catch (_: IndexOutOfBoundsException) {
    null
  }
}
