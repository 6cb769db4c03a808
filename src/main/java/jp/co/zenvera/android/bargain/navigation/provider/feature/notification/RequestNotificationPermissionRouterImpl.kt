/*
 * Closes the notification-permission screen. For GoToMain it first starts MainActivity's
 * walkthrough intent when the action came from the walkthrough, and otherwise it launches nothing.
 */
package jp.co.zenvera.android.bargain.navigation.provider.feature.notification

import android.app.Activity
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.notification.RequestNotificationPermissionRouter

class RequestNotificationPermissionRouterImpl : RequestNotificationPermissionRouter {
    override fun route(
        activity: Activity,
        action: RequestNotificationPermissionRouter.Action,
    ) {
        when (action) {
            is RequestNotificationPermissionRouter.Action.GoToMain -> {
                if (action.fromWalkThrough) {
                    activity.startActivity(MainActivity.newWalkThroughIntent(activity))
                }
            }
        }

        // This runs after every action, so when fromWalkThrough is false the screen simply closes
        // and the user returns to what lies below it in the task.
        activity.finish()
    }
}
