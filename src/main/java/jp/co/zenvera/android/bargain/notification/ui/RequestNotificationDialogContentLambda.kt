package jp.co.zenvera.android.bargain.notification.ui

import androidx.compose.runtime.Composable

/**
 * requestPermission is a no-op here, so invoking it does nothing.
 */
val requestNotificationDialogContentLambda = @Composable {
    RequestNotificationPermissionContent(onClick = {})
}
