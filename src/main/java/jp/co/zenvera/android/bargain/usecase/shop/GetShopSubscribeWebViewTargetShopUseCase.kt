/*
 * Picks one nearby shop of a given chain to offer in the subscribe web view, or returns null. It
 * resolves a coordinate through GetCoordinateUseCase and fetches the first 50 surrounding shops
 * there. It takes the first shop whose chainId matches, drops it if its distance is over 10000,
 * and drops it again if the subscribed-shop list already holds its id.
 */
package jp.co.zenvera.android.bargain.usecase.shop

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.usecase.GetCoordinateUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase
import timber.log.Timber

/**
 * お気に入り登録WebView用にターゲットのショップを取得するUseCase
 */
class GetShopSubscribeWebViewTargetShopUseCase @Inject constructor(
    private val getCoordinateUseCase: GetCoordinateUseCase,
    private val getSurroundingShopsUseCase: GetSurroundingShopsUseCase,
    private val getSubscribeShopsUseCase: GetSubscribedShopsUseCase
) {

    private val logger = Timber.tag("GetShopSubscribeWebViewTargetShopUseCase")

    /**
     * 現在設定している位置情報の周辺店舗から指定したチェーン店の店舗を取得し、<br>
     * 距離が10000以内で、既にお気に入り登録されていなければその店舗を返却する。
     */
    suspend operator fun invoke(chainId: Long, businessCategory: BusinessCategory?): ShopModel? {
        // If resolving the coordinate throws any exception, the whole call logs it at debug level
        // and returns null, so no shop is offered without a location.
        val myAreaCoordinate = try {
            getCoordinateUseCase.getCoordinate(
                coordinateTypes = listOf(
                    GetCoordinateUseCase.CoordinateType.MyArea,
                    GetCoordinateUseCase.CoordinateType.Device,
                    GetCoordinateUseCase.CoordinateType.SubscribedShop
                )
            )
        } catch (e: Exception) {
            logger.d(e)
            return null
        }

        // Only page 1 is requested, so a branch of the chain ranked beyond the first 50 results
        // yields null even if it exists; isDisplaySameChain is set to true here instead of the
        // callee's default of false.
        val shopsNearMyLocation = getSurroundingShopsUseCase.getSurroundingShops(
            latitude = myAreaCoordinate.first,
            longitude = myAreaCoordinate.second,
            page = 1,
            perPage = 50,
            isIncludeWhiteBackgroundShop = false,
            isDisplaySameChain = true,
            businessCategory = businessCategory
        )

        // 周辺店舗から指定したチェーン店の店舗を取得する
        val shopSearchResult = shopsNearMyLocation.find { it.shop.chainId == chainId } ?: return null
        // The comparison is strict: a shop at exactly 10000 is still returned, while one at 10001
        // is not.
        if (shopSearchResult.distance > 10000) {
            // 近くの店舗が無い場合はお気に入りに追加させない
            return null
        }
        val subscribedShops = getSubscribeShopsUseCase.getSubscribedShops()
        // Matching is by shop id, so a subscription to another branch of the same chain does not
        // block this shop.
        val isSubscribed = subscribedShops.any { it.shop.id == shopSearchResult.shop.id }
        return if (isSubscribed) {
            null
        } else {
            shopSearchResult.shop
        }
    }
}
