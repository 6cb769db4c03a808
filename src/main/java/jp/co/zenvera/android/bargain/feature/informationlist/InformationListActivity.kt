/*
 * Hosts the information list screen and routes each tap through an injected
 * InformationListNavigationProvider. onCreate configures edge-to-edge bars, logs creation and
 * composes the list inside the theme. It passes three callbacks: close, open an update and open a
 * notification. A notification picks its route from its destination type, and only Text
 * destinations go through openInformation. resultLauncher lets a screen opened from here close
 * this list as well.
 */
package jp.co.zenvera.android.bargain.feature.informationlist

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.graphics.toArgb
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.extension.logOnCreate
import jp.co.zenvera.android.bargain.feature.informationlist.ui.InformationListScreen
import jp.co.zenvera.android.bargain.model.information.Information
import jp.co.zenvera.android.bargain.model.information.InformationDestination
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class InformationListActivity : Hilt_InformationListActivity() {

    /**
     * Read only inside tap callbacks, after injection has filled it; reading a lateinit property
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigationProvider: InformationListNavigationProvider

    /**
     * Registering in a property initializer happens before the activity starts, which the Activity
     * Result API requires.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // Result code 1 from the opened screen closes the list as well
        if (result.resultCode == 1) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Status bar colours are transparent in both light and dark modes; the navigation bar uses
        // the translucent white palette colour for both.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT
            ),
            navigationBarStyle = SystemBarStyle.auto(
                ZenveraPalette.whiteTranslucent.toArgb(),
                ZenveraPalette.whiteTranslucent.toArgb()
            )
        )
        super.onCreate(savedInstanceState)
        logOnCreate()
        setContent {
            ZenveraTheme {
                InformationListScreen(
                    { finish() },
                    {
                        // The provider's functions are extensions on InformationListActivity. with
                        // brings them into scope, and this activity supplies the receiver.
                        with(navigationProvider) {
                            openInformation(Information.Update(it, true))
                        }
                    },
                    { information ->
                        with(navigationProvider) {
                            // Web and Garapon open their url directly. Text notifications are
                            // wrapped with the same true flag that updates use.
                            when (val destination = information.destination) {
                                is InformationDestination.Web -> {
                                    openWebPage(destination.url)
                                }
                                is InformationDestination.Garapon -> {
                                    openGarapon(destination.url)
                                }
                                is InformationDestination.Text -> {
                                    openInformation(Information.Notification(information, true))
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    companion object {
        fun createIntent(
            context: Context
        ): Intent {
            // The intent carries no extras, so the list needs no input.
            return Intent(context, InformationListActivity::class.java)
        }
    }
}
