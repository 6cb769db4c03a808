/*
 * Responds to remote config fetch results. After a successful fetch, it logs the target type the
 * manager now resolves for each AB test group. Fetch errors are ignored.
 */
package jp.co.zenvera.android.bargain.abtest.remoteconfig.listener

import jp.co.zenvera.android.bargain.abtest.ABTestManager
import jp.co.zenvera.android.bargain.data.remoteconfig.listener.RemoteKonfigFetchedListener
import jp.co.zenvera.android.bargain.log.log.ABTestStatusLog
import javax.inject.Inject

class ABTestRemoteKonfigFetchedListener @Inject constructor(private val abTestManager: ABTestManager) : RemoteKonfigFetchedListener {

    override suspend fun onFetched() {
        sendTestTypeLog()
    }

    override suspend fun onError() {}

    /**
     * 正しくRemoteKonfigから値が取得されているかデバッグログ
     */
    private suspend fun sendTestTypeLog() {
        // Any Throwable from the manager or the logger is caught here, so onFetched never fails
        // because of this logging.
        try {
            abTestManager.getABTestGroups().forEach {
                val groupName = it.name
                // The type is looked up by the group's name, so it reflects whatever config the
                // manager holds at this moment.
                val targetType = abTestManager.findTargetType(groupName)
                ABTestStatusLog.logTestingStatus(groupName, targetType)
            }
        } catch (e: Throwable) {
            // ログ送信の失敗は無視する
        }
    }
}
