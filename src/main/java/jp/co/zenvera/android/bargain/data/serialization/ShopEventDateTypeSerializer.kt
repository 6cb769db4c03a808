/*
 * Reads a ShopEvent DateType by case-insensitive match against constant names, falling back to
 * OTHER, and writes the constant's exact name.
 */
package jp.co.zenvera.android.bargain.data.serialization

import java.util.Locale
import jp.co.zenvera.android.bargain.data.model.ShopEvent.DateType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.format.DateTimeFormatter

@Serializer(forClass = DateType::class)
object ShopEventDateTypeSerializer : KSerializer<DateType> {

  private val formatter = DateTimeFormatter.ISO_LOCAL_DATE

  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("ShopEventDateType", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): DateType {
    val dateType = decoder.decodeString()
    // The input is upper-cased with Locale.ENGLISH before comparison, so "other" and "OTHER" both
    // select OTHER. Unmatched or empty input also yields OTHER.
    return DateType.values().firstOrNull {
      it.name == dateType.uppercase(Locale.ENGLISH)
    } ?: DateType.OTHER
  }

  override fun serialize(encoder: Encoder, value: DateType) {
    // Writing the name keeps its upper-case form, which deserialize matches on read.
    encoder.encodeString(value.name)
  }
}
