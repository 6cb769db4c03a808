/*
 * Injectable class that receives a CouponRepository through its constructor.
 */
package jp.co.zenvera.android.bargain.usecase.coupon

import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository
import javax.inject.Inject

class GetCouponsByShopIdUseCase @Inject constructor(
    private val couponRepository: CouponRepository
) {
}
