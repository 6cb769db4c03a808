/*
 * Decides whether to ask for notification permission by comparing the given time with the stored
 * time the request dialog was last shown.
 */
package jp.co.zenvera.android.bargain.usecase.launchdialog

import java.util.concurrent.TimeUnit

import jp.co.zenvera.android.bargain.preferences.LastNotificationPermissionDialogShown
import javax.inject.Inject

/**
 * 通知許可をリクエストが必要かどうか判定するUseCase
 * @param lastDialogShown 最後にリクエストダイアログを表示した日時
 */
class CheckNeedRequestNotificationPermissionUseCase @Inject constructor(
    private val lastDialogShown: LastNotificationPermissionDialogShown
) {
    private fun isShownWithinThirtyDays(currentTimeMillis: Long): Boolean {
        // Example: last shown at 0 and now 2,592,000,000 ms (exactly 30 days) gives a difference
        // that is not below the limit, so this is false and a request is allowed again; a stored
        // time later than now gives a negative difference and counts as within the window.
        return (currentTimeMillis - lastDialogShown.value) < TimeUnit.DAYS.toMillis(30L)
    }

    /**
     * ユーザーがまだ通知許可をしておらず、最後にリクエストダイアログを表示してから
     * 30日以上経過している場合に、通知許可のリクエストが必要と判断します。
     *
     * @param hasPermission ユーザーが通知許可をしているかどうか
     * @param currentTimeMillis 判定に用いる現在時刻(ms)
     * @return 通知許可のリクエストが必要かどうか
     */
    fun needsRequestPermission(
        hasPermission: Boolean,
        currentTimeMillis: Long = System.currentTimeMillis()
    ): Boolean {
        // 未許可かつ直近30日以内にダイアログを表示していない場合のみ true
        return !hasPermission && !isShownWithinThirtyDays(currentTimeMillis)
    }
}
