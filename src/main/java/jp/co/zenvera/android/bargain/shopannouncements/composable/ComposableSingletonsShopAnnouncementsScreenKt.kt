package jp.co.zenvera.android.bargain.shopannouncements.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.common.res.R

/**
 * The LazyItemScope receiver lets these lambdas serve as lazy-list item content. Each title text
 * is looked up from string resources at composition.
 */
internal object ComposableSingletonsShopAnnouncementsScreenKt {
  // Section title shown before the first group of list items.
  val firstSectionTitleLambda: @Composable LazyItemScope.() -> Unit = {
    ShopAnnouncementsDetailSectionTitleItem(stringResource(id = R.string.shop_announcements_first_section_title))
  }

  // Section title shown before the second group of list items.
  val secondSectionTitleLambda: @Composable LazyItemScope.() -> Unit = {
    ShopAnnouncementsDetailSectionTitleItem(stringResource(id = R.string.shop_announcements_second_section_title))
  }
}
