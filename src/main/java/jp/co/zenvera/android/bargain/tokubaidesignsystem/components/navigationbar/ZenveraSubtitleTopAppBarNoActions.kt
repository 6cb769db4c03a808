/*
 * An empty RowScope composable, so any row slot given it stays blank.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.ZenveraSubtitleTopAppBarNoActions() {
    // no-op.
}
