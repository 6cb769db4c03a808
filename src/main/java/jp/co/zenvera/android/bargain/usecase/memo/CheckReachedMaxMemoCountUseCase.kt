/*
 * Reads one current memo count for a shop and reports whether it has reached a fixed cap.
 */
package jp.co.zenvera.android.bargain.usecase.memo

import javax.inject.Inject
import kotlinx.coroutines.flow.first

class CheckReachedMaxMemoCountUseCase @Inject constructor(
    private val getMemoCountUseCase: GetMemoCountUseCase
) {

    suspend fun isReachedMaxMemoCount(
        shopId: Long?
    ): Boolean {
        val currentCount = getMemoCountUseCase.getMemoCount(shopId).first()
        // A count of exactly 50 already counts as reached.
        return currentCount >= 50
    }

    companion object
}
