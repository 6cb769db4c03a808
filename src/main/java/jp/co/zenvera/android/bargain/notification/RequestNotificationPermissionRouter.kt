/*
 * Declares the exit route from the notification-permission screen; its only action, GoToMain,
 * records whether the walkthrough led there.
 */
package jp.co.zenvera.android.bargain.notification

import android.app.Activity

interface RequestNotificationPermissionRouter {
    sealed interface Action {
        data class GoToMain(val fromWalkThrough: Boolean) : Action
    }

    fun route(activity: Activity, action: Action)
}
