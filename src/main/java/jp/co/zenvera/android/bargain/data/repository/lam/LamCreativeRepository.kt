/*
 * Declares a single suspending lookup of LAM creatives for an adid and a LamSlot.
 */
package jp.co.zenvera.android.bargain.data.repository.lam

import jp.co.zenvera.android.bargain.model.lam.LamCreative
import jp.co.zenvera.android.bargain.model.lam.LamSlot

/**
 * LAMクリエイティブリポジトリ
 */
interface LamCreativeRepository {
    suspend fun getCreatives(adid: String, lamSlot: LamSlot): List<LamCreative>
}
