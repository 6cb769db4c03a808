package jp.co.zenvera.android.bargain.usecase.subscribedshop.check

import jp.co.zenvera.android.bargain.usecase.UseCaseResult

/**
 * 指定店舗がフォロー済か否かを確認するユースケースのインターフェース
 */
interface CheckShopSubscribedUseCase {

    /**
     * @param shopId 店舗のID
     * @return 結果の値がフォロー済か否かの [UseCaseResult]
     */
    suspend fun isShopSubscribed(shopId: Long): UseCaseResult<Boolean>
}
