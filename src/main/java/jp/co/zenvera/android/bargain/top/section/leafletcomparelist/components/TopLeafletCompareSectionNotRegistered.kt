/*
 * Shows the top page's leaflet comparison section for when no favorite products are registered. It
 * wraps a centered column of an image, a warning-colored message and a button inside a titled
 * section. The button click is the only behavior, and it is passed straight to the caller's
 * callback.
 */
package jp.co.zenvera.android.bargain.top.section.leafletcomparelist.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.top.section.common.TopSectionWithTitle
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraTextButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * トップのチラシ見くらべセクションのUI（お気に入り商品未登録時）
 */
@Composable
fun TopLeafletCompareSectionNotRegistered(
    onClickRegisterFavoriteProducts: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to the outer section, and the inner column starts from a
    // fresh Modifier.
    TopSectionWithTitle(
        title = stringResource(id = R.string.J),
        modifier = modifier,
    ) {
        // CenterHorizontally centers the narrower message and button under the full-width image.
        Column(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative, and Fit with fillMaxWidth
            // scales it to the column width while keeping its aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.a),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.height(12.dp))

            // copy replaces only the color, so the other bodyMedium settings stay, and centering
            // applies to each line when the message wraps.
            Text(
                text = stringResource(id = R.string.u),
                style = ZenveraTypography.bodyMedium.copy(color = ZenveraColor.warningColor),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(12.dp))

            ZenveraTextButton(
                text = stringResource(id = R.string.v),
                onClick = onClickRegisterFavoriteProducts
            )
        }
    }
}
