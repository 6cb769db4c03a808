/*
 * Hosts the leaflet-compare register screen in Compose under the app theme and wires up its
 * callbacks. Both back actions close the Activity, and the request action opens a fixed external
 * form URL through the injected navigation provider. createIntent builds a plain launch intent
 * with no extras.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.LeafletCompareRegisterScreen
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme
import javax.inject.Inject

@AndroidEntryPoint
class LeafletCompareRegisterActivity : Hilt_LeafletCompareRegisterActivity() {

    companion object {

        // Leaf Activityの起動時にExtraは必要ない
        fun createIntent(context: Context): Intent {
            return Intent(context, LeafletCompareRegisterActivity::class.java)
        }
    }

    @Inject
    lateinit var navigationProvider: LeafletCompareRegisterNavigationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects navigationProvider during super.onCreate, so the lateinit field must not be
        // read before this call.
        super.onCreate(savedInstanceState)
        setContent {
            ZenveraTheme {
                LeafletCompareRegisterScreen(
                    onBackButtonClick = { finish() },
                    onNavigationIconClick = { finish() },
                    navigateToRequestLeafletCompare = {
                        with(navigationProvider) {
                            // openUrl is an extension member of the provider interface, so it can
                            // only be called inside with(navigationProvider), with the Activity as
                            // explicit receiver.
                            this@LeafletCompareRegisterActivity.openUrl(
                                url = "https://docs.google.com/forms/d/e/1FAIpQLScJJwNq40jt-iKJVMjrh0X5tntsC2yzLpyvQfcZJSG2m2p4Zg/viewform?usp=sf_link",
                            )
                        }
                    },
                )
            }
        }
    }
}
