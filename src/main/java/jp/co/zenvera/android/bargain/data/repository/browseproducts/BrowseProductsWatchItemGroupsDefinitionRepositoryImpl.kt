/*
 * Reads the definition from remote config and converts each emission to the model type, keeping
 * null values as null.
 */
package jp.co.zenvera.android.bargain.data.repository.browseproducts

import jp.co.zenvera.android.bargain.data.source.remoteconfig.RemoteConfigDataSource
import jp.co.zenvera.android.bargain.model.browseproducts.BrowseProductsWatchItemGroupsDefinition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class BrowseProductsWatchItemGroupsDefinitionRepositoryImpl @Inject constructor(private val remoteConfigDataSource: RemoteConfigDataSource) :
    BrowseProductsWatchItemGroupsDefinitionRepository {
    override fun getBrowseProductsWatchItemGroupsDefinition(): Flow<BrowseProductsWatchItemGroupsDefinition?> {
        return remoteConfigDataSource.getBrowseProductsWatchItemGroupsDefinition().map {
            // The safe call turns a null source value into a null emission rather than skipping
            // it, so collectors must handle null.
            return@map it?.toBrowseProductsWatchItemGroupsDefinition()
        }
    }
}
