/*
 * Draws the back arrow for ZenveraTopAppBar, the same way as ZenveraSubtitleTopAppBarBackArrow.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

@Composable
fun ZenveraTopAppBarBackArrow() {
    // Being auto-mirrored, it points the other way in right-to-left layouts. It has no
    // description, so screen readers skip it.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = null,
        tint = ZenveraColor.background,
    )
}
