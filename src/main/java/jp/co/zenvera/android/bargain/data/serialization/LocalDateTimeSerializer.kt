/*
 * Converts a non-null LocalDateTime to and from an ISO_LOCAL_DATE_TIME string: the date, a literal
 * T, then the time of day.
 */
package jp.co.zenvera.android.bargain.data.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

@Serializer(forClass = LocalDateTime::class)
object LocalDateTimeSerializer : KSerializer<LocalDateTime> {

  private val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("LocalDateTime", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): LocalDateTime {
    val localDateTime = decoder.decodeString()
    // No blank check is made, so an empty string throws DateTimeParseException.
    return formatter.parse(localDateTime, LocalDateTime.FROM)
  }

  override fun serialize(encoder: Encoder, value: LocalDateTime) {
    // Seconds are always written, and the fraction of a second only when it is non-zero. For
    // example, 30 seconds plus 500 ms ends in ":30.5".
    encoder.encodeString(formatter.format(value))
  }
}
