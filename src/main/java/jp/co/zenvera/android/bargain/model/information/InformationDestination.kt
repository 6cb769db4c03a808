/*
 * Models where a notice leads: a web URL, a Garapon URL, or inline text with an optional URL;
 * every variant is parcelable so it can travel inside a notice.
 */
package jp.co.zenvera.android.bargain.model.information

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * お知らせの遷移先情報
 *
 * お知らせの遷移先となるurlを扱う
 */
sealed class InformationDestination : Parcelable {
    @Parcelize
    data class Web(val url: String) : InformationDestination()

    @Parcelize
    data class Garapon(val url: String) : InformationDestination()

    @Parcelize
    data class Text(val body: String, val url: String?) : InformationDestination()
}
