/*
 * Builds one composable lambda that wraps a ShopAnnouncement, made of fixed texts, two current
 * timestamps, three null fields and an image URL, together with a shop style into a ShopAnnounce,
 * and hands it to ShopAnnouncementsAnnounceItem.
 */
package jp.co.zenvera.android.bargain.shopannouncements.composable

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopStyleEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toBargainShopStyleModel
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.model.ShopAnnouncement
import jp.co.zenvera.android.bargain.shopannouncements.data.ShopAnnounce
import org.threeten.bp.ZonedDateTime

/**
 * As a Kotlin object, its lambda property is created once on first access and then shared, yet the
 * two ZonedDateTime.now() calls inside run again on every invocation of the lambda.
 */
internal object ComposableSingletonsShopAnnouncementsAnnounceItemKt {
  // Renders an announcement item filled with sample data and a no-op click handler.
  val announceItemLambda: @Composable () -> Unit = {
    ShopAnnouncementsAnnounceItem(
      ShopAnnounce(
        ShopAnnouncement(
          0,
          "title",
          "description",
          ZonedDateTime.now(),
          ZonedDateTime.now(),
          null,
          null,
          null,
          "https://example.com/image.jpg"
        ),
        BargainShopStyle(
          BargainShopStyleEntity("").toBargainShopStyleModel()
        )
      ),
      {}
    )
  }
}
