/*
 * Declares a cache for the top definition: saving takes an expiry time and the app version, and
 * loading takes the current time and version and may return null.
 */
package jp.co.zenvera.android.bargain.data.source.top

import jp.co.zenvera.android.bargain.data.entity.backyard.topdefinition.TopDefinitionEntity
import org.threeten.bp.ZonedDateTime

interface TopSectionLocalDataSource {
    suspend fun saveCache(
        topDefinition: TopDefinitionEntity,
        expiresAt: ZonedDateTime,
        currentAppVersion: Int
    )

    suspend fun loadCache(currentTime: ZonedDateTime, currentAppVersion: Int): TopDefinitionEntity?
}
