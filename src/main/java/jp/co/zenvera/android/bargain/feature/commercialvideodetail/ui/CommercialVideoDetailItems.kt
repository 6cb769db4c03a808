/*
 * Two lazy-list item composables for the commercial video detail screen: one shows the design
 * system's loading screen and the other shows the related products heading. Both are extensions on
 * LazyItemScope, so they are only called inside a lazy list's item block.
 */
package jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * Takes whatever space the lazy item gives it while related products load.
 */
@Composable
fun LazyItemScope.renderLoadingItem() {
    ZenveraLoadingScreen()
}

/**
 * The white background fills the full width so the heading sits on a solid band above the product
 * rows.
 */
@Composable
fun LazyItemScope.renderTitleItem() {
    Text(
        text = stringResource(R.string.related_products_title),
        modifier = Modifier
            .fillMaxWidth()
            .background(ZenveraPalette.white)
            .padding(start = 12.dp, top = 20.dp, bottom = 8.dp),
        style = ZenveraTypography.body
    )
}
