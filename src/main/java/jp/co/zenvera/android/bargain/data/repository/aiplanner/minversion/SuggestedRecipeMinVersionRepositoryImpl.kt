/*
 * Passes the suggested-recipe minimum version straight through from the remote config data source
 * without changing it.
 */
package jp.co.zenvera.android.bargain.data.repository.aiplanner.minversion

import jp.co.zenvera.android.bargain.data.source.remoteconfig.RemoteConfigDataSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SuggestedRecipeMinVersionRepositoryImpl @Inject constructor(
    private val remoteConfigDataSource: RemoteConfigDataSource,
) : SuggestedRecipeMinVersionRepository {

    /**
     * Asks the data source on every call; this class keeps no state of its own.
     */
    override fun observeMinVersion(): Flow<Int> {
        return remoteConfigDataSource
            .getSuggestedRecipeMinVersion()
    }
}
