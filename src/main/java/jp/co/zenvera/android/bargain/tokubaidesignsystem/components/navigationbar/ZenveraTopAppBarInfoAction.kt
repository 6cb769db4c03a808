/*
 * An info action button for a top app bar's RowScope actions slot.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun RowScope.ZenveraTopAppBarInfoAction() {
    // The click handler is empty, so taps do nothing.
    IconButton(onClick = {}) {
        ZenveraTopAppBarInfoSymbol()
    }
}
