/*
 * Parses the "browse_products_watch_item_groups" remote config JSON into a single definition
 * object on first access.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig

import com.chibatching.remotekonfig.KonfigModel
import jp.co.zenvera.android.bargain.data.entity.remoteconfig.BrowseProductsWatchItemGroupsDefinitionEntity
import kotlinx.serialization.json.Json
import timber.log.Timber
import javax.inject.Inject

class BrowseProductsWatchItemGroupsConfig @Inject constructor(
  private val json: Json
) : KonfigModel {
  private val logger = Timber.tag("BrowseProductsWatchItemGroupsConfig")
  private val rawConfig: String by string("browse_products_watch_item_groups", "")

  /**
   * There is no emptiness check, so the raw value always goes through the decoder. Any exception
   * is logged at debug level and cached as null.
   */
  val definition: BrowseProductsWatchItemGroupsDefinitionEntity? by lazy {
    try {
      json.decodeFromString(
        BrowseProductsWatchItemGroupsDefinitionEntity.serializer(),
        rawConfig
      )
    } catch (e: Exception) {
      logger.d(e)
      null
    }
  }
}
