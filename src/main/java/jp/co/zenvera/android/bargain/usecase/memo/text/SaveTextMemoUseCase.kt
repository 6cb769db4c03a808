/*
 * Adds a text memo to a shop, checked against the shop's memo limit and ordered after the others,
 * then records the text in history; history failures are only logged.
 */
package jp.co.zenvera.android.bargain.usecase.memo.text

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoRepository
import jp.co.zenvera.android.bargain.model.exception.AlreadyReachedMaxMemoCountException
import jp.co.zenvera.android.bargain.usecase.memo.CheckReachedMaxMemoCountUseCase
import jp.co.zenvera.android.bargain.usecase.memo.GetMemoMaxViewOrderUseCase
import timber.log.Timber

class SaveTextMemoUseCase @Inject constructor(
    private val textMemoRepository: TextMemoRepository,
    private val saveTextMemoHistoryUseCase: SaveTextMemoHistoryUseCase,
    private val getMemoMaxViewOrderUseCase: GetMemoMaxViewOrderUseCase,
    private val checkReachedMaxMemoCountUseCase: CheckReachedMaxMemoCountUseCase
) {
    private val logger = Timber.tag("SaveTextMemoUseCase")

    suspend fun save(text: String, shopId: Long) {
        // A shop at its limit throws before any write, so nothing is added.
        if (checkReachedMaxMemoCountUseCase.isReachedMaxMemoCount(shopId)) throw AlreadyReachedMaxMemoCountException()
        // viewOrder is the current max plus one, so a max of 4 gives 5.
        textMemoRepository.add(shopId, viewOrder = getMemoMaxViewOrderUseCase(shopId).inc(), text = text)
        // Fail safe.
        try {
            saveTextMemoHistoryUseCase.save(text)
        } catch (e: Exception) {
            logger.d(e)
        }
    }
}
