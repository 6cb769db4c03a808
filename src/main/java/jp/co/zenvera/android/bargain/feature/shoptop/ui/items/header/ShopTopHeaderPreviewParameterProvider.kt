/*
 * Feeds header previews by exposing the mocks from ShopTopHeaderView.makeTitleMocks() as a
 * sequence, giving one preview per entry.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ShopTopHeaderPreviewParameterProvider : PreviewParameterProvider<ShopTopHeaderPreviewColor> {
    override val values: Sequence<ShopTopHeaderPreviewColor> =
        ShopTopHeaderView.makeTitleMocks().asSequence()
}
