/*
 * Forwards each clicked shop id unchanged to the listener's onClickTomorrowLeaflet.
 */
package jp.co.zenvera.android.bargain.top

internal class TopSectionTomorrowLeafletClick(
  private val receiver: TopContract.TopSectionClickListener
) : (Long) -> Unit by { shopId -> receiver.onClickTomorrowLeaflet(shopId) }
