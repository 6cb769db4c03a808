package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.runtime.Composable

/**
 * Emits nothing, so any slot given lambda1 stays empty.
 */
@Composable
fun ZenveraHomeTopAppBarLambda1() {
    // no-op.
}
