package jp.co.zenvera.android.bargain.usecase.subscribedshop

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository

/**
 * フォロー済店舗一覧を監視する Flow を取得するユースケース
 */
class GetSubscribedShopsFlowUseCase @Inject constructor(private val subscribedShopRepository: SubscribedShopRepository) {

    /**
     * @return フォロー店舗情報の Flow
     */
    fun observeSubscribedShops() = subscribedShopRepository.observeSubscribedShops()
}
