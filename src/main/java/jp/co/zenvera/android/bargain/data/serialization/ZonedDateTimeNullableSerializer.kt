/*
 * Converts nullable ZonedDateTime values to and from ISO zoned date-time strings, writing an empty
 * string in place of null. Both directions share one formatter, so text written by serialize can
 * be read back by deserialize.
 */
package jp.co.zenvera.android.bargain.data.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = ZonedDateTime::class)
object ZonedDateTimeNullableSerializer : KSerializer<ZonedDateTime?> {
    private val formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ZonedDateTime? {
        val value: String = decoder.decodeString()
        // A blank string, including the empty one written for null, decodes back to null instead
        // of reaching the parser, where it would fail.
        if (value.isBlank()) {
            return null
        }
        return formatter.parse(value, ZonedDateTime.FROM)
    }

    override fun serialize(encoder: Encoder, value: ZonedDateTime?) {
        val serializedValue = value?.let { this.formatter.format(it) } ?: ""
        encoder.encodeString(serializedValue)
    }
}
