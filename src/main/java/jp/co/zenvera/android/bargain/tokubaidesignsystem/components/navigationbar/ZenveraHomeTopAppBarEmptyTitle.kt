package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.runtime.Composable

/**
 * Emits nothing, so any slot given it stays empty.
 */
@Composable
fun ZenveraHomeTopAppBarEmptyTitle() {
    // no-op.
}
