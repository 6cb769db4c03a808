package jp.co.zenvera.android.bargain.shopannouncements.composable

import androidx.compose.runtime.Composable

/**
 * One shared lambda instance that renders a fixed literal rather than a string resource.
 */
internal object ComposableSingletonsShopAnnouncementsSectionTitleItemKt {
  // Renders a section title with sample text.
  val sectionTitleItemLambda: @Composable () -> Unit = {
    ShopAnnouncementsDetailSectionTitleItem("定期的なお知らせ")
  }
}
