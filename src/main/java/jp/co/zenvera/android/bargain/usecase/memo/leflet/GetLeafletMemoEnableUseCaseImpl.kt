package jp.co.zenvera.android.bargain.usecase.memo.leflet

import jp.co.zenvera.android.bargain.data.repository.leaflet.LeafletMemoSettingRepository

import kotlinx.coroutines.flow.StateFlow

class GetLeafletMemoEnableUseCaseImpl(
    private val leafletMemoSettingRepository: LeafletMemoSettingRepository
) : GetLeafletMemoEnableUseCase {
    /**
     * Passes the repository flow through unchanged, with no mapping or filtering here.
     */
    override fun invoke(): StateFlow<LeafletMemoSettingRepository.MemoSetting> =
        leafletMemoSettingRepository.getMemoSettingFlow()

}
