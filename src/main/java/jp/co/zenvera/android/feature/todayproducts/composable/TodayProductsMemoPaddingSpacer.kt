package jp.co.zenvera.android.feature.todayproducts.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The gap size comes from memoPadding, so changing that extension changes this gap as well.
 */
@Composable
private fun LazyItemScope.TodayProductsMemoPaddingSpacer() {
    // Spacer sized by a modifier extension declared in TodayProductsScreen.kt
    Spacer(Modifier.memoPadding())
}
