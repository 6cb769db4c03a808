/*
 * Stores the leaflet memo on/off choice by passing the flag straight to
 * LeafletMemoSettingRepository, with no checks or other work.
 */
package jp.co.zenvera.android.bargain.usecase.memo.leflet

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.leaflet.LeafletMemoSettingRepository

class SetLeafletMemoEnableUseCaseImpl @Inject constructor(
    private val leafletMemoSettingRepository: LeafletMemoSettingRepository,
) : SetLeafletMemoEnableUseCase {

    override fun setEnabled(newValue: Boolean) {
        leafletMemoSettingRepository.setMemoSetting(newValue)
    }
}
