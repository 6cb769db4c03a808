package jp.co.zenvera.android.bargain.feature.shoptop

import kotlinx.coroutines.CoroutineScope
import recruitment.RecruitmentInfo

/** ShopTopViewModel から [RecruitmentInfo] の一覧を取得する。 */
internal class ShopTopLoadRecruitment(
    private val viewModel: ShopTopViewModel,
) {
    /**
     * scope is unused; errors from fetchRecruitments are not caught here and reach the caller.
     */
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope): List<RecruitmentInfo> {
        return viewModel.fetchRecruitments()
    }
}
