/*
 * Looks up the business hours of a shop by its id, with null meaning none to show.
 */
package jp.co.zenvera.android.bargain.usecase.businesshours

import jp.co.zenvera.android.bargain.data.model.BusinessHours

interface GetBusinessHoursUseCase {
    suspend fun getBusinessHours(shopId: Long): BusinessHours?
}
