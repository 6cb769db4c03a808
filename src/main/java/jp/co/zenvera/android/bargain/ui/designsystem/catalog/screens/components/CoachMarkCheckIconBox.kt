/*
 * Holds a composable lambda that draws a square check icon centered on a tinted 42 dp box.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

internal object CoachMarkCheckIconBox {
    /**
     * Modifier order matters: size comes first and background before padding, so the tint fills
     * all 42 dp while the image gets the inner 26 dp (42 minus 8 on each side). A null
     * contentDescription makes accessibility services skip the icon.
     */
    val content: @Composable () -> Unit = { Box(modifier = Modifier.size(42.dp).background(ZenveraPalette.iconBackground).padding(8.dp), contentAlignment = Alignment.Center, content = { Image(painter = painterResource(id = R.drawable.ic__multi__check_square_24), contentDescription = null) }) }
}
