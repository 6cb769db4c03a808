/*
 * Implements the summary update by returning the interested-shop repository's getInterestedShops
 * result unchanged; any exception it throws propagates to the caller.
 */
package jp.co.zenvera.android.bargain.usecase.updateshopsummary

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.interestedshop.InterestedShopRepository

class UpdateShopSummaryUseCaseImpl @Inject constructor(
    private val interestedShopRepository: InterestedShopRepository,
) : UpdateShopSummaryUseCase {

    override suspend fun updateShopSummary(): Any? {
        return interestedShopRepository.getInterestedShops()
    }
}
