/*
 * Builds a Compose font family holding one font from the app's resources.
 */
package jp.co.zenvera.android.bargain.ui.composable.style

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import jp.co.zenvera.android.bargain.ui.R

fun zenveraFontFamily() = FontFamily(
    Font(R.font.b)
)
