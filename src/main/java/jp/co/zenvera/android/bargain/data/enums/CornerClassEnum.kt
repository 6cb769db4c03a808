/*
 * Reads a corner's class name from serialized data as a single string and turns it into a
 * CornerClassEnum, and writes it back the same way. The custom serializer routes decoding through
 * fromValue, so an unrecognised class name becomes UNKNOWN instead of failing deserialization.
 */
package jp.co.zenvera.android.bargain.data.enums

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = CornerClassEnum.ESerializer::class)
enum class CornerClassEnum(val value: String?) {
    CATEGORY("Bargain::FeaturedProductCorner::CategoryCorner"),
    PRODUCT("Bargain::FeaturedProductCorner"),
    UNKNOWN(null),
    ;

    object ESerializer : KSerializer<CornerClassEnum> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CornerClassEnum", PrimitiveKind.STRING)
        /**
         * encodeString needs a non-null string, so UNKNOWN's null value is written as an empty
         * string.
         */
        override fun serialize(encoder: Encoder, value: CornerClassEnum) = encoder.encodeString(value.value ?: "")
        override fun deserialize(decoder: Decoder) = fromValue(decoder.decodeString())
    }

    companion object {
        /**
         * A null status matches UNKNOWN itself, because UNKNOWN's value is null.
         */
        fun fromValue(status: String?) = values().find { it.value == status } ?: UNKNOWN
    }
}
