/*
 * Forwards each clicked banner URL unchanged to the listener's onClickLinkUrl.
 */
package jp.co.zenvera.android.bargain.top

internal class TopSectionTieUpAdClick(
  private val receiver: TopContract.TopSectionClickListener
) : (String) -> Unit by { bannerUrl -> receiver.onClickLinkUrl(bannerUrl) }
