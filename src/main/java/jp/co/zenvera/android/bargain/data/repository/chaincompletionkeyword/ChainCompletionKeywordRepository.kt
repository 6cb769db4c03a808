/*
 * Declares a suspending lookup of completion strings for a keyword, which may throw
 * UnexpectedResponseException.
 */
package jp.co.zenvera.android.bargain.data.repository.chaincompletionkeyword

import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException

interface ChainCompletionKeywordRepository {
    @Throws(UnexpectedResponseException::class)
    suspend fun getChainCompletionKeywords(keyword: String): List<String>
}
