/*
 * Wraps the watch-item repository's category lookup in an injectable use case; execute suspends
 * and returns whatever getWatchCategories yields, unchanged.
 */
package jp.co.zenvera.android.bargain.usecase.leafeltcompare

import jp.co.zenvera.android.bargain.data.repository.leafletcompare.LeafletCompareWatchItemRepository
import javax.inject.Inject

class GetAllWatchCategoriesUseCase @Inject constructor(
    private val leafletCompareWatchItemRepository: LeafletCompareWatchItemRepository
) {
    /**
     * 全てのカテゴリを返します.
     */
    suspend fun execute() = this.leafletCompareWatchItemRepository.getWatchCategories()
}
