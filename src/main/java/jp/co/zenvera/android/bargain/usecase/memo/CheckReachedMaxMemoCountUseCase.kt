package jp.co.zenvera.android.bargain.usecase.memo

import kotlinx.coroutines.flow.first

class CheckReachedMaxMemoCountUseCase(
    private val getMemoCountUseCase: GetMemoCountUseCase
) {

    companion object
    suspend fun isReachedMaxMemoCount(
        shopId: Long?
    ): Boolean {
        val currentCount = getMemoCountUseCase.getMemoCount(shopId).first()
        // A count of 50 or more means the limit is reached, so the 50th memo already blocks
        // another.
        return currentCount >= 50
    }
}
