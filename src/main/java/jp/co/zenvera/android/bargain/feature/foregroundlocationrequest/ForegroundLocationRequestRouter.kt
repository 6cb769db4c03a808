/*
 * Turns view-model actions into navigation by showing the foreground-location never-ask-again
 * message dialog on the dialog fragment's parent fragment manager.
 */
package jp.co.zenvera.android.bargain.feature.foregroundlocationrequest

import androidx.fragment.app.DialogFragment
import jp.co.zenvera.android.bargain.common.ui.dialogs.PermissionNeverAskAgainMessageDialog

class ForegroundLocationRequestRouter : ForegroundLocationRequestContract.Router {
    override fun dispatchAction(dialogFragment: DialogFragment, action: ForegroundLocationRequestContract.Router.Action) = when (action) {
        is ForegroundLocationRequestContract.Router.Action.ShowPermissionNeverAskAgainMessageDialog ->
            showNeverAskAgainDialog(dialogFragment)
    }

    private fun showNeverAskAgainDialog(dialogFragment: DialogFragment) {
        PermissionNeverAskAgainMessageDialog
            .newInstance(PermissionNeverAskAgainMessageDialog.PermissionType.LOCATION_FOREGROUND, "never_ask_again")
            .show(dialogFragment.parentFragmentManager, null)
    }
}
