/*
 * Converts a nullable LocalDateTime to and from an ISO_LOCAL_DATE_TIME string. Null is written as
 * an empty string and any blank string reads back as null.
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
object LocalDateTimeNullableSerializer : KSerializer<LocalDateTime?> {
  private val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("LocalDateTime", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): LocalDateTime? {
    val localDateTime = decoder.decodeString()
    // An empty or whitespace-only string returns null before the formatter sees it.
    if (localDateTime.isBlank()) {
      return null
    }
    // Seconds and fractional seconds are optional when parsing, and other malformed text throws
    // DateTimeParseException.
    return formatter.parse(localDateTime, LocalDateTime.FROM)
  }

  override fun serialize(encoder: Encoder, value: LocalDateTime?) {
    encoder.encodeString(if (value == null) "" else formatter.format(value))
  }
}
