/*
 * Exposes the model names listed in the "disable_video_ad_model_names" remote config, decoded from
 * a JSON string array.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig

import com.chibatching.remotekonfig.KonfigModel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DisableVideoAdConfig @Inject constructor(
  private val json: Json
) : KonfigModel {

  private val modelNamesRaw: String by string("disable_video_ad_model_names", "")

  /**
   * A custom getter rather than lazy, so the JSON is re-decoded on every access and follows the
   * current config value. Failures give an empty list.
   */
  val modelNames: List<String>
    get() = try {
      json.decodeFromString(ListSerializer(String.serializer()), modelNamesRaw)
    } catch (e: Exception) {
      emptyList()
    }
}
