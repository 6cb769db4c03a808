/*
 * Finishes the walkthrough for a user who chose one shop. It fetches suggested shops near the
 * given coordinates and subscribes to the chosen shop plus those suggestions, marking only the
 * chosen shop as interested. Only then does it finish the walkthrough.
 */
package jp.co.zenvera.android.bargain.usecase.walkthrough

import javax.inject.Inject
import jp.co.zenvera.android.bargain.usecase.walkthrough.process.FinishWalkthroughUseCase
import jp.co.zenvera.android.bargain.usecase.walkthrough.process.GetWalkthroughFollowSuggestShopsUseCase
import jp.co.zenvera.android.bargain.usecase.walkthrough.process.WalkthroughSubscribeShopsUseCase

/**
 * 興味のある店舗とおすすめ店舗をフォローしてウォークスルーを終了するユースケース
 */
class FinishSingleShopWalkthroughUseCase @Inject constructor(
    private val getSuggestShopsUseCase: GetWalkthroughFollowSuggestShopsUseCase,
    private val subscribeShopsUseCase: WalkthroughSubscribeShopsUseCase,
    private val finishWalkthroughUseCase: FinishWalkthroughUseCase
) {
    suspend operator fun invoke(latitude: Double, longitude: Double, interestedShopId: Long) {
        val suggestShops = getSuggestShopsUseCase(latitude, longitude)
        // The chosen id comes first and no duplicates are removed, so a chosen id of 5 with
        // suggestions [5, 8] gives [5, 5, 8].
        val subscribingShopIds = listOf(interestedShopId) + suggestShops.map { it.id }
        subscribeShopsUseCase(subscribingShopIds, listOf(interestedShopId))
        finishWalkthroughUseCase()
    }
}
