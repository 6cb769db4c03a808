package jp.co.zenvera.android.bargain.data.repository.top

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType

/**
 * Both methods return null when the API has no content for the section. refreshSectionContent
 * is for coupons only and drops coupons that were already used.
 */
interface TopSectionContentRepository {

    /**
     * トップ画面で表示するセクション用のコンテンツを返します。
     *
     * @param section 取得するセクション
     * @param imageRequestConfigs 画像を取得する際のオプション
     * @param useCache キャッシュを使用する場合は true
     * @param isOneShot 結果をキャッシュに保持しない場合は true
     * @return 取得したコンテンツ
     */
    suspend fun getSectionContent(
        section: TopSectionContentType,
        imageRequestConfigs: List<ImageRequestConfig>,
        useCache: Boolean,
        isOneShot: Boolean
    ): TopSectionContent?

    /**
     * セクションのコンテンツを更新します。
     *
     * @param section 更新するセクション
     * @param imageRequestConfigs 画像を取得する際のオプション
     * @param useCache キャッシュを使用する場合は true
     * @param isOneShot 結果をキャッシュに保持しない場合は true
     */
    suspend fun refreshSectionContent(
        section: TopSectionContentType,
        imageRequestConfigs: List<ImageRequestConfig>,
        useCache: Boolean,
        isOneShot: Boolean
    ): TopSectionContent.Coupons?
}
