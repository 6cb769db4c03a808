/*
 * Converts backend product entities into domain bargain products. toBargainProduct picks a
 * converter by product type and returns null for types it does not handle, which the list
 * conversion then drops. Each converter first builds the shared BargainProductImpl (id, type,
 * period, image, label, shop) and then adds its own fields, turning missing text into empty
 * strings, missing counts into 0 and missing flags into false.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.data.entity.backyard.publishercontents.HasContentPublisherEntity
import jp.co.zenvera.android.bargain.data.model.BargainProductImpl
import jp.co.zenvera.android.bargain.data.model.BargainProducts
import jp.co.zenvera.android.bargain.data.model.Leaflet
import jp.co.zenvera.android.bargain.data.model.LeafletImageOverlay
import jp.co.zenvera.android.bargain.model.BargainProduct
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.ProductBarcode
import jp.co.zenvera.android.bargain.model.ProductLabel
import jp.co.zenvera.android.bargain.model.enums.ProductType
import jp.co.zenvera.android.bargain.model.enums.PublisherContentPrPlanType

fun List<BargainProductEntity>.toBargainProductList(): List<BargainProduct> {
    val mutable = mutableListOf<BargainProduct>()
    // Null results are skipped, so the output can be shorter than the input, while kept items stay
    // in input order.
    forEach { it.toBargainProduct()?.apply { mutable.add(this) } }
    return mutable
}

/**
 * STUFF, POINT and STOCK share the product shape, and the three coupon variants share the coupon
 * shape.
 */
fun BargainProductEntity.toBargainProduct(): BargainProduct? = when (type) {
    ProductType.STUFF, ProductType.POINT, ProductType.STOCK -> toProduct()
    ProductType.LEAFLET -> toLeaflet()
    ProductType.COUPON, ProductType.COUPON_USING_SHOP_PRICE, ProductType.COUPON_USING_PRESENT -> toCoupon()
    else -> null
}

fun BargainProductEntity.BarcodeEntity.toProductBarcode(): ProductBarcode = ProductBarcode(id, media.custom)

fun BargainProductEntity.LabelEntity.toProductLabel(): ProductLabel =
    ProductLabel(text, type, backgroundColor, expired)

/**
 * Splits by runtime class, so input [STUFF, LEAFLET, unknown type] gives one product, one leaflet
 * and no coupons.
 */
fun List<BargainProductEntity>.toBargainProducts(): BargainProducts {
    val products = toBargainProductList()
    return BargainProducts(
        products.filterIsInstance<Product>(),
        products.filterIsInstance<Leaflet>(),
        products.filterIsInstance<Coupon>()
    )
}

/**
 * Prices and the once-only flag pass through as they are, and a missing barcode stays null.
 */
fun BargainProductEntity.toCoupon(): Coupon =
    Coupon(
        toBargainProductImpl(),
        name ?: "",
        comment ?: "",
        discountLargeNote ?: "",
        discountNormalNote ?: "",
        discountPrefixNote ?: "",
        condition ?: "",
        taxIncludedPrice,
        taxExcludedPrice,
        pointAmount ?: 0,
        barcode?.toProductBarcode(),
        acceptableOnlyOnce,
        isNewInstalledOnly ?: false,
        limitedCouponUsedAt
    )

/**
 * Image prefers the custom media value over the original one, and yields null when media is
 * absent.
 */
fun BargainProductEntity.toBargainProductImpl(): BargainProductImpl =
    BargainProductImpl(
        id,
        type,
        starts,
        ends,
        media?.custom ?: media?.original,
        labelEntity?.toProductLabel(),
        shop?.toShopModel()
    )

/**
 * Called without arguments, the PR plan id and area-targeting plan id are null, and the plan type
 * comes from fromKindName(null).
 */
fun BargainProductEntity.toLeaflet(
    shopOption: HasContentPublisherEntity.Shop.Option? = null,
    areaTargetingLeafletPostPlanId: Long? = null
): Leaflet {
    return Leaflet(
        toBargainProductImpl(),
        title ?: "",
        media?.alternates?.medium?.url,
        detailImageUrl ?: "",
        highResolutionImageUrl ?: "",
        shopOption?.prPlanId,
        PublisherContentPrPlanType.fromKindName(shopOption?.prPlanType),
        if (shopOption?.areaTargeting == true) {
            areaTargetingLeafletPostPlanId
        } else {
            null
        },
        LeafletImageOverlay.fromEntity(this)
    )
}

/**
 * Category name and group fall back to empty text when the category is missing.
 */
fun BargainProductEntity.toProduct(): Product {
    return Product(
        toBargainProductImpl(),
        name ?: "",
        taxPresentationType,
        taxIncludedPrice,
        taxExcludedPrice,
        priceRepresentation,
        discountLargeNote ?: "",
        discountNormalNote ?: "",
        priceUnitAndProductionArea ?: "",
        comment ?: "",
        pointAmount ?: 0,
        pointKind ?: "",
        timeSaleStartedAt ?: "",
        timeSaleEndedAt ?: "",
        category?.name ?: "",
        category?.group ?: "",
        externalUrl,
        isIndefiniteEnds ?: false
    )
}
