/*
 * Reads a shop's business hours from the repository and treats entries with nothing to show as
 * absent.
 */
package jp.co.zenvera.android.bargain.usecase.businesshours

import jp.co.zenvera.android.bargain.data.model.BusinessHours
import jp.co.zenvera.android.bargain.data.repository.businesshours.BusinessHoursRepository
import javax.inject.Inject

class GetBusinessHoursUseCaseImpl @Inject constructor(private val businessHoursRepository: BusinessHoursRepository) :
    GetBusinessHoursUseCase {
    override suspend fun getBusinessHours(shopId: Long): BusinessHours? {
        return businessHoursRepository.fetchBusinessHours(shopId)?.takeIf {
            // The result is dropped only if the hours list is empty and both event fields are
            // null. A null hours list does not count as empty, so such a result is kept.
            it.businessHours?.isEmpty() != true || it.eventFreeText != null || it.eventUrl != null
        }
    }
}
