/*
 * Turns a color string into a Compose Color with Android's parser, keyed by the string. A string
 * the parser rejects throws.
 */
package jp.co.zenvera.android.bargain.common.ui.colors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@Composable
fun rememberParsedColorFromString(color: String) = remember(color) {  Color(android.graphics.Color.parseColor(color)) }
