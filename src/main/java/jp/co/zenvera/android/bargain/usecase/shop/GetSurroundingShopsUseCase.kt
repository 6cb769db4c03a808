package jp.co.zenvera.android.bargain.usecase.shop

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.model.SurroundShop
import jp.co.zenvera.android.bargain.data.repository.surroundshops.SurroundShopsRepository

/**
 * 現在地周辺のショップを取得するUseCase
 */
class GetSurroundingShopsUseCase @Inject constructor(
    private val surroundShopsRepository: SurroundShopsRepository
) {

    /**
     * 現在地周辺のショップを取得する
     */
    suspend fun getSurroundingShops(
        latitude: Double,
        longitude: Double,
        page: Int = 1,
        perPage: Int = 50,
        isIncludeWhiteBackgroundShop: Boolean = false,
        isDisplaySameChain: Boolean = false,
        businessCategory: BusinessCategory? = null
    ): List<SurroundShop> {
        // The caller's businessCategory is forwarded unchanged. Unlike
        // GetShopSubscribeWebViewTargetShopUseCase, the default here is isDisplaySameChain = false.
        return surroundShopsRepository.getSurroundShops(
            latitude = latitude,
            longitude = longitude,
            page = page,
            perPage = perPage,
            isIncludeWhiteBackgroundShop = isIncludeWhiteBackgroundShop,
            isDisplaySameChain = isDisplaySameChain,
            businessCategory = businessCategory
        )
    }
}
