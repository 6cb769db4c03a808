/*
 * Injectable use case whose execute suspends and returns the repository's registered watch items
 * as they are, with no filtering or grouping.
 */
package jp.co.zenvera.android.bargain.usecase.leafeltcompare

import jp.co.zenvera.android.bargain.data.repository.leafletcompare.LeafletCompareWatchItemRepository
import javax.inject.Inject

class GetRegisteredWatchItemsUseCase @Inject constructor(
    private val leafletCompareWatchItemRepository: LeafletCompareWatchItemRepository
) {
    /**
     * 登録した注目を返します.
     */
    suspend fun execute() = this.leafletCompareWatchItemRepository.getRegisteredWatchItems()
}
