/*
 * Preview that stacks two pickup shop cards, each with the same logo state (no image URL, header
 * size) and the same placeholder content box. The cards differ only in the shop name string and in
 * showChainName, so both variants can be compared at once. Their click handlers do nothing.
 */
package jp.co.zenvera.android.bargain.top.section.pickupshop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.ShopLogoComposeState

/**
 * ShopWithContentSection のプレビュー
 */
@Composable
internal fun ShopWithContentSectionPreview() {
    // The Column stacks the cards vertically, with the first card on top.
    Column {
        // Empty handler, so tapping this card in the preview has no effect.
        val onFirstShopClick: () -> Unit = { }
        // take(10) cuts the 12-character name to its first 10 characters, "テストチェーンテスト", and this
        // card sets showChainName to true.
        PickupShopSectionCard(
            shopLogo = ShopLogoComposeState(
                imageUrl = null,
                name = "テストチェーン",
                size = ShopLogoComposeState.Sizes.Header
            ),
            shopNameAndChainName = "テストチェーンテスト店舗".take(10),
            showChainName = true,
            modifier = Modifier.fillMaxWidth(),
            onClick = onFirstShopClick,
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = colorResource(id = R.color.preview_content_background))
                ) {
                    // Placeholder text on the preview background color marks where a section's own
                    // content sits inside the card.
                    Text(text = "ここにコンテンツ")
                }
            }
        )
        // A separate no-op handler for the second card, matching the first.
        val onSecondShopClick: () -> Unit = { }
        // The full 12-character name and showChainName set to false show the other variant,
        // next to the first card.
        PickupShopSectionCard(
            shopLogo = ShopLogoComposeState(
                imageUrl = null,
                name = "テストチェーン",
                size = ShopLogoComposeState.Sizes.Header
            ),
            shopNameAndChainName = "テストチェーンテスト店舗",
            showChainName = false,
            modifier = Modifier.fillMaxWidth(),
            onClick = onSecondShopClick,
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = colorResource(id = R.color.preview_content_background))
                ) {
                    // Same placeholder as the first card, so only the name and the chain-name
                    // setting differ between the two.
                    Text(text = "ここにコンテンツ")
                }
            }
        )
    }
}
