package jp.co.zenvera.android.bargain.usecase.top

import jp.co.zenvera.android.bargain.log.log.trace.PerformanceTraceLog
import jp.co.zenvera.android.bargain.model.top.TopGroupContent
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.ZonedDateTime

/**
 * トップタブのセクションコンテンツを取得するUsecase
 */
interface GetTopSectionContentUseCase {

    /**
     * @param requestTime リクエスト日時
     * @param disableVideoAdConfig 無効化される動画広告
     * @param useCache キャッシュを利用するならtrue
     * @param clearCache キャッシュが残っているなら削除
     * @param categoryOverride パフォーマンストレースのカテゴリー
     *
     * @return 各セクションのコンテンツリスト
     */
    suspend operator fun invoke(
        requestTime: ZonedDateTime,
        disableVideoAdConfig: List<String>,
        useCache: Boolean,
        clearCache: Boolean,
        categoryOverride: PerformanceTraceLog.Category? = null
    ): Flow<List<TopGroupContent>>
}
