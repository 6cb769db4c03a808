/*
 * Shows a Compose screen asking the user to allow notifications, and turns the view model's tap
 * and dismiss events into the system permission prompt and a route to the main screen. Tapping
 * next emits a tap event; on API 33 and above this launches the POST_NOTIFICATIONS request, and
 * below that it shows a toast. Grant, denial, back press, the toast path and the never-ask-again
 * dialog's dismissal all call viewModel.dismiss(). Its dismiss event routes to main with the
 * walkthrough flag taken from the launching intent.
 */
package jp.co.zenvera.android.bargain.notification.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.model.AppBuildConfig
import jp.co.zenvera.android.bargain.notification.R
import jp.co.zenvera.android.bargain.notification.RequestNotificationPermissionRouter
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class RequestNotificationPermissionActivity :
    Hilt_RequestNotificationPermissionActivity(),
    NotificationNeverAskAgainDialog.OnDismissListener{

    @Inject
    lateinit var appBuildConfig: AppBuildConfig

    @Inject
    lateinit var router: RequestNotificationPermissionRouter

    private val viewModel: RequestNotificationDialogViewModel by viewModels()

    /**
     * Registered as a property initializer so it exists before the activity is started, which the
     * Activity Result API requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        onPermissionResult(granted = isGranted)
    }

    /**
     * Read from the launching intent on each access; missing extras or a missing key give false.
     */
    private val withWalkThrough: Boolean
        get() = intent?.extras?.getBoolean(KEY_WITH_WALKTHROUGH) ?: false

    private val logger
        get() = Timber.tag("RequestNotificationDialogFragment")

    override fun onCreate(savedInstanceState: Bundle?) {
        val palette = ZenveraPalette
        // Status bar is fully transparent, and the navigation bar uses the palette's translucent
        // white for both the light and the dark scrim.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.auto(
                palette.whiteTranslucent.toArgb(),
                palette.whiteTranslucent.toArgb(),
            ),
        )
        super.onCreate(savedInstanceState)
        observeViewModel()
        // Back does not finish the activity directly; it goes through the same dismiss event as
        // every other path here.
        onBackPressedDispatcher.addCallback(this) {
            logger.d("close with cancel")
            viewModel.dismiss()
        }
        setContent {
            ZenveraTheme {
                RequestNotificationPermissionContent(
                    onClick = { viewModel.tapNext() },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }

    /**
     * Called by NotificationNeverAskAgainDialog when it closes, so leaving that dialog also routes
     * to main.
     */
    override fun onDismissed() {
        viewModel.dismiss()
    }

    private fun observeViewModel() = lifecycleScope.launch {
        // Both collectors run only while the activity is at least STARTED, are cancelled when it
        // stops, and are relaunched on the next start.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.nextTapEvents().collect {
                    logger.d("launch request permission dialog")
                    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU).
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        // Below API 33 this screen is only allowed on debug staging builds
                        check(appBuildConfig.isDebug && appBuildConfig.flavor == "staging") { "This screen only appears after tiramisu." }
                        // Reached only if the check above passes; on other builds check throws
                        // IllegalStateException before any toast.
                        showToastAndDismiss()
                    }
                }
            }
            launch {
                viewModel.dismissEvents().collect {
                    logger.d("dismiss dialog")
                    // The walkthrough flag is forwarded so the router can decide what follows the
                    // main screen.
                    router.route(
                        this@RequestNotificationPermissionActivity,
                        RequestNotificationPermissionRouter.Action.GoToMain(withWalkThrough),
                    )
                }
            }
        }
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            logger.d("granted notification permission")
            viewModel.dismiss()
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            logger.d("show permission never ask again")
            NotificationNeverAskAgainDialog
                .newInstance()
                .show(supportFragmentManager, null)
        } else {
            logger.d("denied notification permission")
            viewModel.dismiss()
        }
    }

    private fun showToastAndDismiss() {
        // The toast text comes from a string resource in the notification module.
        Toast.makeText(this, R.string.notificationTitleStringId, Toast.LENGTH_SHORT).show()
        viewModel.dismiss()
    }

    companion object {
        /**
         * Builds the launch intent; the flag stored here is read back through withWalkThrough.
         */
        fun newIntent(
            context: Context,
            withWalkThrough: Boolean,
        ) = Intent(context, RequestNotificationPermissionActivity::class.java).apply {
            putExtra(KEY_WITH_WALKTHROUGH, withWalkThrough)
        }

        private const val KEY_WITH_WALKTHROUGH = "args-key-with-walk-through"
    }
}
