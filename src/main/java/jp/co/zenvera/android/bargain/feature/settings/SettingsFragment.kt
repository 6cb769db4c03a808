/*
 * Shows the settings screen as Compose UI inside a fragment and sends every click from that screen
 * to an injected navigation provider, passing this fragment so the provider can navigate from it.
 * The fragment also watches the host activity's drawer, found by an injected view id, and keeps
 * drawerOpened in step with it. Opening the drawer sends a page view and refreshes user info
 * through the view model. Resuming the fragment refreshes again only while that flag is true.
 */
package jp.co.zenvera.android.bargain.feature.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.model.CurrentUser
import jp.co.zenvera.android.bargain.di.HomeMenuItemId
import jp.co.zenvera.android.bargain.model.myarea.MyArea
import jp.co.zenvera.android.bargain.feature.settings.ui.SettingsScreen
import jp.co.zenvera.android.bargain.feature.settings.ui.SettingsViewModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

/**
 * Hilt fills the injected fields before onCreateView runs, so the providers and drawer id are
 * ready when the content is built.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    @Inject
    lateinit var navigationProvider: SettingsNavigationProvider
    @Inject
    lateinit var debugOnlyNavigationProvider: DebugOnlySettingsNavigationProvider

    @JvmField @Inject @field:HomeMenuItemId var drawerLayoutId: Int = 0

    /**
     * True from onDrawerOpened until onDrawerClosed; it starts false in each new instance, so a
     * fragment resumed before the drawer has opened does not refresh.
     */
    var drawerOpened = false

    /**
     * Returns false; this screen's page view is instead sent by sendPageView when the drawer
     * opens.
     */
    override val isPvEnabled: Boolean get() = false

    /**
     * Scoped to this fragment, so the Compose screen and the drawer callbacks share one view model
     * that outlives configuration changes.
     */
    private val viewModel by viewModels<SettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ZenveraTheme {
                // Each callback is wrapped in remember, so the same lambda instance is reused
                // across recompositions until a key changes. Callbacks with arguments forward the
                // user, user id or nullable area from the screen unchanged.
                SettingsScreen(
                    viewModel = viewModel,
                    onClickArrowBack = remember(navigationProvider, this@SettingsFragment) { { navigationProvider.openAccountSettings(this@SettingsFragment) } },
                    onClickUserProfile = remember(navigationProvider, this@SettingsFragment) { { user: CurrentUser -> navigationProvider.openUserProfile(this@SettingsFragment, user) } },
                    onClickLogin = remember(navigationProvider, this@SettingsFragment) { { navigationProvider.openLogin(this@SettingsFragment) } },
                    onClickAccountSettings = remember(navigationProvider, this@SettingsFragment) { { userId: Long -> navigationProvider.switchUser(this@SettingsFragment, userId) } },
                    onClickSubscribeEdit = remember(navigationProvider, this@SettingsFragment) { { navigationProvider.openFavoriteShops(this@SettingsFragment) } },
                    onClickMyArea = remember(navigationProvider, this@SettingsFragment) { { myArea: MyArea? -> navigationProvider.openMyAreaSettings(this@SettingsFragment, myArea) } },
                    onClickNotificationSetting = remember(navigationProvider, this@SettingsFragment) { { navigationProvider.openNotificationSettings(this@SettingsFragment) } },
                    onClickShoppingMemoSetting = remember(navigationProvider, this@SettingsFragment) { { navigationProvider.openPurchaseHistory(this@SettingsFragment) } },
                    onClickVideoAutoPlaySetting = remember(navigationProvider, this@SettingsFragment) { { navigationProvider.openCouponList(this@SettingsFragment) } },
                    onClickAskedQuestions = remember(navigationProvider, this@SettingsFragment) { { navigationProvider.openFaq(this@SettingsFragment) } },
                    onClickSendSuggestion = remember(navigationProvider, this@SettingsFragment) { { navigationProvider.openContact(this@SettingsFragment) } },
                    onClickWriteReview = remember(navigationProvider, this@SettingsFragment) { { navigationProvider.openAppVersionInfo(this@SettingsFragment) } },
                    onClickTermsOfService = remember(navigationProvider, this@SettingsFragment) { { navigationProvider.openTerms(this@SettingsFragment) } },
                    onClickPrivacyPolicy = remember(navigationProvider, this@SettingsFragment) { { navigationProvider.openPrivacyPolicy(this@SettingsFragment) } },
                    onClickOssLicences = remember(navigationProvider, this@SettingsFragment) { { navigationProvider.openHelp(this@SettingsFragment) } },
                    onClickVersion = remember(this@SettingsFragment) { { debugOnlyNavigationProvider.navigateToDebugSettings(this@SettingsFragment) } },
                    onRebootRequired = remember(navigationProvider, this@SettingsFragment) { { navigationProvider.logout(this@SettingsFragment) } },
                )
            }
        }
    }

    /**
     * ドロワーで開いている場合は情報を再取得する
     */
    override fun onResume() {
        super.onResume()

        // While the drawer is closed, no refresh happens here; the next onDrawerOpened does it
        // instead.
        if (drawerOpened) {
            viewModel.refreshShopNowUserInfo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lookup uses the activity's views rather than this fragment's ComposeView because the
        // drawer belongs to the host layout.
        val drawerLayout = requireActivity().findViewById<DrawerLayout>(drawerLayoutId)
        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                // The flag is set first, so a resume while the drawer stays open also refreshes.
                drawerOpened = true

                sendPageView()
                viewModel.refreshShopNowUserInfo()
            }

            override fun onDrawerClosed(drawerView: View) {
                drawerOpened = false
            }
        })
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle; all its inputs come from injection.
         */
        fun newInstance() = SettingsFragment()
    }
}
