package jp.co.zenvera.android.bargain.ad.initializer

import android.content.Context
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import jp.co.zenvera.android.bargain.ad.R
import timber.log.Timber

/**
 * Starts the Pangle SDK with the app id from resources and the launcher icon passed in. Debug
 * logging and multi-process support are turned off. The outcome is only written to a debug log.
 */
object PangleAdInitializer {

    /**
     * Timber.tag applies to the next log call only, so a freshly tagged logger is created right
     * before each message.
     */
    private fun createLogger() = Timber.tag(PangleAdInitializer::class.simpleName.toString())

    /**
     * Pangleの初期化
     */
    fun initialize(icLauncherRes: Int, context: Context) {
        val appId: String = context.getString(R.string.pangle_app_id)
        val config = PAGConfig.Builder().appId(appId)
            .appIcon(icLauncherRes) // アプリアイコンを指定
            .debugLog(false) // デバッグログを有効にするかどうか
            .supportMultiProcess(false) // マルチプロセスのサポート
            .build()

        PAGSdk.init(context, config, object : PAGSdk.PAGInitCallback {
            // The failure code and message are not included in the log line.
            override fun fail(code: Int, msg: String) {
                createLogger().d("pangle sdk init fail")
            }

            override fun success() {
                createLogger().d("pangle sdk init success")
            }
        })
    }
}
