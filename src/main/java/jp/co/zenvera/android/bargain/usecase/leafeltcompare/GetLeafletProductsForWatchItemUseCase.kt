/*
 * Injectable use case that passes a watch item id and the useCache and withOverCropImage flags
 * straight to the leaflet compare products repository, returning its result unchanged.
 */
package jp.co.zenvera.android.bargain.usecase.leafeltcompare

import jp.co.zenvera.android.bargain.data.repository.leafletcompare.LeafletCompareProductsRepository
import javax.inject.Inject

class GetLeafletProductsForWatchItemUseCase @Inject constructor(
    private val leafletCompareProductsRepository: LeafletCompareProductsRepository
) {

    /**
     * 注目の商品一覧を返す.
     */
    suspend fun execute(watchItemId: Int, useCache: Boolean, withOverCropImage: Boolean) = this.leafletCompareProductsRepository.getLeafletProductsForWatchItem(watchItemId, useCache, withOverCropImage)
}
