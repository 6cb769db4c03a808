package jp.co.zenvera.android.bargain.ad.manager

import jp.co.zenvera.android.bargain.ad.viewmodel.headerbidding.Aps
import jp.co.zenvera.android.bargain.data.model.adnetwork.aps.ApsAdCache

/**
 * Amazon Publisher Services 広告プリフェッチャ
 */
interface ApsAdPrefetcher {

    /**
     * Returns null when no cached ad applies, including when aps is null.
     */
    fun getApsAd(aps: Aps?): ApsAdCache?

    /**
     * TOP_HEADER の APS 広告を先読みし、結果をキャッシュに保存する
     */
    fun prefetch()

}
