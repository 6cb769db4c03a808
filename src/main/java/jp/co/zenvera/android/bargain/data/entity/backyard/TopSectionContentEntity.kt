package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.model.TopSectionContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.LocalDate

@Serializable
sealed class TopSectionContentEntity {

    /**
     * The serial name below is the discriminator value that selects this subclass when decoding.
     */
    @Serializable
    @SerialName("area_pickup_leaflets_v1")
    data class AreaPickupLeafletsEntity(
        @SerialName("name")
        val name: String,
        @SerialName("version")
        val version: String,
        @SerialName("content")
        val content: Content
    ) : TopSectionContentEntity() {
        @Serializable
        data class Content(
            @SerialName("type")
            val type: LeafletType,
            @SerialName("leaflet")
            val leaflet: Leaflet?
        ) {
            // Returns null for the NULL type; throws when the leaflet or its shop cannot be converted.
            fun toContent(): TopSectionContent.AreaPickupLeaflets.Content? {
                // Tomorrow's date, computed once per call and passed to the leaflet conversion.
                val referenceTime = LocalDate.now().plusDays(1)
                // Exhaustive over LeafletType, so a new value needs a branch here.
                return when (type) {
                    LeafletType.NEW_PUBLISH -> TopSectionContent.AreaPickupLeaflets.Content.Type.NewPublish
                    LeafletType.SHOP_BOOST -> TopSectionContent.AreaPickupLeaflets.Content.Type.ShopBoost
                    LeafletType.AREA_TARGETING -> TopSectionContent.AreaPickupLeaflets.Content.Type.AreaTargeting
                    // Returns from toContent itself, so a NULL entry yields null without reading
                    // the leaflet, present or not.
                    LeafletType.NULL -> return null
                }.let { type ->
                    leaflet?.toLeaflet(referenceTime)?.let { convertedLeaflet ->
                        checkNotNull(this.leaflet?.shop?.toShopModel()) { "No shop found." }.let { shop ->
                            TopSectionContent.AreaPickupLeaflets.Content(
                                type = type,
                                shop = shop,
                                leaflet = convertedLeaflet
                            )
                        }
                    } ?: throw IllegalStateException("No leaflet image found.")
                }
            }

            enum class LeafletType {
                @SerialName("new_publish") NEW_PUBLISH,
                @SerialName("shop_boost") SHOP_BOOST,
                @SerialName("area_targeting") AREA_TARGETING,
                /**
                 * Matches the string "null", not a JSON null; unlisted strings fail to decode.
                 */
                @SerialName("null") NULL
            }
        }
    }

}
