/*
 * Provides a lazy-list item lambda that renders the product-detail section title.
 */
package jp.co.zenvera.android.bargain.productdetail.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import jp.co.zenvera.android.bargain.productdetail.R
import jp.co.zenvera.android.bargain.productdetail.ui.items.ProductDetailSectionTitleItem

object SectionTitleItemLambda {
    /**
     * The title text is read from string resources during composition, so it follows the current
     * locale and configuration.
     */
    val renderSectionTitleItem: @Composable LazyItemScope.() -> Unit = {
        ProductDetailSectionTitleItem(
            stringResource(
                id = R.string.product_detail_section_title
            ), ""
        )
    }
}
