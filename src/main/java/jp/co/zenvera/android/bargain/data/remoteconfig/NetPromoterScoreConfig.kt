/*
 * Parses the JSON remote config key net_promoter_score into NetPromoterScoreEntity and exposes its
 * target rate as score. Parse failures are logged at debug level.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig

import com.chibatching.remotekonfig.KonfigModel
import jp.co.zenvera.android.bargain.data.entity.remoteconfig.NetPromoterScoreEntity
import kotlinx.serialization.json.Json
import timber.log.Timber
import javax.inject.Inject

class NetPromoterScoreConfig @Inject constructor(
    private val json: Json
) : KonfigModel {

    private val logger = Timber
        .tag("NetPromoterScoreConfig")

    private val rawConfig by string("net_promoter_score", "")

    // 0 when disabled, null when the config can't be parsed
    val score: Int? by lazy {
        // The value is worked out on first read and then kept for the life of this instance, so a
        // value activated later does not change it.
        try {
            val entity: NetPromoterScoreEntity = json.decodeFromString(NetPromoterScoreEntity.serializer(), rawConfig)
            if (entity.enabled) entity.targetRate else 0
        } catch (e: Exception) {
            logger.d(e)
            null
        }
    }
}
