/*
 * Describes one remote-config A/B test decoded with kotlinx.serialization, with its name read from
 * the title key.
 */
package jp.co.zenvera.android.bargain.data.entity.remoteconfig

import jp.co.zenvera.android.bargain.data.enums.abtest.ABTestName
import jp.co.zenvera.android.bargain.data.enums.abtest.ABTesterScope

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only scope and target_version_code may be left out of the JSON, and they then decode as null.
 */
@Serializable
data class ABTestGroupEntity(
    @SerialName("title")
    val name: ABTestName,
    @SerialName("scope")
    val scope: ABTesterScope? = null,
    @SerialName("targets")
    val targets: List<ABTestTargetEntity>,
    @SerialName("target_version_code")
    val targetVersionCode: Int? = null,
)
