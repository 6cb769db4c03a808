/*
 * Exposes remote-config values as flows by mapping each emission of the shared fetchedFlow.flow to
 * a fresh read of one config holder, so every getter re-emits whenever that flow emits. The
 * emitted item itself is ignored, and only its timing matters. Each getter reads its holder when
 * an emission arrives, not when the flow is created.
 */
package jp.co.zenvera.android.bargain.data.source.remoteconfig

import jp.co.zenvera.android.bargain.data.remoteconfig.ABTestConfig
import jp.co.zenvera.android.bargain.data.remoteconfig.BlsAutofillTargetsConfig
import jp.co.zenvera.android.bargain.data.remoteconfig.BrowseProductsWatchItemGroupsConfig
import jp.co.zenvera.android.bargain.data.remoteconfig.NetPromoterScoreConfig
import jp.co.zenvera.android.bargain.data.remoteconfig.SuggestedRecipeMinVersionConfig
import jp.co.zenvera.android.bargain.data.remoteconfig.SupportAnnouncementConfig
import jp.co.zenvera.android.bargain.data.remoteconfig.listener.impl.RemoteKonfigFetchedFlow
import jp.co.zenvera.android.bargain.model.supportannouncement.SupportAnnouncement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class RemoteConfigDataSourceImpl @Inject constructor(
    private val fetchedFlow: RemoteKonfigFetchedFlow,
    private val abTestConfig: ABTestConfig,
    private val suggestedRecipeMinVersionConfig: SuggestedRecipeMinVersionConfig,
    private val netPromoterScoreConfig: NetPromoterScoreConfig,
    private val supportAnnouncementConfig: SupportAnnouncementConfig,
    private val browseProductsWatchItemGroupsConfig: BrowseProductsWatchItemGroupsConfig,
    private val blsAutofillTargetsConfig: BlsAutofillTargetsConfig
) : RemoteConfigDataSource {
    override fun getBrowseProductsWatchItemGroupsDefinition() =
        fetchedFlow.flow.map { browseProductsWatchItemGroupsConfig.definition }

    /**
     * A missing score is emitted as 0 rather than null, so collectors always get an Int.
     */
    override fun getNetPromoterScoreTargetRate() = fetchedFlow.flow.map { netPromoterScoreConfig.score ?: 0 }

    override fun getSupportAnnouncement() = fetchedFlow.flow.map {
        // When no announcement is configured, null is emitted instead of skipping the emission,
        // which tells collectors that any earlier announcement is gone.
        supportAnnouncementConfig.announcement?.let {
            SupportAnnouncement(
                title = it.title,
                message = it.message,
                description = it.description
            )
        }
    }

    override fun getABTestGroups() = fetchedFlow.flow.map { abTestConfig.groups }

    override fun getSuggestedRecipeMinVersion() =
        fetchedFlow.flow.map { suggestedRecipeMinVersionConfig.suggestedRecipeMinVersion }

    override fun getBlsAutofillTargets() = fetchedFlow.flow.map { blsAutofillTargetsConfig.targets }
}
