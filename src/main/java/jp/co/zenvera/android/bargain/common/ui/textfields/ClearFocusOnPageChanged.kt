/*
 * Clears focus whenever the pager's current page changes, and once on first composition, because
 * the effect restarts keyed on currentPage.
 */
package jp.co.zenvera.android.bargain.common.ui.textfields

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalFocusManager

@Composable
fun ClearFocusOnPageChanged(pagerState: PagerState) {
    val focusManager = LocalFocusManager.current
    LaunchedEffect(pagerState.currentPage) {
        focusManager.clearFocus(force = false)
    }
}
