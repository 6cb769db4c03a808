/*
 * Clears focus whenever the pager's current page changes, so a field on a page the user has left
 * does not keep it.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.textfield

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalFocusManager

@Composable
fun ClearFocusOnPageChanged(pagerState: PagerState) {
    val focusManager = LocalFocusManager.current
    // Keyed on the page index, so the effect also runs once when first composed.
    LaunchedEffect(
        key1 = pagerState.currentPage,
    ) { focusManager.clearFocus() }
}
