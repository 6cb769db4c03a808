/*
 * Loads the group definition for the browse-products screen as one value, reading the repository
 * flow on the IO dispatcher.
 */
package jp.co.zenvera.android.bargain.usecase.browseproducts

import jp.co.zenvera.android.bargain.data.repository.browseproducts.BrowseProductsWatchItemGroupsDefinitionRepository
import jp.co.zenvera.android.bargain.model.browseproducts.BrowseProductsWatchItemGroupsDefinition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import javax.inject.Inject

class GetBrowseProductsWatchItemGroupsDefinitionUseCase @Inject constructor(
    private val browseProductsWatchItemGroupsDefinitionRepository: BrowseProductsWatchItemGroupsDefinitionRepository,
) {
    /**
     * 商品一括閲覧画面グループ定義
     */
    suspend operator fun invoke(): BrowseProductsWatchItemGroupsDefinition = withContext(Dispatchers.IO) {
        // 30秒でタイムアウト
        withTimeout(30000L) {
            // Only the first definition is awaited (null emissions are skipped). If none arrives
            // within 30 s, a TimeoutCancellationException reaches the caller.
            browseProductsWatchItemGroupsDefinitionRepository
                .getBrowseProductsWatchItemGroupsDefinition()
                .filterNotNull()
                .first()
        }
    }
}
