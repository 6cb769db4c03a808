/*
 * Exposes remote-config values as flows, one per setting, each typed to the entity it decodes
 * into. Nullable element types let a flow emit null, while the Int and A/B-test group flows can
 * only emit non-null values.
 */
package jp.co.zenvera.android.bargain.data.source.remoteconfig

import jp.co.zenvera.android.bargain.data.entity.remoteconfig.ABTestGroupEntity
import jp.co.zenvera.android.bargain.data.entity.remoteconfig.BlsAutofillTargetEntity
import jp.co.zenvera.android.bargain.data.entity.remoteconfig.BrowseProductsWatchItemGroupsDefinitionEntity
import jp.co.zenvera.android.bargain.model.supportannouncement.SupportAnnouncement
import kotlinx.coroutines.flow.Flow

/**
 * Each flow re-reads its remote config value whenever the config is fetched.
 */
interface RemoteConfigDataSource {
    fun getBrowseProductsWatchItemGroupsDefinition(): Flow<BrowseProductsWatchItemGroupsDefinitionEntity?>
    fun getNetPromoterScoreTargetRate(): Flow<Int>
    fun getSupportAnnouncement(): Flow<SupportAnnouncement?>
    /**
     * The list type is non-null, so an empty list is the only way this flow can express that there
     * are no groups.
     */
    fun getABTestGroups(): Flow<List<ABTestGroupEntity>>
    fun getSuggestedRecipeMinVersion(): Flow<Int>
    fun getBlsAutofillTargets(): Flow<List<BlsAutofillTargetEntity>?>
}
