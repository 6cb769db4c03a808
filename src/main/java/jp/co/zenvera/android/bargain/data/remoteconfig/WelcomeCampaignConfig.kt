/*
 * Applies the same parse-once scheme to welcome_campaign: the JSON string is decoded into a
 * WelcomeCampaignEntity on the first read of campaign. As a Singleton, the cached result is shared
 * by every injection from its component.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig

import com.chibatching.remotekonfig.KonfigModel
import jp.co.zenvera.android.bargain.data.entity.remoteconfig.WelcomeCampaignEntity
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WelcomeCampaignConfig @Inject constructor(private val json: Json) : KonfigModel {
    private val rawWelcomeCampaign by string("welcome_campaign", "")
    private val campaignLazy = lazy(::parseCampaign)

    private fun parseCampaign() = rawWelcomeCampaign
        .takeIf(String::isNotEmpty)?.let { raw ->
            try {
                json.decodeFromString(WelcomeCampaignEntity.serializer(), raw)
            } catch (e: Exception) {
                null
            }
        }

    val campaign: WelcomeCampaignEntity? get() = campaignLazy.value
}
