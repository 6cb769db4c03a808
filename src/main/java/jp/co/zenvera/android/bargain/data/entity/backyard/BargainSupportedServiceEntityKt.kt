/*
 * Maps a supported-service entity to the ShopSupportedService model.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.model.ShopSupportedService

/**
 * The arguments are positional, so their order must match the model's constructor parameters.
 */
fun BargainSupportedServiceEntity.toShopSupportedService(): ShopSupportedService =
    ShopSupportedService(
        id,
        name,
        iconUrl
    )
