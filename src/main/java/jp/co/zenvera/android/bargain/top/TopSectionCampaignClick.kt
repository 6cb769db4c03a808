/*
 * Forwards each clicked URL unchanged to the listener's onClickBannerUrl.
 */
package jp.co.zenvera.android.bargain.top

internal class TopSectionCampaignClick(
    private val receiver: TopContract.TopSectionClickListener
) : (String) -> Unit by { url -> receiver.onClickBannerUrl(url) }
