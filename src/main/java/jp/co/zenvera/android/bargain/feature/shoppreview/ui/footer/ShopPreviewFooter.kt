/*
 * Lays out a full-width footer bar with two icon buttons separated by a thin divider, followed by
 * a primary button that fills the remaining width. All three callbacks and the primary label come
 * from the caller and are passed straight through, so the footer holds no state. Resources come
 * from two R classes, the common one and this feature's own, aliased as ShopPreviewR to avoid the
 * name clash.
 */
package jp.co.zenvera.android.bargain.feature.shoppreview.ui.footer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.feature.shoppreview.R as ShopPreviewR
import jp.co.zenvera.android.bargain.feature.shoppreview.ui.components.ShopPreviewWithIconButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

/**
 * 店舗プレビュー画面のフッター表示
 */
@Composable
fun ShopPreviewFooter(
    primaryButtonText: String,
    onClickGoToShopPreview: () -> Unit,
    onClickGoToShopLocation: () -> Unit,
    onClickPrimary: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, and fillMaxWidth is added on top of it.
    Surface(modifier.fillMaxWidth()) {
        // IntrinsicSize.Max sets the row's height to the tallest child's intrinsic height. This
        // gives the divider's fillMaxHeight a bounded height to match rather than the full
        // incoming constraint.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title comes from the common resources, while the icon comes from this feature's
            // resources.
            ShopPreviewWithIconButton(
                title = stringResource(id = R.string.shop_preview_footer_text),
                icon = painterResource(id = ShopPreviewR.drawable.icon_store),
                onClick = onClickGoToShopPreview
            )

            // This vertical divider is 1dp wide and inset 8dp at top and bottom, so it stays
            // shorter than the row.
            Box(
                Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(ZenveraColor.info)
            )

            ShopPreviewWithIconButton(
                title = stringResource(id = ShopPreviewR.string.shop_location_footer_text),
                icon = painterResource(id = ShopPreviewR.drawable.icon_location),
                onClick = onClickGoToShopLocation
            )

            // This fixed 8dp gap separates the icon buttons from the primary button.
            Spacer(modifier = Modifier.width(8.dp))

            // As the only weighted child, the button takes whatever width is left after its
            // fixed-size siblings are measured. On narrow screens it therefore shrinks first.
            ZenveraPrimaryButton(
                text = primaryButtonText,
                onClick = onClickPrimary,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp)
            )
        }
    }
}

/**
 * This preview shows the footer with a sample label and no-op callbacks.
 */
@Preview
@Composable
private fun ShopPreviewFooterPreview() {
    MaterialTheme {
        ShopPreviewFooter(
            primaryButtonText = "このお店をフォローする",
            onClickGoToShopPreview = {},
            onClickGoToShopLocation = {},
            onClickPrimary = {}
        )
    }
}
