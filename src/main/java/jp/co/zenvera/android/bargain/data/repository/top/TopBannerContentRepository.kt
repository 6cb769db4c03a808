package jp.co.zenvera.android.bargain.data.repository.top

import jp.co.zenvera.android.bargain.model.incidentbanner.IncidentBanner

/**
 * A null result from getBanner means there is no banner to display.
 */
interface TopBannerContentRepository {

    /**
     * 障害情報を取得します。
     *
     * @return 取得可能時は [IncidentBanner] の値、取得不能時は null
     */
    fun getBanner(): IncidentBanner?
}
