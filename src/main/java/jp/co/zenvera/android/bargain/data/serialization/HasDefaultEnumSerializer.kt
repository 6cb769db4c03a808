/*
 * Maps each enum constant to the string in its @SerialName annotation and back, and reads any
 * unmatched string as the given default. Both lookup tables are built once, when a subclass
 * instance is constructed. If any constant lacks @SerialName, construction fails with
 * IllegalStateException.
 */
package jp.co.zenvera.android.bargain.data.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [SerialName] を用いたデフォルト値つきの enum 用 [KSerializer].
 */
public abstract class HasDefaultEnumSerializer<T : Enum<T>>(
  clazz: KClass<T>,
  private val defaultValue: T
) : KSerializer<T> {

  private val enumConstants = clazz.java.enumConstants

  private val serialNames = enumConstants?.associateWith(::serialName).orEmpty()

  /**
   * If two constants share a serial name, the later one in declaration order wins this lookup.
   */
  private val enumsBySerialName = enumConstants?.associateBy(::serialName).orEmpty()

  override val descriptor =
    PrimitiveSerialDescriptor(clazz.simpleName!!, PrimitiveKind.STRING)

  private fun serialName(enumValue: T): String {
    return checkNotNull(
      (enumValue.javaClass.getField(enumValue.name).getAnnotation(SerialName::class.java))?.value
    ) { "@SerialName is not set." }
  }

  override fun deserialize(decoder: Decoder): T {
    // Matching is exact and case-sensitive. For a constant annotated @SerialName("x"), "x" gives
    // that constant, while "X" or "" gives defaultValue.
    return enumsBySerialName.getOrDefault(decoder.decodeString(), defaultValue)
  }

  override fun serialize(encoder: Encoder, value: T) {
    encoder.encodeString(serialNames.getValue(value))
  }
}
