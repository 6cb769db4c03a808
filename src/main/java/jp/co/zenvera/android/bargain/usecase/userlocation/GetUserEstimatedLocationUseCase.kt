/*
 * Contract for estimating the user's location, wrapping either the location or the failure in
 * UseCaseResult.
 */
package jp.co.zenvera.android.bargain.usecase.userlocation

import jp.co.zenvera.android.bargain.model.UserEstimatedLocation
import jp.co.zenvera.android.bargain.usecase.UseCaseResult

interface GetUserEstimatedLocationUseCase {

    suspend operator fun invoke(): UseCaseResult<UserEstimatedLocation>
}
