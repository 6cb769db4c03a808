/*
 * Draws the store icon with a description, so screen readers announce it.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import jp.co.zenvera.android.bargain.common.tokubaidesignsystem.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

@Composable
fun ZenveraHomeTopAppBarStoreIcon() {
    // It uses the same success tint as the notification icon.
    Icon(
        painter = painterResource(R.drawable.ic_store),
        contentDescription = "掲載のあるお店",
        tint = ZenveraColor.success,
    )
}
