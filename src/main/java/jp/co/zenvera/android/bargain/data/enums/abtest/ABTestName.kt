/*
 * Enumerates A/B test names, of which UNKNOWN is the only one so far. Each constant carries a
 * label and is serialized through a serializer that is given UNKNOWN.
 */
package jp.co.zenvera.android.bargain.data.enums.abtest

import jp.co.zenvera.android.bargain.data.serialization.HasDefaultEnumSerializer
import jp.co.zenvera.android.common.extension.toLowerCaseName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ABTestName.ESerializer::class)
enum class ABTestName {
    @SerialName("unknown") UNKNOWN;

    val label: String = toLowerCaseName()

    object ESerializer : HasDefaultEnumSerializer<ABTestName>(ABTestName::class, UNKNOWN)

    companion object {
        // Collects every constant's label into a set, so equal labels appear only once.
        fun allLabels() = values().map { it.label }.toSet()
    }
}
