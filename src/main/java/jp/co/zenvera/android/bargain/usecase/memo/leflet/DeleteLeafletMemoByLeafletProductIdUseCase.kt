/*
 * Removes the leaflet memo tied to one leaflet product by passing its id straight to the
 * repository and returning that call's result.
 */
package jp.co.zenvera.android.bargain.usecase.memo.leflet

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepository

class DeleteLeafletMemoByLeafletProductIdUseCase @Inject constructor(
    private val leafletMemoRepository: LeafletMemoRepository
) {
    suspend fun deleteByLeafletProductId(leafletProductId: String) = leafletMemoRepository.deleteMemoByProduct(leafletProductId)
}
