package jp.co.zenvera.android.bargain.data.enums.abtest

import jp.co.zenvera.android.bargain.data.serialization.HasDefaultEnumSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ABTargetType.ESerializer::class)
enum class ABTargetType {
    A, B, C, D, E, F, G, H;

    /**
     * A is the default value handed to HasDefaultEnumSerializer. The private constructor leaves
     * instance as the only serializer.
     */
    class ESerializer private constructor(): HasDefaultEnumSerializer<ABTargetType>(ABTargetType::class, A) {
        companion object {
            val instance = ESerializer()
        }
    }

    companion object {
        /**
         * Returns the shared instance, so the annotation and direct callers use the same
         * serializer.
         */
        fun serializer(): KSerializer<ABTargetType> = ESerializer.instance
    }
}
