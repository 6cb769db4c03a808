/*
 * Wraps the Material divider so every caller gets the same resource color and 0.5dp thickness.
 */
package jp.co.zenvera.android.bargain.ui.composable.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.R

@Composable
fun Divider(modifier: Modifier = Modifier) {
    // The fully qualified name keeps this call from resolving to this same-named function.
    androidx.compose.material.Divider(
        modifier = modifier,
        color = colorResource(id = R.color.I),
        thickness = 0.5.dp
    )
}
