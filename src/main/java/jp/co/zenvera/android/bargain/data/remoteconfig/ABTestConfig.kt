/*
 * Reads the "ab_testing" remote config string and decodes it once into a list of A/B test groups.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig

import com.chibatching.remotekonfig.KonfigModel
import jp.co.zenvera.android.bargain.data.entity.remoteconfig.ABTestGroupEntity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ABTestConfig @Inject constructor(
  private val json: Json,
) : KonfigModel {

  private val rawConfig: String by string("ab_testing", "")

  /**
   * Decoded lazily on first access and then cached for the life of this singleton. Empty,
   * malformed or failing input all yield an empty list rather than null.
   */
  val groups: List<ABTestGroupEntity> by lazy {
    try {
      rawConfig.takeIf { it.isNotEmpty() }?.let {
        json.decodeFromString(ListSerializer(ABTestGroupEntity.serializer()), it)
      }
    } catch (_: Exception) {
      null
    } ?: emptyList()
  }
}
