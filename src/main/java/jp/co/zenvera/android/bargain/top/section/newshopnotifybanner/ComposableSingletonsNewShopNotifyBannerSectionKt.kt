/*
 * Holds one composable lambda that renders NewShopNotifyBannerSection with fixed text, an image
 * URL, false and four empty callbacks.
 */
package jp.co.zenvera.android.bargain.top.section.newshopnotifybanner

import androidx.compose.runtime.Composable

object ComposableSingletonsNewShopNotifyBannerSectionKt {
    // Banner filled with sample shop data and no-op callbacks
    val sampleBanner: @Composable () -> Unit = {
        NewShopNotifyBannerSection(
            "\u30b5\u30f3\u30d7\u30eb\u30b9\u30c8\u30a2",
            "\u4e09\u7530\u5e97",
            "https://image.dev.example/images/bargain_chain_logos/w=120/1329.jpg?1646280001",
            false,
            {},
            {},
            {},
            {}
        )
    }
}
