package jp.co.zenvera.android.bargain.usecase.memo.leflet

import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepository

import kotlinx.coroutines.flow.Flow

class GetLeafletProductMemoExistenceUseCase(
    private val leafletMemoRepository: LeafletMemoRepository
) {

    /**
     * Emits an Int, not a Boolean; callers decide how it signals existence.
     */
    fun getExistence(leafletProductId: String): Flow<Int> {
        return leafletMemoRepository.observeMemoByProduct(leafletProductId)
    }
}
