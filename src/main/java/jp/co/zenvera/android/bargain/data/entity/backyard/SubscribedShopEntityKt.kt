package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.model.SubscribedShop

/**
 * Maps the entity to the model; subscribedId becomes subscribedShopId.
 */
fun SubscribedShopEntity.toSubscribedShop(): SubscribedShop {
  return SubscribedShop(
    subscribedShopId = subscribedId,
    shop = shopEntity.toShopModel()
  )
}
