/*
 * Maps the shop detail entity into the ShopDetail model field by field. Each of the three payment
 * groups stays null when absent, and otherwise has its icons converted in order.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.model.ShopDetail

fun BargainShopDetailEntity.Payments.Icon.toShopDetailIcon(): ShopDetail.Payments.Icon =
    ShopDetail.Payments.Icon(imageUrl, width, height)

fun BargainShopDetailEntity.Payments.toShopDetailPayments(): ShopDetail.Payments =
    ShopDetail.Payments(fallBackText, icons.map { it.toShopDetailIcon() }, description)

/**
 * Supported services follow the same rule: null stays null, and otherwise each entry is converted.
 */
fun BargainShopDetailEntity.toShopDetail(): ShopDetail = ShopDetail(
    id,
    accessRoute,
    creditCard?.toShopDetailPayments(),
    electronicMoney?.toShopDetailPayments(),
    smartphonePayment?.toShopDetailPayments(),
    hasPointCard,
    pointCard,
    messageFromShop,
    hasDeliveryService,
    deliveryServiceDescription,
    hasDispensing,
    dispensingOpeningHourDescription,
    facebookUrl,
    twitterUrl,
    description,
    event,
    supportedServices?.map { it.toShopSupportedService() },
    supportedServicesDescription,
    zipCode
)
