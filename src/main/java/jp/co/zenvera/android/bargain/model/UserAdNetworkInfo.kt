/*
 * Holds top-page ad network info for the video, header, middle and bottom slots, each nullable.
 */
package jp.co.zenvera.android.bargain.model

class UserAdNetworkInfo(
    val topPageAdNetworkInfo: TopPageAdNetworkInfo
) {

    class TopPageAdNetworkInfo(
        val video: AdNetworkInfo?,
        val header: AdNetworkInfo?,
        val middle: AdNetworkInfo?,
        val bottom: AdNetworkInfo?
    )
}
