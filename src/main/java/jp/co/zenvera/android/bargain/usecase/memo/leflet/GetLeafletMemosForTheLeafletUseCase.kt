/*
 * Observes the memos stored for one shop and product by delegating to the repository.
 */
package jp.co.zenvera.android.bargain.usecase.memo.leflet

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepository

/**
 * 同じチラシ内のメモを取得
 */
class GetLeafletMemosForTheLeafletUseCase @Inject constructor(
    private val leafletMemoRepository: LeafletMemoRepository
) {

    /**
     * isOnlyUnchecked defaults to true and is passed on unchanged with shopId and productId, so
     * omitting it always sends true.
     */
    fun getMemos(shopId: Long, productId: String, isOnlyUnchecked: Boolean = true) =
        leafletMemoRepository.observeMemosForProduct(shopId, productId, isOnlyUnchecked)

}
