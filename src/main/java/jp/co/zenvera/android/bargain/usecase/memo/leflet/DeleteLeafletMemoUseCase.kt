package jp.co.zenvera.android.bargain.usecase.memo.leflet

import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepository

class DeleteLeafletMemoUseCase(
    private val leafletMemoRepository: LeafletMemoRepository
) {
    /**
     * Deletes a single memo by its numeric id and returns nothing.
     */
    suspend fun delete(memoId: Long) {
        leafletMemoRepository.deleteMemo(memoId)
    }
}
