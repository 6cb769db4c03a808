/*
 * Remote config flag should_update, read as a boolean that defaults to false.
 */
package jp.co.zenvera.android.bargain.update.remoteconfig

import com.chibatching.remotekonfig.KonfigModel

object InAppUpdateConfig : KonfigModel {
    val shouldUpdate by boolean("should_update", false)
}
