/*
 * Composable taking a screen section and an afterImp callback that defaults to a no-op.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.sendscreenimp

import androidx.compose.runtime.Composable

@Composable
fun SendScreenImp(
    screenSection: String,
    afterImp: () -> Unit = {},
) {
}
