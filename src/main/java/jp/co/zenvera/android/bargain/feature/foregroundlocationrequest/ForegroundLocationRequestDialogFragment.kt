/*
 * Shows a Compose dialog that asks for foreground location permission and routes each outcome. A
 * grant logs through the view model and dismisses the dialog. A denial cancels it, and every
 * cancel reports a refusal through onCancel. A never-ask-again result makes the view model post an
 * action, which this fragment observes and hands to the router to open a message dialog. That
 * dialog's result comes back through a fragment result listener under the same request key and
 * ends in a grant or a cancel.
 */
package jp.co.zenvera.android.bargain.feature.foregroundlocationrequest

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel
import jp.co.zenvera.android.bargain.locationsetting.util.registerForegroundLocationPermissionRequest
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.common.extension.dpToPx

@AndroidEntryPoint
class ForegroundLocationRequestDialogFragment : Hilt_ForegroundLocationRequestDialogFragment(), ForegroundLocationRequestContract.Router {
    private val router = ForegroundLocationRequestRouter()
    private val viewModel: ForegroundLocationRequestContract.ViewModel by viewModels<ForegroundLocationRequestViewModel>()

    @Inject
    lateinit var runtimePermissionLevel: LocationRuntimePermissionLevel

    /**
     * A denial cancels rather than dismisses, so that onCancel runs and the refusal is reported.
     */
    private val permissionRequestLauncher =
        registerForegroundLocationPermissionRequest(
            onPermitted = ::onPermitted,
            onDenied = ::cancelDialog,
            onNeverAskAgain = { viewModel.onPermissionRequestClicked() }
        )

    override fun onCancel(dialog: DialogInterface) {
        // This runs before super on every cancel path: back press, touch outside, denial, or
        // returning from settings with permission still denied.
        viewModel.onNextClicked()
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).also { dialog ->
            ComposeView(requireContext()).also { container ->
                container.setContent {
                    ZenveraTheme {
                        DialogContent(
                            requestLocationPermission = permissionRequestLauncher::launchRequest
                        )
                    }
                }
            }.also(dialog::setContentView)
            dialog.window?.also { window ->
                window.setLayout(resources.displayMetrics.widthPixels - requireContext().dpToPx(16) * 2, WRAP_CONTENT)
                window.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.location_request_background))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Adding the observer this late still delivers ON_CREATE to the view model, because a
        // lifecycle replays the events up to its current state to a new observer.
        lifecycle.addObserver(viewModel)
        registerResultListener()

        observeActions()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * [ForegroundLocationRequestContract.Router.Action]の処理を行う
     */
    override fun dispatchAction(dialogFragment: DialogFragment, action: ForegroundLocationRequestContract.Router.Action) {
        router.dispatchAction(dialogFragment, action)
    }

    /**
     * [ForegroundLocationRequestContract.Router.Action]の処理を行う
     */
    private fun observeActions() {
        viewModel.actions.observe(this) { action -> action?.let { dispatchAction(this, it) } }
    }

    private fun registerResultListener() {
        // This key must equal the literal the router passes to the message dialog, or that
        // dialog's result never reaches this listener.
        parentFragmentManager.setFragmentResultListener(REQUEST_KEY_NEVER_ASK_AGAIN, this) { requestKey, bundle ->
            when (requestKey) {
                REQUEST_KEY_NEVER_ASK_AGAIN -> {
                    val resultKey = bundle.getInt(RESULT_KEY)
                    // The permission is treated as granted only when the dialog reports RESULT_OK
                    // and a location permission is actually held now; any other combination
                    // cancels.
                    if (resultKey == Activity.RESULT_OK &&
                        runtimePermissionLevel.hasAnyLocationPermission()
                    ) {
                        //アプリ設定から戻ってきて許可後の場合
                        onPermitted()
                    } else {
                        //アプリ設定から戻ってきて拒否のままの場合
                        cancelDialog()
                    }
                }
            }
        }
    }

    private fun onPermitted() {
        // Dismissing, unlike cancelling, skips onCancel, so a grant is never reported as a
        // refusal.
        viewModel.onPermissionResult()
        dismiss()
    }

    private fun cancelDialog() {
        dialog?.cancel()
    }

    companion object {
        private const val REQUEST_KEY_NEVER_ASK_AGAIN = "never_ask_again"
        private const val RESULT_KEY = "result_key"
    }
}
