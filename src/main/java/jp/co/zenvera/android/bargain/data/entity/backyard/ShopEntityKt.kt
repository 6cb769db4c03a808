/*
 * Converts a ShopEntity into the app's ShopModel. Most fields are copied straight across. Nested
 * objects go through their own mappers, and a null nested object stays null. A few values are
 * normalised on the way.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.model.enums.ShopCategory
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * A null or blank openingHourFreeText, such as "  ", becomes "". logoUrl uses logo.url and falls
 * back to logo.originalUrl, so it is null only when both are null or there is no logo.
 * shopCategory is parsed from its text by ShopCategory.fromText.
 */
fun ShopEntity.toShopModel() = ShopModel(
    id = id,
    chainId = chainId,
    name = name,
    chainName = chainName,
    address = address,
    tel = tel,
    latitude = latitude,
    longitude = longitude,
    isFeaturedProductAvailable = isFeaturedProductAvailable,
    lastProductStarted = lastProductStarted,
    published = published,
    isSpecialPricedProductAvailable = isSpecialPricedProductAvailable,
    openingHourTimeRange = openingHourTimeRange,
    openingHourFreeText =
        if (openingHourFreeText.isNullOrBlank()) {
            ""
        } else {
            // Here the text is known to be non-null and non-blank, so it passes through unchanged,
            // e.g. "10:00-20:00".
            openingHourFreeText
        },
    parkingLots = parkingLots,
    hasProducts = hasProducts,
    bargainPvReportable = bargainPvReportable,
    url = url,
    detail = detail?.toShopDetail(),
    logoUrl = logo?.url ?: logo?.originalUrl,
    logoThumbnail = logo?.thumbnailUrl,
    businessCategory = businessCategory,
    bargainShopStyle = bargainShopStyle?.toBargainShopStyleModel(),
    serviceData = serviceData?.toShopServiceData(),
    shopCategory = ShopCategory.fromText(shopCategory),
    openedOn = openedOn,
    renewal = renewal,
    eparkPrescriptionReservationUrl = eparkPrescriptionReservationUrl,
)

/**
 * This only delegates to toShopModel, so both functions always return equal models.
 */
fun ShopEntity.toShopModelFromEntity(): ShopModel = toShopModel()
