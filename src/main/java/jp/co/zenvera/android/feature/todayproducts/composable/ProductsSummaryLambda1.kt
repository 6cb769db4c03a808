package jp.co.zenvera.android.feature.todayproducts.composable

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.ui.state.ProductViewState

@Composable()
private fun ProductsSummaryLambda1() {
    // genreName is named, so the two positional arguments after it compile only while they stay in
    // their declared parameter positions.
    ProductsSummary(
        genreName = "",
        "きゅうり",
        "何本",
        visibleProduct = ProductViewState(
            product = Product.sample(),
            isBookmarked = true,
            isAbleToAddShopList = true,
        ),
        productScrollOffset = null,
        modifier = Modifier.width(200.dp),
        onClickSearchResultList = {},
        onClickShopListFromProduct = {},
    )
}
