/*
 * Turns each backyard top-section entity into the TopSectionContent model the top screen shows.
 * toTopSectionContent is the entry point: it picks a private converter by the entity's subtype and
 * passes it either yesterday or tomorrow as the reference date. Several converters return null to
 * drop the whole section when the content is incomplete. buildLeaflet is shared by toLeaflet and
 * toPickupShop, so both skip leaflets the same way.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist.toLeafletProduct
import jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist.toWatchItem
import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.toRecipe
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.enums.TopSectionDestinationType
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItemWithCount

import org.threeten.bp.LocalDate

/**
 * Returns null when the leaflet's media has no image URL.
 */
fun TopSectionContentEntity.Leaflet.toLeaflet(date: LocalDate) = buildLeaflet(this, date)

/**
 * A null from toContent drops the section.
 */
private fun TopSectionContentEntity.AreaPickupLeafletsEntity.toAreaPickupLeaflets() = content.toContent()
    ?.let { TopSectionContent.AreaPickupLeaflets(it) }

/**
 * Every coupon gets the same reference date, and nothing is filtered, so an empty coupon list
 * still gives a Coupons section.
 */
private fun TopSectionContentEntity.CouponsEntity.toCoupons(date: LocalDate): TopSectionContent.Coupons {
    val coupons = content.coupons.map { entity -> entity.toCoupon().let { TopSectionContent.TopCoupon(it, date) } }

    return TopSectionContent.Coupons(coupons)
}

/**
 * Month, day and weekday are copied as they come, with no checks.
 */
private fun TopSectionContentEntity.DateEntity.toDate() =
    TopSectionContent.Date(content.month, content.day, content.wday)

/**
 * Maps each announcement one-for-one and filters nothing, so an empty list still gives a section.
 */
private fun TopSectionContentEntity.GroupServiceAnnouncementsEntity.toGroupService(): TopSectionContent.GroupService {
    val announcements = content.announcements.map { entity ->
        TopSectionContent.GroupService.Announcement(
                id = entity.id,
                serviceName = entity.serviceName,
                title = entity.title,
                description = entity.description,
                destinationUrl = entity.destinationUrl,
                imageUrl = entity.imageUrl
        )
    }

    return TopSectionContent.GroupService(announcements)
}

/**
 * toLeaflet returns this null directly, while toPickupShop drops such leaflets one by one with
 * mapNotNull.
 */
private fun buildLeaflet(entity: TopSectionContentEntity.Leaflet, date: LocalDate): TopSectionContent.Leaflet? {
    // The custom-sized image is the one the request asks for. Without it the leaflet is skipped.
    val imageUrl = entity.media.custom ?: return null

    // The given date is the on-sale reference, whichever day the caller passes; most sections pass
    // yesterday.
    return TopSectionContent.Leaflet(
        id = entity.id,
        imageUrl = imageUrl,
        startedOn = entity.startedOn,
        yesterday = date
    )
}

/**
 * Shows the pair of pickups in full or not at all; any rule that fails returns null and drops the
 * section.
 */
private fun TopSectionContentEntity.TodayPickUpsEntity.toTodayPickUps(): TopSectionContent.TodayPickUps? {
    // Checks the full list, not just the first two, so an UNKNOWN category in third place still
    // drops the section.
    val tooNewContent =
        content.todayPickups.any { content -> content.destination.category == TopSectionDestinationType.UNKNOWN }
    // 無効な destination_type.type のコンテンツを含む場合は利用しない
    if (tooNewContent) return null

    // take(2) comes before the image check, so a later item never fills a gap. Example: pickups A,
    // B and C where B has no custom image gives A and B, then just A; the size is 1, so the result
    // is null. Fewer than two pickups also gives null.
    val contents = content
        .todayPickups
        // UI の都合上最初から2件固定で使いたい
        .take(2)
        // 情報が不完全なコンテンツは省く
        .mapNotNull { content ->
            if (content.media.custom == null) {
                null
            } else {
                // The resource is optional; a resource kind that is neither shop nor recipe
                // becomes null.
                TopSectionContent.TodayPickUps.Content(
                    id = content.id,
                    imageUrl = content.media.custom,
                    label = content.label,
                    destinationType = content.destination.category,
                    destinationUrl = content.destination.url,
                    resource = content.destination.resource?.toDynamicDestinationResource()
                )
            }
        }
        .takeIf { it.size == 2 } ?: return null

    return TopSectionContent.TodayPickUps(contents)
}

/**
 * Only shop and recipe resources map to a model; every other subtype gives null, so the result is
 * nullable.
 */
private fun TopSectionContentEntity.DestinationEntity.Resource.toDynamicDestinationResource() =
        when (this) {
            is TopSectionContentEntity.DestinationEntity.ShopResource -> {
                TopSectionContent.HasDynamicDestination.ShopResource(shop.toShopModel())
            }
            is TopSectionContentEntity.DestinationEntity.RecipeResource -> {
                TopSectionContent.HasDynamicDestination.RecipeResource(recipe.toRecipe())
            }
            else -> {
                null
            }
        }

/**
 * Entries whose shop (or shop model) is null are dropped. Example: three entries, one with no
 * shop, give two ShopWithProduct items that share the same date. If none has a shop, the list is
 * empty and the section is dropped.
 */
private fun TopSectionContentEntity.TodayProductsEntity.toTodayProducts(date: LocalDate) =
    content.productAndShopEntity // 不完全なコンテンツは無視
        .mapNotNull { productWithShop ->
            productWithShop.shop?.toShopModel()?.let {
                it to productWithShop.toProduct()
            }
        }
        .map { (shop, product) ->
            TopSectionContent.TodayProducts.ShopWithProduct(
                shop,
                TopSectionContent.TopSectionProduct(
                    product = product,
                    yesterday = date
                )
            )
        }
        .let {
            // An empty list becomes null here, so the final let never builds a TodayProducts
            // section with no entries.
            it.takeIf { it.isNotEmpty() }
        }?.let { TopSectionContent.TodayProducts(it) }

/**
 * Each aggregation becomes a pair: the watch item with its product count, and its sample product.
 * registeredWatchItemCount is taken from the content, not from the list size, so the two can
 * differ.
 */
private fun TopSectionContentEntity.WatchItemLeafletProductsEntity.toLeafletCompare() =
    content.aggregationWithLeafletProducts
        .map { watchItemLeafletProduct ->
            WatchItemWithCount(
                watchItem = watchItemLeafletProduct.watchItem.toWatchItem(),
                count = watchItemLeafletProduct.leafletProductsCount
            ) to watchItemLeafletProduct.sampleLeafletProduct.toLeafletProduct()
        }.let { watchItemAndProducts ->
            TopSectionContent.LeafletCompare(
                registeredWatchItemCount = content.registeredWatchItemCount,
                content = watchItemAndProducts
            )
        }

/**
 * One WatchItemWithCount per entry, in the order received, with nothing filtered.
 */
private fun TopSectionContentEntity.WatchItemSeasonalLeafletProductCountsEntity.toBrowseProducts() =
    content
        .watchItemLeafletProductCounts
        .map { WatchItemWithCount(
            watchItem = it.watchItem.toWatchItem(),
            count = it.leafletProductCounts
        )}
        .let { TopSectionContent.BrowseProducts(it) }

/**
 * This and the next two converters share one pattern. A null from filterLeaflets drops the
 * section; they differ only in the wrapper type and the date the caller passes.
 */
private fun TopSectionContentEntity.LeafletsEntity.toLeaflets(date: LocalDate): TopSectionContent.Leaflets? {
    val leaflets = content.filterLeaflets(date) ?: return null
    return TopSectionContent.Leaflets(leaflets)
}

private fun TopSectionContentEntity.RecommendLeafletsEntity.toRecommendLeaflets(date: LocalDate): TopSectionContent.RecommendLeaflets? {
    val leaflets = content.filterLeaflets(date) ?: return null
    return TopSectionContent.RecommendLeaflets(leaflets)
}

private fun TopSectionContentEntity.TomorrowLeafletsEntity.toTomorrowLeaflets(date: LocalDate): TopSectionContent.Leaflets? {
    val leaflets = content.filterLeaflets(date) ?: return null
    return TopSectionContent.TomorrowLeaflets(leaflets)
}

/**
 * A null content drops the section. Leaflets without a custom image are skipped one by one, while
 * all products are kept and share the same date.
 */
private fun TopSectionContentEntity.PickUpShopEntity.toPickupShop(date: LocalDate): TopSectionContent.PickupShop? {
    if(content == null) return null

    val shop = content.shop.toShopModel()
    val leaflets = content.leaflets.mapNotNull { leaflet -> buildLeaflet(leaflet, date) }
    val products = content.productsContainer.map {
        TopSectionContent.TopSectionProduct(it.product.toProduct(), date)
    }
    val hasCoupon = content.hasCoupon

    return TopSectionContent.PickupShop(shop, leaflets, products, hasCoupon)
}

/**
 * The icon URL goes into iconUrl, so a missing icon gives a null iconUrl.
 */
private fun TopSectionContentEntity.NewPublishShopsEntity.toNewPublishShopNotifyBanner(): TopSectionContent.NewPublishShopNotifyBanner {
    val banners = content.shops.map { entity ->
        TopSectionContent.NewPublishShopNotifyBanner.BannerInfo(
                chainName = entity.chainName,
                shopName = entity.name,
                shopId = entity.id,
                iconUrl = entity.icon?.url
        )
    }
    return TopSectionContent.NewPublishShopNotifyBanner(banners)
}

/**
 * The default dates are computed from LocalDate.now() on each call, using the system default zone.
 * Only TomorrowLeaflets gets tomorrow; pass fixed dates for repeatable results. The when has no
 * else branch, so a new entity subtype will not compile until a branch is added for it. Some
 * branches return null, which callers take as a dropped section.
 */
fun TopSectionContentEntity.toTopSectionContent(
    yesterday: LocalDate = LocalDate.now().minusDays(1),
    tomorrow: LocalDate = LocalDate.now().plusDays(1)
) = when (this) {
    is TopSectionContentEntity.AreaPickupLeafletsEntity -> toAreaPickupLeaflets()
    is TopSectionContentEntity.CommercialVideosEntity -> toCommercialVideos()
    is TopSectionContentEntity.CouponsEntity -> toCoupons(date = yesterday)
    is TopSectionContentEntity.DateEntity -> toDate()
    is TopSectionContentEntity.GroupServiceAnnouncementsEntity -> toGroupService()
    is TopSectionContentEntity.LeafletsEntity -> toLeaflets(date = yesterday)
    is TopSectionContentEntity.TomorrowLeafletsEntity -> toTomorrowLeaflets(date= tomorrow)
    is TopSectionContentEntity.NewPublishShopsEntity -> toNewPublishShopNotifyBanner()
    is TopSectionContentEntity.PickUpShopEntity -> toPickupShop(date = yesterday)
    is TopSectionContentEntity.RecipesEntity -> toRecipes()
    is TopSectionContentEntity.RecommendLeafletsEntity -> toRecommendLeaflets(date = yesterday)
    is TopSectionContentEntity.TodayPickUpsEntity -> toTodayPickUps()
    is TopSectionContentEntity.TodayProductsEntity -> toTodayProducts(date = yesterday)
    is TopSectionContentEntity.ZenveraNewsArticlesEntity -> toZenveraNews()
    is TopSectionContentEntity.WatchItemLeafletProductsEntity -> toLeafletCompare()
    is TopSectionContentEntity.WatchItemSeasonalLeafletProductCountsEntity -> toBrowseProducts()
}

/**
 * One TopRecipe per entry, in the order received; nothing is filtered, so an empty list gives an
 * empty Recipes section.
 */
private fun TopSectionContentEntity.RecipesEntity.toRecipes() = content.recipes.map {
    TopSectionContent.Recipes.TopRecipe(
        date = it.date,
        catchphrase = it.catchphrase,
        description = it.description,
        ingredientsText = it.ingredientsText,
        recipe = it.recipe.toRecipe()
    )
}.toList().let { TopSectionContent.Recipes(it) }
