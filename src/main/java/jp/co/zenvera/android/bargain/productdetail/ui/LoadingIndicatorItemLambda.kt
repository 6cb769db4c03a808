/*
 * Supplies a lazy-list item that shows the design-system circular progress indicator, centered
 * both ways inside a full-width row 100 dp tall. It is stored as a value rather than declared as a
 * function, so a list can pass it straight in as an item's content.
 */
package jp.co.zenvera.android.bargain.productdetail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraCircularProgressIndicator

object LoadingIndicatorItemLambda {
    /**
     * It is typed as a LazyItemScope extension so it fits wherever a lazy list item expects its
     * content block.
     */
    val renderLoadingIndicatorItem: @Composable LazyItemScope.() -> Unit =
        {
            val modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)

            Row(horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = modifier) {
                ZenveraCircularProgressIndicator()
            }
        }

}
