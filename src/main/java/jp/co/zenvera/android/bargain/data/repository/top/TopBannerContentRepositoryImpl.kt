/*
 * Turns the remote-config incident banner into the app's IncidentBanner model, copying title, link
 * URL and emergency flag; returns null when the config holds no banner.
 */
package jp.co.zenvera.android.bargain.data.repository.top

import jp.co.zenvera.android.bargain.data.remoteconfig.IncidentBannerConfig
import jp.co.zenvera.android.bargain.model.incidentbanner.IncidentBanner
import javax.inject.Inject

class TopBannerContentRepositoryImpl @Inject constructor(
    private val incidentBannerConfig: IncidentBannerConfig
) : TopBannerContentRepository {

    override fun getBanner(): IncidentBanner? {
        return incidentBannerConfig.incidentBanner?.let {
            IncidentBanner(it.title, it.linkUrl, it.isEmergency)
        }
    }
}
