package jp.co.zenvera.android.bargain.data.repository.top

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType

/**
 * getSectionContent reports failure inside Result instead of throwing. refreshSectionContent
 * returns Unit, so callers see its effect only through later reads or an exception.
 */
interface TopSectionContentRepository {

    /**
     * トップ画面で表示するセクション用のコンテンツを返します。
     *
     * @param section 取得するセクション
     * @param imageRequestConfigs 画像を取得する際のオプション
     * @param useCache キャッシュを使用する場合は true
     * @param clearCache キャッシュを削除する場合は true
     * @return 取得したコンテンツ
     */
    suspend fun getSectionContent(
        section: TopSectionContentType,
        imageRequestConfigs: List<ImageRequestConfig>,
        useCache: Boolean,
        clearCache: Boolean
    ): Result<SectionContent>

    /**
     * セクションのコンテンツを更新します。
     *
     * @param section 更新するセクション
     * @param imageRequestConfigs 画像を取得する際のオプション
     * @param useCache キャッシュを使用する場合は true
     * @param clearCache キャッシュを削除する場合は true
     */
    suspend fun refreshSectionContent(
        section: TopSectionContentType,
        imageRequestConfigs: List<ImageRequestConfig>,
        useCache: Boolean,
        clearCache: Boolean
    )
}
