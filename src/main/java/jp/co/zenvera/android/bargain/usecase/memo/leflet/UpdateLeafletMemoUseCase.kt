/*
 * Updates a leaflet memo by handing it to LeafletMemoRepository.saveMemo. This class adds no
 * checks, so that repository decides what an update does to stored data.
 */
package jp.co.zenvera.android.bargain.usecase.memo.leflet

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepository
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo

/**
 * チラシメモの更新を行うUseCase。
 */
class UpdateLeafletMemoUseCase @Inject constructor(
    private val leafletMemoRepository: LeafletMemoRepository,
) {

    /**
     * チラシメモを更新する。
     *
     * @param leafletMemo 更新するチラシメモ
     */
    suspend fun update(leafletMemo: LeafletMemo) {
        leafletMemoRepository.saveMemo(leafletMemo = leafletMemo)
    }
}
