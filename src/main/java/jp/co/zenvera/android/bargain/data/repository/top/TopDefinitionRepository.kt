/*
 * Declares loading the top-screen layout definition valid for a given time.
 */
package jp.co.zenvera.android.bargain.data.repository.top

import jp.co.zenvera.android.bargain.model.top.TopDefinition
import org.threeten.bp.ZonedDateTime

interface TopDefinitionRepository {
    suspend fun get(currentTime: ZonedDateTime): TopDefinition
}
