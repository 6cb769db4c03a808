/*
 * Declares eight A/B test target groups, A to H, each serialized under its own one-letter name
 * through the custom serializer named in the annotation.
 */
package jp.co.zenvera.android.bargain.data.enums.abtest

import jp.co.zenvera.android.bargain.data.serialization.HasDefaultEnumSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serializer is built from this enum's class and the constant A.
 */
@Serializable(with = ABTargetType.ESerializer::class)
enum class ABTargetType {
    @SerialName("A") A, @SerialName("B") B, @SerialName("C") C, @SerialName("D") D,
    @SerialName("E") E, @SerialName("F") F, @SerialName("G") G, @SerialName("H") H;

    /**
     * A is the default value handed to HasDefaultEnumSerializer.
     */
    object ESerializer : HasDefaultEnumSerializer<ABTargetType>(ABTargetType::class, A)
}
