/*
 * Ends the walkthrough after a skip by passing both shop id lists straight to the subscribe step
 * and then finishing the walkthrough.
 */
package jp.co.zenvera.android.bargain.usecase.walkthrough

import javax.inject.Inject
import jp.co.zenvera.android.bargain.usecase.walkthrough.process.FinishWalkthroughUseCase
import jp.co.zenvera.android.bargain.usecase.walkthrough.process.WalkthroughSubscribeShopsUseCase

/**
 * ウォークスルー画面をスキップした場合に使用するユースケース
 */
class FinishInitBySkipWalkthroughUseCase @Inject constructor(
    private val subscribeShopsUseCase: WalkthroughSubscribeShopsUseCase,
    private val finishWalkthroughUseCase: FinishWalkthroughUseCase
) {
    suspend operator fun invoke(
        subscribingShopIds: List<Long>,
        interestedShopIds: List<Long>
    ) {
        subscribeShopsUseCase(subscribingShopIds, interestedShopIds)
        // This runs only after subscribing returns, so if subscribing throws, the walkthrough is
        // not marked finished.
        finishWalkthroughUseCase()
    }
}
