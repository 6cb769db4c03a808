/*
 * Initializes the FiveAd SDK with the app id from string resources. It returns early if the SDK
 * reports that it is already initialized.
 */
package jp.co.zenvera.android.bargain.ad.initializer

import android.content.Context
import com.five_corp.ad.FiveAd
import com.five_corp.ad.FiveAdConfig
import jp.co.zenvera.android.bargain.ad.R

object FiveAdInitializer {

    /**
     * FiveAdの初期化
     * @param context Context
     */
    fun initialize(context: Context) {
        if (FiveAd.isInitialized()) return
        FiveAd.initialize(context, FiveAdConfig(context.getString(R.string.five_ad_app_id)))
    }
}
