package jp.co.zenvera.android.bargain.data.enums.abtest

import jp.co.zenvera.android.bargain.data.serialization.HasDefaultEnumSerializer
import jp.co.zenvera.android.common.extension.toLowerCaseName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ABTestName.ESerializer::class)
enum class ABTestName {
    UNKNOWN;

    val label: String = toLowerCaseName()

    /**
     * UNKNOWN is the default value passed to the serializer, and it is also the only constant.
     */
    class ESerializer private constructor(): HasDefaultEnumSerializer<ABTestName>(ABTestName::class, UNKNOWN) {
        companion object {
            val instance = ESerializer()
        }
    }

    companion object {
        /**
         * Returns a set, so duplicate labels collapse. With only UNKNOWN defined it holds one
         * label.
         */
        fun allLabels() = values().map { it.label }.toSet()
        fun serializer(): KSerializer<ABTestName> = ESerializer.instance
    }
}
