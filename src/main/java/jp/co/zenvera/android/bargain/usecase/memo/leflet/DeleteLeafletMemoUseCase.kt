/*
 * Deletes a single leaflet memo by its numeric id through the repository; the suspend call returns
 * nothing to the caller.
 */
package jp.co.zenvera.android.bargain.usecase.memo.leflet

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepository

class DeleteLeafletMemoUseCase @Inject constructor(
    private val leafletMemoRepository: LeafletMemoRepository
) {
    suspend fun delete(memoId: Long) {
        leafletMemoRepository.deleteById(memoId)
    }
}
