package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.data.serialization.LocalDateNullableSerializer
import jp.co.zenvera.android.bargain.model.TopSectionContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.LocalDate

@Serializable
sealed class TopSectionContentEntity {

    /**
     * The serial name is the discriminator for this sealed hierarchy. Renaming it stops existing
     * "leaflets_v1" payloads from decoding.
     */
    @Serializable
    @SerialName("leaflets_v1")
    class LeafletsEntity(
        override val name: String,
        override val version: String,
        val content: Content
    ) : TopSectionContentEntity() {
        @Serializable
        class Content(val leaflets: List<Leaflet>) {
            /**
             * Returns null rather than an empty list when no leaflet survives, so callers must
             * treat null as "nothing to show". Input order is kept.
             */
            fun filterLeaflets(yesterday: LocalDate): List<TopSectionContent.Leaflets.ShopWithLeaflet>? =
                leaflets.mapNotNull { l ->
                    convertToLeaflet(l, yesterday)?.let {
                        // A leaflet is kept only when both the conversion and its shop yield a
                        // value. A missing shop drops it even if the conversion succeeded.
                        l.shop?.createShop()?.let { it1 -> TopSectionContent.Leaflets.ShopWithLeaflet(it1, it) }
                    }
                }.takeIf { it.isNotEmpty() }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Content) return false

                // List equality is order-sensitive, so the same leaflets in another order are not
                // equal.
                if (leaflets != other.leaflets) return false

                return true
            }

            override fun hashCode(): Int {
                return leaflets.hashCode()
            }

            override fun toString(): String {
                return "Content(leaflets=$leaflets)"
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LeafletsEntity) return false

            if (name != other.name) return false
            if (version != other.version) return false
            if (content != other.content) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + version.hashCode()
            result = 31 * result + content.hashCode()
            return result
        }

        override fun toString(): String {
            return "LeafletsEntity(name=$name, version=$version, content=$content)"
        }
    }

    /**
     * shop defaults to null so payloads without it still decode, and filterLeaflets later drops
     * such leaflets. Both dates may be null.
     */
    @Serializable
    class Leaflet(
        @SerialName("leaflet_id")
        val id: String,
        val media: MediaEntity,
        @SerialName("started_on")
        @Serializable(with = LocalDateNullableSerializer::class)
        val startedOn: LocalDate?,
        @SerialName("ended_on")
        @Serializable(with = LocalDateNullableSerializer::class)
        val endedOn: LocalDate?,
        val shop: ShopEntity? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Leaflet) return false

            if (id != other.id) return false
            if (media != other.media) return false
            if (startedOn != other.startedOn) return false
            if (endedOn != other.endedOn) return false
            if (shop != other.shop) return false

            return true
        }

        /**
         * A null date or shop contributes 0, which keeps this consistent with equals.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + media.hashCode()
            result = 31 * result + (startedOn?.hashCode() ?: 0)
            result = 31 * result + (endedOn?.hashCode() ?: 0)
            result = 31 * result + (shop?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Leaflet(id=$id, media=$media, startedOn=$startedOn, endedOn=$endedOn, shop=$shop)"
        }
    }

}
