/*
 * Declares the request types that choose which repository coupon lookup is used.
 */
package jp.co.zenvera.android.bargain.usecase

/**
 * ID指定でクーポン一覧を取得するUseCase
 */
interface GetCouponsWithIdsUseCase {

    enum class RequestType {
        /** 通常のクーポン */
        NORMAL,

        /** ガラポン */
        GARAPON
    }
}
