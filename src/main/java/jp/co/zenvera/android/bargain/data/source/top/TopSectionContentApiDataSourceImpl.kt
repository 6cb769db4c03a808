/*
 * Fetches the content of one top section over HTTP. Both public methods first resolve name and
 * version to a TopSectionContentType, and return null with no request when nothing matches. They
 * then call fetchSectionContent with a fields string from buildFields. That method builds the
 * query parameters, sends a GET on the active backyard client, runs the error check and maps the
 * decoded entity to the domain model. getCoupons keeps the result only when it is Coupons.
 */
package jp.co.zenvera.android.bargain.data.source.top

import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.TopSectionContentEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toTopSectionContent
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.extensions.applyImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.UserEstimatedLocation
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.preferences.DebugTopSection
import jp.co.zenvera.android.garage.Parameter
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Named

class TopSectionContentApiDataSourceImpl @Inject constructor(
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter,
    @Named("topSectionsSerializer") private val json: Json
) : TopSectionContentApiDataSource {

    override suspend fun getSectionContent(
        version: String,
        name: String,
        imageRequestConfigs: List<ImageRequestConfig>
    ): TopSectionContent? {
        // An unknown name and version pair yields null, and no request is made.
        return TopSectionContentType.findByNameAndVersion(name, version)
            ?.let { fetchSectionContent(
                fields = buildFields(it),
                version = version,
                name = name,
                imageRequestConfigs = imageRequestConfigs,
                location = null
            ) }
    }

    override suspend fun getCoupons(
        version: String,
        name: String,
        imageRequestConfigs: List<ImageRequestConfig>
    ): TopSectionContent.Coupons? {
        val sectionType = TopSectionContentType.findByNameAndVersion(name, version) ?: return null
        val fields = buildFields(sectionType)
        // The as? cast turns any content other than Coupons into null rather than throwing a
        // ClassCastException.
        return fetchSectionContent(
            fields = fields,
            version = version,
            name = name,
            imageRequestConfigs = imageRequestConfigs,
            location = null
        ) as? TopSectionContent.Coupons
    }

    private suspend fun fetchSectionContent(
        fields: String,
        version: String,
        name: String,
        imageRequestConfigs: List<ImageRequestConfig>,
        location: UserEstimatedLocation? = null
    ): TopSectionContent? {
        // The path carries version and name; everything else travels as query parameters.
        val path = backyardPathConverter.buildTopSectionPath(version, name)
        val parameter = Parameter()
        // fields is always set, so the server always receives the selection built by buildFields.
        parameter["fields"] = fields

        // Configs are applied in list order onto the same Parameter; an empty list adds no image
        // settings.
        for (config in imageRequestConfigs) {
            parameter.applyImageRequestConfig(config)
        }

        if (location != null) {
            parameter["latitude"] = location.latitude.toString()
            parameter["longitude"] = location.longitude.toString()
        }

        // The debug flag is sent only for the tomorrow_leaflets section while the DebugTopSection
        // preference is on; no other name gets it.
        if (name == "tomorrow_leaflets" && DebugTopSection.isAlwaysVisibleTomorrowLeaflets) {
            parameter["debug"] = "1"
        }

        // use closes the response whether decoding succeeds or any step throws.
        return clientManager.activeClient().get(path, parameter).use { response ->
            response.throwBackyardErrorFromJson(json = json)
            // By here the error check has passed; a missing body raises
            // UnexpectedResponseException.
            val body = response.body?.string() ?: throw UnexpectedResponseException(response)
            val entity = json.decodeFromString(TopSectionContentEntity.serializer(), body)
            // The mapping of the entity decides which TopSectionContent subtype is returned.
            entity.toTopSectionContent()
        }
    }

    /**
     * Builds the fields selector, a fixed default list with a section-specific nested selection
     * spliced into content.
     */
    private fun buildFields(sectionType: TopSectionContentType): String {
        // This when is an expression with no else branch, so it must cover every enum constant; a
        // new constant does not compile until it is mapped here.
        val additional = when (sectionType) {
            TopSectionContentType.NEW_PUBLISH_SHOPS, -> ""
            // Each non-empty addition starts with a comma so it follows __default__ inside
            // content[...].
            TopSectionContentType.TODAY_PICKUPS,
            -> ",today_pickups[__default__,media[custom]]"
            TopSectionContentType.LEAFLETS,
            TopSectionContentType.TOMORROW_LEAFLETS,
            TopSectionContentType.RECOMMEND_LEAFLETS,
            -> ",leaflets[__default__,media[custom],shop[__default__,logo[custom]]]"
            TopSectionContentType.AREA_PICKUP_LEAFLETS,
            -> ",leaflet[__default__,media[custom],shop[__default__,logo[custom]]]"
            TopSectionContentType.WATCH_ITEM_LEAFLET_PRODUCTS,
            -> ",aggregation_with_leaflet_products[__default__,sample_leaflet_product[__default__,media[__default__,custom]]]"
            TopSectionContentType.TODAY_PRODUCTS,
            -> ",today_products[__default__,shop[__default__,logo[custom]]]"
            TopSectionContentType.PICKUP_SHOP,
            -> ",shop[__default__,logo[custom]],leaflets[__default__,media[custom]],products[__default__,product[__default__,media[custom]]]"
            TopSectionContentType.COUPONS,
            -> ",coupons[__default__,shop[__default__,logo[custom]],media[custom]]"
            TopSectionContentType.RECIPES,
            -> ",recipes[__default__,recipe[__default__,media[custom]]]"
            TopSectionContentType.COMMERCIAL_VIDEOS,
            -> ",commercial_videos[__default__,commercial_video[__default__,video_thumbnail[custom]],shop[__default__,logo[custom]]]"
            // These sections request no nested data, only the default content fields.
            TopSectionContentType.INCIDENT_BANNER,
            TopSectionContentType.DATE,
            TopSectionContentType.WATCH_ITEM_LEAFLET_PRODUCTS_INTRODUCE,
            TopSectionContentType.MY_AREA_EMPTY,
            TopSectionContentType.PREMIUM_BANNER_AD,
            TopSectionContentType.HEADER_BANNER_AD,
            TopSectionContentType.WATCH_ITEM_SEASONAL_LEAFLET_PRODUCT_COUNTS,
            TopSectionContentType.TIE_UP_AD,
            TopSectionContentType.BOTTOM_CAMPAIGN_AD,
            TopSectionContentType.MIDDLE_BANNER_AD,
            TopSectionContentType.BOTTOM_BANNER_AD,
            TopSectionContentType.ZENVERA_NEWS_ARTICLES,
            -> ""
            TopSectionContentType.GROUP_SERVICE_ANNOUNCEMENTS -> ""
        }
        // The placeholder is replaced case-sensitively. For COUPONS this yields
        // __default__,content[__default__,coupons[__default__,shop[__default__,logo[custom]],media[custom]]];
        // for an empty addition it yields __default__,content[__default__].
        return "__default__,content[__default__ADDITIONAL_FIELDS]"
            .replace("ADDITIONAL_FIELDS", additional, false)
    }

    companion object
}
