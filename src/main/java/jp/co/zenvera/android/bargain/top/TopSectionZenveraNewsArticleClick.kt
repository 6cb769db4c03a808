package jp.co.zenvera.android.bargain.top

import jp.co.zenvera.android.bargain.model.TopSectionContent

/**
 * Passes the news article item unchanged to onClickZenveraNewsArticle.
 */
internal class TopSectionZenveraNewsArticleClick(
    private val receiver: TopContract.TopSectionClickListener
) : (TopSectionContent.ZenveraNews.Article) -> Unit by { item ->
    receiver.onClickNewsArticle(item)
}
