/*
 * Shows the main screen's prompts for each DialogRouter action as a tagged DialogFragment, a
 * separate permission activity or a Firebase In-App Messaging trigger event. The DialogTag names
 * double as fragment tags. canShowDialogs uses them to allow gated prompts only while the activity
 * is task root and no tagged dialog is attached. showDialogIfAllowed applies that gate, while
 * showDialogIfAlive skips it and registers removal of all tagged dialogs on resume. Both refuse a
 * destroyed or finishing activity.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.router

import androidx.fragment.app.DialogFragment
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import jp.co.zenvera.android.bargain.core.android.common.dialog.SimpleConfirmDialog
import jp.co.zenvera.android.bargain.core.android.feature.base.BaseActivity
import jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.BGLocationPermissionRequesterActivity
import jp.co.zenvera.android.bargain.feature.foregroundlocationrequest.ForegroundLocationRequestDialogFragment
import jp.co.zenvera.android.bargain.legacy.ui.main.MainContract
import jp.co.zenvera.android.bargain.notification.ui.RequestNotificationPermissionActivity
import jp.co.zenvera.android.bargain.popuppromotion.dialog.PopupPromotionDialog
import jp.co.zenvera.android.bargain.ui.R
import javax.inject.Inject

internal class MainDialogRouter @Inject constructor(
    private val firebaseInAppMessaging: FirebaseInAppMessaging
) : MainContract.DialogRouter {

    /**
     * Declared as a BaseActivity extension, so each branch passes the receiver activity to its
     * helper; the in-app message branch needs none.
     */
    override fun BaseActivity.showDialog(action: MainContract.DialogRouter.Action) {
        when (action) {
            is MainContract.DialogRouter.Action.ShowShouldUpdateDialog -> {
                showShouldUpdateDialog(this)
            }

            is MainContract.DialogRouter.Action.ShowForegroundLocationRequestDialog -> {
                showForegroundLocationRequest(this)
            }

            is MainContract.DialogRouter.Action.ShowBackgroundLocationRequestDialog -> {
                showBackgroundLocationRequest(this)
            }

            is MainContract.DialogRouter.Action.ShowLoginEncourageDialog -> {
                showLoginEncourageDialog(this)
            }

            is MainContract.DialogRouter.Action.ShowLogoutDialog -> {
                showLogoutDialog(this)
            }

            is MainContract.DialogRouter.Action.ShowPopupPromotion -> {
                showPopupPromotion(this, action)
            }

            is MainContract.DialogRouter.Action.ShowInAppMessageDialog -> {
                showInAppMessage(type = action.type)
            }

            is MainContract.DialogRouter.Action.ShowNotificationRequestDialog -> {
                showNotificationRequest(this, action.fromWalkThrough)
            }

            // MainActivity shows the recommend list in its own bottom sheet.
            is MainContract.DialogRouter.Action.ShowRecommendList -> Unit
        }
    }

    // region ダイアログ表示判定系処理

    private fun canShowDialogs(activity: BaseActivity): Boolean {
        if (activity.isTaskRoot.not()) return false
        // Every DialogTag entry is checked, whether or not this class shows it, so any one
        // attached tagged fragment blocks all gated prompts.
        return DialogTag.entries.map { activity.supportFragmentManager.findFragmentByTag(it.name) }.all { it == null }
    }

    private fun clearDialogsOnResume(activity: BaseActivity) {
        // The removal is deferred through the activity's doOnResume hook, so a dialog shown here
        // is cleared by a later resume, not immediately.
        activity.doOnResume { removeDialogFragments(this) }
    }

    private fun removeDialogFragments(activity: BaseActivity) {
        val fragmentManager = activity.supportFragmentManager
        // All tagged fragments are removed in one transaction; with none found, the empty
        // transaction is still committed.
        fragmentManager.beginTransaction().apply {
            DialogTag.entries.map {
                fragmentManager.findFragmentByTag(it.name)
            }.filterNotNull().forEach { fragment ->
                remove(fragment)
            }
        }.commit()

        // Runs the commit at once, so a following canShowDialogs call already sees the fragments
        // gone.
        fragmentManager.executePendingTransactions()
    }

    private fun showDialogIfAlive(dialog: DialogFragment, activity: BaseActivity, tag: DialogTag) {
        if (activity.isDestroyed || activity.isFinishing) return
        clearDialogsOnResume(activity)
        dialog.show(activity.supportFragmentManager, tag.name)
    }

    // endregion

    // region 位置情報系

    private fun showBackgroundLocationRequest(activity: BaseActivity) {
        if (canShowDialogs(activity).not()) return
        // This opens an activity rather than a dialog, so it adds no tagged fragment and never
        // blocks later gated prompts.
        activity.startActivity(BGLocationPermissionRequesterActivity.createIntent(activity))
    }

    private fun showForegroundLocationRequest(activity: BaseActivity) {
        showDialogIfAllowed(
            dialog = ForegroundLocationRequestDialogFragment(),
            activity = activity,
            tag = DialogTag.FOREGROUND_LOCATION_REQUEST
        )
    }

    private fun showDialogIfAllowed(dialog: DialogFragment, activity: BaseActivity, tag: DialogTag) {
        if (!canShowDialogs(activity)) return
        if (activity.isDestroyed || activity.isFinishing) return
        // Shown under the tag's name so that canShowDialogs and removeDialogFragments can find it
        // later.
        dialog.show(activity.supportFragmentManager, tag.name)
    }

    // endregion

    // region アプリ内メッセージ系

    private fun showInAppMessage(type: String) {
        // Firebase In-App Messaging displays whatever campaign is set up for this event name; the
        // gate is not checked.
        firebaseInAppMessaging.triggerEvent(type)
    }

    // endregion

    // region ログイン促進系

    private fun showLoginEncourageDialog(activity: BaseActivity) {
        // Skipped while another tagged dialog is attached; requestCode 2 keeps its result apart
        // from the update dialog's 1 and the logout dialog's 3.
        showDialogIfAllowed(
            dialog = SimpleConfirmDialog.newInstance(
                title = activity.getString(R.string.j0),
                message = activity.getString(R.string.k0),
                requestCode = 2,
                cancel = -1,
                uncancellable = true
            ),
            activity = activity,
            tag = DialogTag.LOGIN_ENCOURAGE
        )
    }

    // endregion

    // region　ログアウト処理系

    private fun showLogoutDialog(activity: BaseActivity) {
        // Goes through showDialogIfAlive, so the logout confirmation shows even when the gate
        // would block, for example in a non-root task.
        showDialogIfAlive(
            dialog = SimpleConfirmDialog.newInstance(
                title = activity.getString(R.string.l0),
                message = activity.getString(R.string.m0),
                requestCode = 3,
                cancel = -1,
                uncancellable = true
            ), activity = activity,
            tag = DialogTag.LOGOUT
        )
    }

    // endregion

    // region 通知リクエスト

    private fun showNotificationRequest(activity: BaseActivity, fromWalkThrough: Boolean) {
        // From the walkthrough the permission screen replaces this activity without the gate;
        // otherwise the gate applies and this activity stays open.
        return if (fromWalkThrough) {
            activity.startActivity(RequestNotificationPermissionActivity.newIntent(activity, true))
            activity.finish()
        } else {
            if (canShowDialogs(activity).not()) return
            activity.startActivity(RequestNotificationPermissionActivity.newIntent(activity, false))
        }
    }

    // endregion

    // region ポップアッププロモーション

    private fun showPopupPromotion(activity: BaseActivity, action: MainContract.DialogRouter.Action.ShowPopupPromotion) {
        showDialogIfAllowed(
            dialog = PopupPromotionDialog.newInstance(action.content),
            activity = activity,
            tag = DialogTag.POPUP_PROMOTION
        )
    }

    // endregion

    // region　アプリアップデート処理系

    private fun showShouldUpdateDialog(activity: BaseActivity) {
        // Shown without the gate like logout; unlike the other confirm dialogs, it sets an
        // explicit ok label and a cancel string resource.
        showDialogIfAlive(
            dialog = SimpleConfirmDialog.newInstance(
                title = activity.getString(R.string.Y),
                message = activity.getString(R.string.Z),
                requestCode = 1,
                ok = jp.co.zenvera.android.bargain.common.res.R.string.i1,
                cancel = R.string.X
            ),
            activity = activity,
            tag = DialogTag.SHOULD_UPDATE
        )
    }

    // endregion

    private enum class DialogTag {
        /**
         * Entry names are the fragment tags, so renaming an entry changes every lookup in
         * canShowDialogs and removeDialogFragments.
         */
        SHOULD_UPDATE,
        REVIEW_INDUCTION,
        LOGIN_ENCOURAGE,
        LOGOUT,
        FOREGROUND_LOCATION_REQUEST,
        POPUP_PROMOTION
    }
}
