/*
 * Converts non-null ZonedDateTime values to and from ISO zoned date-time strings, described to the
 * format as a primitive string. Unlike the nullable serializer, it gives no special meaning to
 * empty or blank strings.
 */
package jp.co.zenvera.android.bargain.data.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

@Serializer(forClass = ZonedDateTime::class)
object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
    private val formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING)

    /**
     * Text that does not match the ISO zoned format makes the parser throw, and that exception
     * propagates out of decoding.
     */
    override fun deserialize(decoder: Decoder): ZonedDateTime =
        formatter.parse(decoder.decodeString(), ZonedDateTime.FROM)

    override fun serialize(encoder: Encoder, value: ZonedDateTime) =
        encoder.encodeString(formatter.format(value))
}
