/*
 * Decides whether to show the net promoter score dialog from a stored next-show date and a random
 * draw against a rate from the repository.
 */
package jp.co.zenvera.android.bargain.usecase.netpromoterscore

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.netpromoterscore.NetPromoterScoreTargetRateRepository
import jp.co.zenvera.android.bargain.preferences.PopupState
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

class JudgeNetPromoterScoreTargetUserUseCase @Inject constructor(
    private val netPromoterScoreTargetRateRepository: NetPromoterScoreTargetRateRepository
) {

    /**
     * Starts at 0 until the repository emits, so before then every draw of 1..100 fails.
     */
    private val promptCount = MutableStateFlow(0)

    init {
        CoroutineScope(Dispatchers.IO).launch {
            netPromoterScoreTargetRateRepository.getTargetRate().collectLatest {
                promptCount.value = it as Int
            }
        }
    }

    fun isTargetUser(): Boolean {
        val today = LocalDate.now()
        // 抽選される前に次回表示日の判定でNGなら対象外
        if (PopupState.netPromoterScoreDialogNextShowLocalDate?.let { it.isBefore(today) } == false) {
            return false
        }

        // 1 ~ 100のランダムな値を生成して保持したpromptCountの値以下ならユーザ対象とも判断する
        return when (Random.nextInt(range = 1..100)) {
            in 0..promptCount.value -> true
            else -> false
        }
    }
}
