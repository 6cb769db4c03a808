/*
 * Finishes the business-category walkthrough by creating a device guest user, subscribing in
 * parallel to the selected nearby shops, logging their ids and then calling the finishing use
 * case. selectShopsByCategory builds the list from category matches and fixed kinds of shop, then
 * tops it up from the other shops to 15.
 */
package jp.co.zenvera.android.bargain.usecase.walkthrough

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.log.log.walkthrough.WalkthroughLog
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.usecase.auth.CreateDeviceGuestUserUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase
import jp.co.zenvera.android.bargain.usecase.walkthrough.process.FinishWalkthroughUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FinishBusinessCategoriesWalkthroughUseCase @Inject constructor(
    private val createDeviceGuestUserUseCase: CreateDeviceGuestUserUseCase,
    private val subscribeShopUseCase: SubscribeShopUseCase,
    private val finishWalkthroughUseCase: FinishWalkthroughUseCase,
) {
    suspend fun completeWalkthrough(
        businessCategories: List<BusinessCategory>,
        surroundingShops: List<ShopModel>,
    ) = withContext(Dispatchers.IO) {
        // This runs to completion before selection and subscriptions start, and if it throws,
        // nothing is subscribed.
        createDeviceGuestUserUseCase.createDeviceGuestUser()
        val shopsToSubscribe = selectShopsByCategory(businessCategories, surroundingShops)
        // Subscriptions run concurrently. awaitAll rethrows the first failure, which cancels the
        // other subscriptions and skips the steps after it.
        shopsToSubscribe.map { shop ->
            async(Dispatchers.IO) {
                subscribeShopUseCase.subscribeShop(shop.id, "walk_through", ShopSubscribeLog.Page.WALK_THROUGH, ShopSubscribeLog.Route.COMPLETED)
            }
        }.awaitAll()
        // The log is launched in the withContext scope, so it runs alongside
        // finishWalkthroughUseCase(), and completeWalkthrough still waits for it before returning.
        this.launch(Dispatchers.IO) {
            WalkthroughLog.logFollowShops(shopsToSubscribe.map { it.id })
        }
        finishWalkthroughUseCase()
    }

    fun selectShopsByCategory(
        businessCategories: List<BusinessCategory>,
        surroundingShops: List<ShopModel>,
    ): List<ShopModel> {
        // 各カテゴリー毎に5店舗まで取り出す
        val shopsByCategory = businessCategories
            .map { category ->
                surroundingShops.filter { it.businessCategory == category.mappingText }.take(5)
            }.flatten()

        // スーパーを決まって2店舗まで取り出す
        val shopsSupermarket = surroundingShops
            .filter { it.businessCategory == BusinessCategory.SUPERMARKET.mappingText }
            .take(2)

        // ドラッグストアを決まって1店舗まで取り出す
        val shopDrug = surroundingShops
            .firstOrNull { it.businessCategory == BusinessCategory.DRUG_STORE.mappingText }

        // ホームセンターを決まって1店舗まで取り出す
        val shopCenter = surroundingShops
            .firstOrNull { it.businessCategory == BusinessCategory.HOME_CENTER.mappingText }

        // 優先する店舗が15店舗未満の場合は、残りの周辺店舗から最大15店舗になるまで追加する
        val maxSubscribeNum = 15
        // distinctBy keeps each id's first occurrence, so the order is category shops, then
        // supermarkets, drug store and home center. This list can pass 15; e.g. four categories
        // with five shops each give 20.
        val preferSubscribeShops = listOf(
            shopsByCategory, shopsSupermarket, listOfNotNull(shopDrug), listOfNotNull(shopCenter),
        ).flatten().distinctBy { it.id }
        // E.g. 11 preferred shops take the first 4 other shops in their original order, reaching
        // 15. minus removes shops by equality, not by id.
        val recommendedShops = surroundingShops.minus(preferSubscribeShops.toSet()).let { shops ->
            shops.take(
                (
                    maxSubscribeNum - preferSubscribeShops.size
                    ).coerceAtLeast(0),
            ) // 優先する店舗が15店舗を超える場合に負の数にならないようにする
        }

        // フォロー候補の店舗を返す
        return listOf(preferSubscribeShops, recommendedShops).flatten()
    }

    companion object
}
