package jp.co.zenvera.android.bargain.top

import jp.co.zenvera.android.bargain.model.incidentbanner.IncidentBanner

/**
 * A [Function1<IncidentBanner, Unit>] object to handle a event of incident banner in top page.
 *
 * @property listener the listener interface for TopContract.TopSectionClickListener.
 */
internal class IncidentBannerFunction(private val listener: TopContract.TopSectionClickListener) :
    Function1<IncidentBanner, Unit> {
    /**
     * Handles a click action on incident banner.
     *
     * @param banner the information of incident banner.
     */
    fun clickIncidentBanner(banner: IncidentBanner) {
        listener.onClickIncidentBanner(banner)
    }

    /**
     * Calls a click action on incident banner.
     *
     * @param banner the information of incident banner.
     */
    override fun invoke(banner: IncidentBanner) {
        // Lets this object serve as an (IncidentBanner) -> Unit callback; the banner passed in
        // reaches the listener unchanged.
        return clickIncidentBanner(banner)
    }
}
