package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Abstract rather than sealed, so kotlinx.serialization decodes subclasses only if they are
 * registered in a SerializersModule.
 */
@Serializable
abstract class TopSectionContentEntity {
    abstract val name: String

    abstract val version: String

    /**
     * The SerialName value is the class discriminator that picks this subclass when decoding.
     */
    @Serializable
    @SerialName("coupons_v2")
    data class CouponsEntity(
        override val name: String,
        override val version: String,
        val content: Content,
    ) : TopSectionContentEntity() {
        @Serializable
        data class Content(
            val coupons: List<BargainProductEntity>,
        )
    }

    @Serializable
    @SerialName("date_v1")
    data class DateEntity(
        override val name: String,
        override val version: String,
        val content: Content,
    ) : TopSectionContentEntity() {
        @Serializable
        data class Content(
            val month: Int,
            val day: Int,
            val wday: String,
        )
    }

}
