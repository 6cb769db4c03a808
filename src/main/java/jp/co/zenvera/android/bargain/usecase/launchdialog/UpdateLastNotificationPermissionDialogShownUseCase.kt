/*
 * Stores when the notification permission dialog was shown, using the system clock by default;
 * CheckNeedRequestNotificationPermissionUseCase reads this value for its 30-day check.
 */
package jp.co.zenvera.android.bargain.usecase.launchdialog

import jp.co.zenvera.android.bargain.preferences.LastNotificationPermissionDialogShown
import javax.inject.Inject

/**
 * 通知許可リクエストダイアログの最終表示日時を更新するUseCase
 */
class UpdateLastNotificationPermissionDialogShownUseCase @Inject constructor(
    private val lastDialogShown: LastNotificationPermissionDialogShown
) {
    fun recordShown(currentTimeMillis: Long = System.currentTimeMillis()) {
        lastDialogShown.value = currentTimeMillis
    }
}
