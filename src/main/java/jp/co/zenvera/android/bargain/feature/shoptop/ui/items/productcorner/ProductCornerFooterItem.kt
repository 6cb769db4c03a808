/*
 * Draws the bottom of a product corner section. It shows a full-width outlined "read more" button
 * only when isFooterVisible is true, and taps on it are forwarded to clickReadMore.
 * SectionFooterItem is always drawn below it, so the section keeps its closing footer even when
 * the button is hidden.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.productcorner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerFooterViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.common.SectionFooterItem
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraOutlinedButton

@Composable
fun ProductCornerFooterItem(viewModel: ShopTopProductCornerFooterViewModel) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (viewModel.isFooterVisible) {
            ZenveraOutlinedButton(
                text = stringResource(R.string.read_more),
                onClick = { viewModel.clickReadMore() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp)
            )
        }
        SectionFooterItem()
    }
}
