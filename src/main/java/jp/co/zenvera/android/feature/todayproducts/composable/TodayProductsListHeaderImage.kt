/*
 * Shows a drawable banner as a lazy list item that fills the width and is 60 dp tall.
 */
package jp.co.zenvera.android.feature.todayproducts.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.R

@Composable
private fun LazyItemScope.TodayProductsListHeaderImage() {
    // ContentScale.Fit scales the drawable to fit inside that box without cropping, keeping its
    // aspect ratio, and Alignment.Center centers it in any leftover space; the null
    // contentDescription makes accessibility services treat it as decorative.
    Image(
        painter = painterResource(id = R.drawable.list_header_image),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp),
        alignment = Alignment.Center,
        contentScale = ContentScale.Fit
    )
}
