/*
 * Converts a non-null LocalDate to and from a string in ISO_LOCAL_DATE form: year, zero-padded
 * month and zero-padded day joined by hyphens.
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
object LocalDateSerializer : KSerializer<LocalDate> {

  private val formatter = DateTimeFormatter.ISO_LOCAL_DATE

  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): LocalDate {
    val localDate = decoder.decodeString()
    // Unlike LocalDateNullableSerializer there is no blank check, so an empty string or any
    // malformed text throws DateTimeParseException.
    return formatter.parse(localDate, LocalDate.FROM)
  }

  override fun serialize(encoder: Encoder, value: LocalDate) {
    encoder.encodeString(formatter.format(value))
  }
}
