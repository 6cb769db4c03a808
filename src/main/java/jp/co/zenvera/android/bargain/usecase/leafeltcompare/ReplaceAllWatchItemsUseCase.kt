/*
 * Records in LeafletComparePref whether the latest registration was automatic or a manual edit,
 * then hands the id list to the repository's addWatchItems. The preference is written first, so it
 * changes even if that repository call throws.
 */
package jp.co.zenvera.android.bargain.usecase.leafeltcompare

import jp.co.zenvera.android.bargain.data.repository.leafletcompare.LeafletCompareWatchItemRepository
import jp.co.zenvera.android.bargain.preferences.LeafletComparePref
import javax.inject.Inject

class ReplaceAllWatchItemsUseCase @Inject constructor(
    private val leafletCompareWatchItemRepository: LeafletCompareWatchItemRepository
) {
    /**
     * 注目を登録します.
     */
    suspend fun replaceAll(watchItemIds: List<Int>, isAutoRegister: Boolean = false) {
        // 自動登録か手動編集かを保存
        if (isAutoRegister) {
            LeafletComparePref.autoRegisterState = LeafletComparePref.AutoRegisterState.EXECUTED_WITHOUT_EDIT
        } else {
            LeafletComparePref.autoRegisterState = LeafletComparePref.AutoRegisterState.EDITED
        }
        this.leafletCompareWatchItemRepository.addWatchItems(watchItemIds)
    }
}
