/*
 * Maps tax presentation modes to strings in two ways: Gson reads the lowercase snake_case names
 * from @SerializedName, while kotlinx.serialization goes through a nested nullable serializer that
 * works with constant names. That serializer decodes case-insensitively but encodes the uppercase
 * constant name, so kotlinx.serialization round-trips while its output differs from the Gson form.
 */
package jp.co.zenvera.android.bargain.model.enums

import com.google.gson.annotations.SerializedName
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Routing through the custom serializer lets an unrecognised string decode to null instead of
 * failing.
 */
@Serializable(with = TaxPresentationType.TaxPresentationNullableSerializer::class)
enum class TaxPresentationType {
    @SerializedName("unused")
    UNUSED,

    @SerializedName("only_tax_included")
    ONLY_TAX_INCLUDED,

    @SerializedName("both_main_tax_included")
    BOTH_MAIN_TAX_INCLUDED,

    @SerializedName("both_main_tax_excluded")
    BOTH_MAIN_TAX_EXCLUDED,
    ;

    @Serializer(forClass = TaxPresentationType::class)
    object TaxPresentationNullableSerializer : KSerializer<TaxPresentationType?> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("TaxPresentationType", PrimitiveKind.STRING)
        override fun deserialize(decoder: Decoder): TaxPresentationType? {
            // Uppercasing with a fixed locale turns only_tax_included into ONLY_TAX_INCLUDED
            // regardless of the device language.
            val upperName = decoder.decodeString().uppercase(Locale.ENGLISH)
            // Any string that matches no constant name gives null.
            return values().firstOrNull { it.name == upperName }
        }

        /**
         * Writes ONLY_TAX_INCLUDED for that constant; a null value writes the literal string null,
         * which decodes as NULL, matches no constant and so reads back as null.
         */
        override fun serialize(encoder: Encoder, value: TaxPresentationType?) = encoder.encodeString(value?.name ?: "null")
    }
}
