/*
 * Converts a nullable LocalDate to and from an ISO year-month-day string. Null is written as an
 * empty string and any blank string reads back as null, so null survives a round trip.
 */
package jp.co.zenvera.android.bargain.data.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

@Serializer(forClass = LocalDate::class)
internal object LocalDateNullableSerializer : KSerializer<LocalDate?> {

  private val formatter = DateTimeFormatter.ISO_LOCAL_DATE

  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): LocalDate? {
    val localDate = decoder.decodeString()
    // Whitespace-only input also counts as blank, so "  " yields null rather than a parse error.
    if (localDate.isBlank()) {
      return null
    }
    // Any other text not in ISO_LOCAL_DATE form throws DateTimeParseException.
    return formatter.parse(localDate, LocalDate.FROM)
  }

  override fun serialize(encoder: Encoder, value: LocalDate?) {
    encoder.encodeString(value?.let { formatter.format(it) } ?: "")
  }
}
