package jp.co.zenvera.android.bargain.usecase.shopfront

import jp.co.zenvera.android.bargain.data.repository.shopfront.ShopFrontDismissedFlagRepository

class UpdateShopFrontDismissedFlagUseCase(
    private val shopFrontDismissedFlagRepository: ShopFrontDismissedFlagRepository
) {
    /**
     * True hides every shop front in GetShopFrontTypeUseCase; false lets it show again.
     */
    fun updateDismissed(dismissed: Boolean) {
        shopFrontDismissedFlagRepository.setDismissed(
            dismissed = dismissed
        )
    }
}
