/*
 * Declares posting a LamFrequencyCountRequest; nothing is returned to the caller.
 */
package jp.co.zenvera.android.bargain.data.repository.lam

import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest

/**
 * LAM頻度カウントリポジトリ
 */
interface LamFrequencyCountRepository {
    suspend fun postFrequencyCount(
        frequencyCountRequest: LamFrequencyCountRequest
    )
}
