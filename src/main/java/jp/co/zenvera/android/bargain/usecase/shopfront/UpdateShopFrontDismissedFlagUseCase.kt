/*
 * Sets or clears the shop-front dismissed flag; GetShopFrontTypeUseCase returns null while the
 * flag reports dismissed.
 */
package jp.co.zenvera.android.bargain.usecase.shopfront

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.shopfront.ShopFrontDismissedFlagRepository

class UpdateShopFrontDismissedFlagUseCase @Inject constructor(
    private val shopFrontDismissedFlagRepository: ShopFrontDismissedFlagRepository
) {
    fun updateDismissed(dismissed: Boolean) {
        shopFrontDismissedFlagRepository.setDismissed(
            isDismissed = dismissed
        )
    }
}
