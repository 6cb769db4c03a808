package jp.co.zenvera.android.bargain.data.remoteconfig

import com.chibatching.remotekonfig.KonfigModel
import com.chibatching.remotekonfig.b

class SuggestedRecipeMinVersionConfig : KonfigModel {

    val suggestedRecipeMinVersion: Int by b("suggested_recipes_min_version", 640001)
}
