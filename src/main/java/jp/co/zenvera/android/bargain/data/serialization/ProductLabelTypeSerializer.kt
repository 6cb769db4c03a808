/*
 * Reads a ProductLabelType by case-insensitive name match and writes the constant's exact name, so
 * the output always reads back to the same constant.
 */
package jp.co.zenvera.android.bargain.data.serialization

import java.util.Locale
import jp.co.zenvera.android.bargain.model.enums.ProductLabelType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializer(forClass = ProductLabelType::class)
object ProductLabelTypeSerializer : KSerializer<ProductLabelType> {

  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
    serialName = "ProductLabelType",
    kind = PrimitiveKind.STRING
  )

  override fun deserialize(decoder: Decoder): ProductLabelType {
    val value = decoder.decodeString()
    // Each call scans values() in declaration order. Input naming no constant, such as "" or a
    // misspelt name, gives UNKNOWN instead of failing.
    return ProductLabelType.values()
      .firstOrNull { it.name == value.uppercase(Locale.ENGLISH) }
      ?: ProductLabelType.UNKNOWN
  }

  override fun serialize(encoder: Encoder, value: ProductLabelType) {
    return encoder.encodeString(value = value.name)
  }
}
