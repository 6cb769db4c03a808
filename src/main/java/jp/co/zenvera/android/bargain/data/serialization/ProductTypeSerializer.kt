/*
 * Reads a ProductType by upper-casing the input with Locale.ENGLISH and matching it against
 * constant names, and writes the constant's exact name.
 */
package jp.co.zenvera.android.bargain.data.serialization

import java.util.Locale
import jp.co.zenvera.android.bargain.model.enums.ProductType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializer(forClass = ProductType::class)
object ProductTypeSerializer : KSerializer<ProductType> {

  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
    serialName = "ProductType",
    kind = PrimitiveKind.STRING
  )

  override fun deserialize(decoder: Decoder): ProductType {
    val value = decoder.decodeString()
    // There is no fallback here: a string naming no constant makes first throw
    // NoSuchElementException, so only known names may be fed in.
    return ProductType.values().first {
      it.name == value.uppercase(Locale.ENGLISH)
    }
  }

  override fun serialize(encoder: Encoder, value: ProductType) {
    return encoder.encodeString(value = value.name)
  }
}
