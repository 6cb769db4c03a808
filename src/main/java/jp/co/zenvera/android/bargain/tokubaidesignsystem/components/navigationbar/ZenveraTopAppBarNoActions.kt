/*
 * Adds nothing to the row, leaving any actions slot it fills empty.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.ZenveraTopAppBarNoActions() {
    // no-op.
}
