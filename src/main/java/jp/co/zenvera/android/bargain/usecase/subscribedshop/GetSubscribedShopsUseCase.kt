package jp.co.zenvera.android.bargain.usecase.subscribedshop

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository

/**
 * フォロー済店舗一覧を取得するユースケース
 */
class GetSubscribedShopsUseCase @Inject constructor(private val subscribedShopRepository: SubscribedShopRepository) {

    /**
     * @param isReorder 一覧の並べ替えを行うか否か
     * @return フォロー店舗情報一覧
     */
    suspend fun getSubscribedShops(isReorder: Boolean = false) =
        subscribedShopRepository.getSubscribedShopModels(isReorder = isReorder)
}
