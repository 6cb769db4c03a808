/*
 * Keeps a lazy-list item lambda that inserts a fixed 16 dp vertical gap. Only the height is set,
 * so the spacer's width stays zero.
 */
package jp.co.zenvera.android.bargain.productdetail.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerItemLambda {
    val renderSpacerItem: (@Composable LazyItemScope.() -> Unit) =
        {
            Spacer(modifier = Modifier.height(16.dp))
        }
}
