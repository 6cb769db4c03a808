package jp.co.zenvera.android.bargain.notification.ui

import androidx.compose.runtime.Composable

/**
 * onClick is a no-op here, so tapping the button does nothing.
 */
val noOpRequestNotificationPermissionContent = @Composable {
    RequestNotificationPermissionContent(onClick = {})
}
