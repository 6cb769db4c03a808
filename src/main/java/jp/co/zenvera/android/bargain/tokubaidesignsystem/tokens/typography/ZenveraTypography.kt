package jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Converts this dp amount to an sp TextUnit at the current density.
@Composable
fun Int.toDpTextUnit(): TextUnit {
    val density = LocalDensity.current
    // Dividing by fontScale cancels the user's text scaling: at fontScale 2.0, 16 becomes 8sp.
    return with(density) { this@toDpTextUnit.dp.toSp() }
}
