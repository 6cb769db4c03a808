/*
 * Holds the high-resolution leaflet year-class threshold from remote config, defaulting to 2014.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig

import com.chibatching.remotekonfig.KonfigModel

object HighResolutionLeafletYearClassConfig : KonfigModel {
  val yearClass: Int by int("high_resolution_leaflet_year_class", 2014)
}
