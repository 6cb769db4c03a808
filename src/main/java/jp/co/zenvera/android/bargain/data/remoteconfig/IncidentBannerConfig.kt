/*
 * Decodes the "incident_banner" remote config JSON into a banner with a title, link and emergency
 * flag, or null when the value is absent or invalid.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig

import com.chibatching.remotekonfig.KonfigModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IncidentBannerConfig @Inject constructor(
  private val json: Json,
) : KonfigModel {
  private val incidentBannerConfig: String by string("incident_banner", "")

  /**
   * Re-evaluated on each access. An empty config short-circuits before decoding, and a decode
   * error also yields null, so null covers both cases.
   */
  val incidentBanner: IncidentBanner?
    get() = incidentBannerConfig.takeIf { it.isNotEmpty() }?.let {
      try {
        json.decodeFromString(IncidentBanner.serializer(), it)
      } catch (exception: Exception) {
        null
      }
    }

  /**
   * The JSON keys "link_url" and "emergency" map to the renamed properties. None of the three
   * fields has a default, so each must be present to decode.
   */
  @Serializable
  data class IncidentBanner(
    val title: String,
    @SerialName("link_url") val linkUrl: String,
    @SerialName("emergency") val isEmergency: Boolean
  )
}
