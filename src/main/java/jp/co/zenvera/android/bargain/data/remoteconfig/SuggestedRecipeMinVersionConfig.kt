/*
 * Reads the integer remote config key suggested_recipes_min_version, and falls back to 640001 when
 * there is no value.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig

import com.chibatching.remotekonfig.KonfigModel
import javax.inject.Inject

class SuggestedRecipeMinVersionConfig @Inject constructor() : KonfigModel {

    val suggestedRecipeMinVersion: Int by int("suggested_recipes_min_version", 640001)
}
