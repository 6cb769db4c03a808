package jp.co.zenvera.android.bargain.data.repository.aiplanner.minversion

import jp.co.zenvera.android.bargain.data.source.remoteconfig.RemoteConfigDataSource
import kotlinx.coroutines.flow.Flow

class SuggestedRecipeMinVersionRepositoryImpl(
    private val remoteConfigDataSource: RemoteConfigDataSource,
) : SuggestedRecipeMinVersionRepository {

    override fun observeMinVersion(): Flow<*> {
        // Passes the remote config flow through as is, with no mapping, caching or default value.
        return remoteConfigDataSource
            .observeSuggestedRecipeMinVersion()
    }
}
