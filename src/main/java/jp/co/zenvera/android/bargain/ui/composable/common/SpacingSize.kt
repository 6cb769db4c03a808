/*
 * Places an empty square gap whose width and height both equal the given size, using a Compose
 * Spacer.
 */
package jp.co.zenvera.android.bargain.ui.composable.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
internal fun SpacingSize(size: Dp) {
    Spacer(modifier = Modifier.size(size))
}
