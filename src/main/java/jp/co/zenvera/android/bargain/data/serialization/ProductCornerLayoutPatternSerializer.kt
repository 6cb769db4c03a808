/*
 * Reads a ProductCornerLayoutPattern from a string by matching constant names without regard to
 * case, and writes the constant's name unchanged.
 */
package jp.co.zenvera.android.bargain.data.serialization

import java.util.Locale
import jp.co.zenvera.android.bargain.data.enums.ProductCornerLayoutPattern
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializer(forClass = ProductCornerLayoutPattern::class)
object ProductCornerLayoutPatternSerializer : KSerializer<ProductCornerLayoutPattern> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
    serialName = "ProductCornerLayoutPattern",
    kind = PrimitiveKind.STRING
  )

  override fun deserialize(decoder: Decoder): ProductCornerLayoutPattern {
    val value = decoder.decodeString()
    // The input is upper-cased with Locale.ENGLISH, so locale rules such as the Turkish dotless i
    // cannot break the match. "plain", "Plain" and "PLAIN" all give PLAIN, and any string naming
    // no constant, including "", also falls back to PLAIN.
    return ProductCornerLayoutPattern.values()
      .firstOrNull { it.name == value.uppercase(Locale.ENGLISH) }
      ?: ProductCornerLayoutPattern.PLAIN
  }

  override fun serialize(encoder: Encoder, value: ProductCornerLayoutPattern) {
    return encoder.encodeString(value = value.name)
  }
}
