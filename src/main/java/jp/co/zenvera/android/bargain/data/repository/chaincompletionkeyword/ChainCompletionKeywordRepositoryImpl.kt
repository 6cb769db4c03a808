/*
 * Passes keyword completion requests straight through to the injected data source.
 */
package jp.co.zenvera.android.bargain.data.repository.chaincompletionkeyword

import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.source.chaincompletionkeyword.ChainCompletionKeywordDataSource
import javax.inject.Inject

class ChainCompletionKeywordRepositoryImpl @Inject constructor(
    private val remote: ChainCompletionKeywordDataSource
) : ChainCompletionKeywordRepository {
    @Throws(UnexpectedResponseException::class)
    override suspend fun getChainCompletionKeywords(
        keyword: String
    ) = remote.getChainCompletionKeywords(
        keyword = keyword
    )
}
