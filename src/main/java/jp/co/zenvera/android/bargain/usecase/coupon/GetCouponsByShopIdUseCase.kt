package jp.co.zenvera.android.bargain.usecase.coupon

import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository

class GetCouponsByShopIdUseCase(
    private val couponRepository: CouponRepository
) {
}
