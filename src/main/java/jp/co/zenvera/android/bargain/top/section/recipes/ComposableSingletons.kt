/*
 * Holds one composable lambda that draws a 300 dp RecipeThumbnail with an empty image URL and a
 * fixed date label.
 */
package jp.co.zenvera.android.bargain.top.section.recipes

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {
    val `dayLabelLambda`: @Composable () -> Unit = {
      RecipeThumbnail("", "25", "月", modifier = Modifier.size(300.dp))
    }
}
