/*
 * Declares a stream of the browse-products watch item groups definition, in which each emitted
 * value may be null.
 */
package jp.co.zenvera.android.bargain.data.repository.browseproducts

import jp.co.zenvera.android.bargain.model.browseproducts.BrowseProductsWatchItemGroupsDefinition

import kotlinx.coroutines.flow.Flow

interface BrowseProductsWatchItemGroupsDefinitionRepository {
    fun getBrowseProductsWatchItemGroupsDefinition(): Flow<BrowseProductsWatchItemGroupsDefinition?>
}
