/*
 * Initializes the Criteo SDK with banner ad units sized to the current screen width. On Android P
 * and later it skips any process other than the main one. initializeIfNeeded relies on a flag that
 * is set only after init succeeds, so a CriteoInitException leaves the flag false and the next
 * call tries again.
 */
package jp.co.zenvera.android.bargain.ad

import android.app.Application
import android.os.Build
import com.criteo.publisher.Criteo
import com.criteo.publisher.CriteoInitException
import jp.co.zenvera.android.bargain.ad.setting.CriteoSetting
import jp.co.zenvera.android.common.extension.getScreenWidthDp
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class CriteoSettings @Inject constructor(private val application: Application) {

    companion object {

        val sdkVersion
            get() = Build.VERSION.SDK_INT
    }

    // 毎回インスタンスを生成させる
    fun createBuilder() = Criteo.Builder(application, "CRITEO_PUBLISHER_ID")

    private var initialized = false

    fun initialize() {
        // メインプロセス以外では初期化しない
        if (sdkVersion >= Build.VERSION_CODES.P) {
            // From API 28, Application.getProcessName() names the current process, and a mismatch
            // with the package name means a secondary process. Below P this check does not run, so
            // initialization proceeds in any process.
            if (application.packageName != Application.getProcessName()) {
                // in another process
                return
            }
        }

        try {
            // Ad unit sizes depend on the screen width in dp read at the moment of initialization.
            val appIds = CriteoSetting.createBannerAdUnits(application, application.getScreenWidthDp())
            createBuilder()
                .debugLogsEnabled(false)
                .adUnits(appIds)
                .init()
            // This line is reached only when init() returns without throwing.
            initialized = true
        } catch (ex: CriteoInitException) {
            Timber.d(ex)
        }
    }

    fun initializeIfNeeded() {
        if (initialized) return
        initialize()
    }
}
