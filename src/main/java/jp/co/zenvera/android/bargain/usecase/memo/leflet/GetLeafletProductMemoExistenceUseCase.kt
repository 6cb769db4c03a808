/*
 * Turns the repository's memo stream for one leaflet product into a numeric presence flag.
 */
package jp.co.zenvera.android.bargain.usecase.memo.leflet

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetLeafletProductMemoExistenceUseCase @Inject constructor(
    private val leafletMemoRepository: LeafletMemoRepository
) {

    fun getExistence(leafletProductId: String): Flow<Int> {
        // Each emission maps to 0 when the repository emits null and to 1 otherwise, so a stream
        // of null, memo emits 0, then 1.
        return leafletMemoRepository.observeMemoByProduct(leafletProductId).map { if (it == null) 0 else 1 }
    }
}
