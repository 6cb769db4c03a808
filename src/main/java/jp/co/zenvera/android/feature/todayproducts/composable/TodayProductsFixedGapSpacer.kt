/*
 * Adds a fixed 16 dp vertical gap as a lazy list item; the LazyItemScope receiver means it can
 * only be called inside a lazy list item block.
 */
package jp.co.zenvera.android.feature.todayproducts.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun LazyItemScope.TodayProductsFixedGapSpacer() {
    Spacer(modifier = Modifier.height(16.dp))
}
