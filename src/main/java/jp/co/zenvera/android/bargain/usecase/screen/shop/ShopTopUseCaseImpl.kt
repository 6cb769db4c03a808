/*
 * Implements the shop top use case by turning relative days into dates from the device clock and
 * passing them, with the shop id given at creation, to the post request history repository.
 */
package jp.co.zenvera.android.bargain.usecase.screen.shop

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import jp.co.zenvera.android.bargain.data.repository.postrequest.PostRequestHistoryRepository
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import org.threeten.bp.LocalDate

/**
 * [ShopTopUseCase]の実装。
 */
class ShopTopUseCaseImpl @AssistedInject constructor(
    @Assisted
    private val shopId: Long,
    private val postRequestHistoryRepository: PostRequestHistoryRepository,
) : ShopTopUseCase {

    /**
     * ユーザーが指定日に対応する店舗へのrequestを過去に行ったか
     *
     * @param [date] チェック対象のdate
     * @return trueの場合指定日への依頼投稿実行済み。falseの場合未実行または取得失敗
     */
    override suspend fun hasPostRequestOf(date: BargainDate): Boolean {
        return try {
            // Offsets count from today's local date: TODAY adds 0 days, TOMORROW 1 and
            // DAY_AFTER_TOMORROW 2, so on the 10th the last one checks the 12th.
            val requestDate = when (date) {
                BargainDate.TODAY -> LocalDate.now()
                BargainDate.TOMORROW -> LocalDate.now().plusDays(1)
                BargainDate.DAY_AFTER_TOMORROW -> LocalDate.now().plusDays(2)
            }
            postRequestHistoryRepository.hasRequestedOn(shopId, requestDate)
        } catch (_: Exception) {
            false
        }
    }

    /**
     * 依頼投稿の選択済み状態リセット
     */
    override suspend fun clearTomorrowPostRequests() {
        val date = LocalDate.now().plusDays(1)
        postRequestHistoryRepository.savePostRequest(shopId, date)
    }
}
