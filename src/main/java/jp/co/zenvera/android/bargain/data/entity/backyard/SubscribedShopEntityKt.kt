package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.model.SubscribedShop

/**
 * Maps the entity to the model.
 */
fun SubscribedShopEntity.toSubscribedShop(): SubscribedShop {
  return SubscribedShop(
    subscribedId = subscribedId,
    shop = shopEntity.toShopModel()
  )
}
