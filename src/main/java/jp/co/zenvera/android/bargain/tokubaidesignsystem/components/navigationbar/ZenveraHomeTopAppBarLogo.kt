/*
 * Draws the home top app bar logo as a tinted, decorative icon.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.tokubaidesignsystem.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

@Composable
fun ZenveraHomeTopAppBarLogo() {
    // A null description makes screen readers skip the logo. The offset moves it 16 dp to the
    // right without changing its measured size, so the layout around it stays the same.
    Icon(
        painter = painterResource(R.drawable.ic_logo),
        contentDescription = null,
        modifier = Modifier.offset(x = 16.dp),
        tint = ZenveraPalette.tint05,
    )
}
