/*
 * Builds one composable lambda that wraps a data-model ShopEvent, made of zero values, two fixed
 * texts and DateType.DAY, together with a shop style into a wrapper ShopEvent, and renders it
 * through ShopAnnouncementsEventItem.
 */
package jp.co.zenvera.android.bargain.shopannouncements.composable

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopStyleEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toBargainShopStyleModel
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.shopannouncements.data.ShopEvent

/**
 * Two types named ShopEvent meet here: the imported one is the wrapper passed to the item, so the
 * inner model is written with its full package name.
 */
internal object ComposableSingletonsShopAnnouncementsEventItemKt {
  // Renders an event item filled with sample data.
  val eventItemLambda: @Composable () -> Unit = {
    ShopAnnouncementsEventItem(
      ShopEvent(
        jp.co.zenvera.android.bargain.data.model.ShopEvent(
          0L,
          "description",
          "detailDescription",
          jp.co.zenvera.android.bargain.data.model.ShopEvent.DateType.DAY,
          0
        ),
        BargainShopStyle(
          BargainShopStyleEntity("").toBargainShopStyleModel()
        )
      )
    )
  }
}
