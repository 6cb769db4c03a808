/*
 * Decodes the "bls_autofill_targets" remote config JSON into a list of autofill target entities,
 * computed once per instance on first read.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig

import com.chibatching.remotekonfig.KonfigModel
import jp.co.zenvera.android.bargain.data.entity.remoteconfig.BlsAutofillTargetEntity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber
import javax.inject.Inject

class BlsAutofillTargetsConfig @Inject constructor(
  private val json: Json
) : KonfigModel {
  private val logger = Timber.tag("BlsAutofillTargetsConfig")
  private val rawConfig: String by string("bls_autofill_targets", "")

  /**
   * The type is a nullable list: any decoding failure is logged at debug level and yields null
   * rather than an empty list. That null stays cached because lazy does not recompute.
   */
  val targets by lazy {
    try {
      json.decodeFromString(
        ListSerializer(BlsAutofillTargetEntity.serializer()), rawConfig
      )
    } catch (e: Exception) {
      logger.d(e)
      null
    }
  }
}
