/*
 * Adds a fixed 40dp gap as one item inside a lazy list.
 */
package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * リストの項目として置く40dpのスペーサー
 */
@Composable
fun LazyItemScope.emitSpacer() {
    // Because size sets both width and height, the spacer also takes 40dp across.
    Spacer(
        modifier = Modifier.size(40.dp)
    )
}
