/*
 * Renders a sample product card 200 dp wide, with fixed Japanese texts, a dummy product and the
 * memo button shown. Both click handlers do nothing, so tapping the card has no effect.
 */
package jp.co.zenvera.android.feature.todayproducts.composable

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.feature.todayproducts.model.TodayProductsItem

@Composable()
private fun ProductsSummarySample() {
    ProductsSummary(
        categoryName = "野菜",
        productTitle = "きゅうり",
        imageUrl = "",
        todayProductsItem = TodayProductsItem(Product.createDummy()),
        showMemoButton = true,
        modifier = Modifier.width(200.dp),
        onItemClick = {},
        onActionClick = {},
    )
}
