package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header

import androidx.compose.ui.graphics.Color

/**
 * Sample header colours for previews: the default shop style and a dark one.
 */
object ShopTopHeaderView {
    fun makeTitleMocks(): List<ShopTopHeaderPreviewColor> = listOf(
        ShopTopHeaderPreviewColor(Color(0xFFCBBEA0), Color.White),
        ShopTopHeaderPreviewColor(Color.Black, Color.White),
    )
}
