/*
 * Implements the leaflet-memo-enabled contract by returning the settings repository's
 * memoSettingFlow property as is, with no mapping or caching added here.
 */
package jp.co.zenvera.android.bargain.usecase.memo.leflet

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.leaflet.LeafletMemoSettingRepository

import kotlinx.coroutines.flow.StateFlow

class GetLeafletMemoEnableUseCaseImpl @Inject constructor(
    private val leafletMemoSettingRepository: LeafletMemoSettingRepository
) : GetLeafletMemoEnableUseCase {
    override fun invoke(): StateFlow<Boolean> =
        leafletMemoSettingRepository.memoSettingFlow

}
