package jp.co.zenvera.android.bargain.data.enums.abtest

import jp.co.zenvera.android.bargain.data.serialization.HasDefaultEnumSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ABTesterScope.ESerializer::class)
enum class ABTesterScope {
    ALL, NEW_USER;

    /**
     * ALL, not NEW_USER, is the default value given to the serializer.
     */
    class ESerializer private constructor(): HasDefaultEnumSerializer<ABTesterScope>(ABTesterScope::class, ALL) {
        companion object {
            val instance = ESerializer()
        }
    }

    companion object {
        fun serializer(): KSerializer<ABTesterScope> = ESerializer.instance
    }
}
