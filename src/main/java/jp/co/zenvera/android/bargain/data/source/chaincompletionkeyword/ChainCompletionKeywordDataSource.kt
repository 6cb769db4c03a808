package jp.co.zenvera.android.bargain.data.source.chaincompletionkeyword

/**
 * Callers get plain strings; entity details are not exposed.
 */
interface ChainCompletionKeywordDataSource {
    /**
     * 検索キーワードから含まれる連鎖店舗の予測候補キーワードを取得する
     * @param keyword 検索キーワード
     * @return 連鎖店舗予測候補キーワード
     */
    suspend fun getChainCompletionKeywords(keyword: String): List<String>
}
