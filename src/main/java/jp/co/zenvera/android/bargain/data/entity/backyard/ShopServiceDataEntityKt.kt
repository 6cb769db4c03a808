/*
 * Copies the entity's feature names into the ShopServiceData model unchanged.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.model.ShopServiceData

internal fun ShopServiceDataEntity.toShopServiceData(): ShopServiceData {
    return ShopServiceData(
        enabledPrototypingFeatures = enabledPrototypingFeatures,
    )
}
