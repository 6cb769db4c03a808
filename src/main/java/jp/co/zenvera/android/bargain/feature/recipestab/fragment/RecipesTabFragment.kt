/*
 * Shows the recipes web page inside a Compose screen, with an AI planner floating button, an
 * update dialog and a one-time coach mark drawn on top. The web view client is built lazily from a
 * link handler, and its page start, finish and error callbacks go straight to the view model. That
 * view model holds all screen state: whether the app version is supported, whether the dialog or
 * coach mark is visible, and whether the fragment sits in the main menu. When it does, a
 * back-press callback is added on every resume and removed on every pause, so it only acts while
 * the fragment is in the foreground.
 */
package jp.co.zenvera.android.bargain.feature.recipestab.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider
import jp.co.zenvera.android.bargain.feature.recipestab.R
import jp.co.zenvera.android.bargain.feature.recipestab.RecipesTabLinkHandler
import jp.co.zenvera.android.bargain.feature.recipestab.RecipesTabWebViewClient
import jp.co.zenvera.android.bargain.feature.recipestab.fragment.components.MyRecipeButtonCoachMark
import jp.co.zenvera.android.bargain.log.log.AiPlannerLog
import jp.co.zenvera.android.bargain.preferences.CoachMarksState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class RecipesTabFragment : Hilt_RecipesTabFragment() {

    companion object {

        /**
         * Both defaults are stored as well: a null URL is saved under "passed_url" as null, and
         * false is saved under "is_in_main_menu".
         */
        fun newInstance(passedUrl: String?=null, isInMainMenu: Boolean=false): RecipesTabFragment {
            return RecipesTabFragment().apply {
                arguments = Bundle().apply {
                    putString("passed_url", passedUrl)
                    putBoolean("is_in_main_menu", isInMainMenu)
                }
            }
        }
    }

    /**
     * This base URL serves two purposes: it is the prefix of the recipes page URL, and its host
     * becomes the new-tab host when the fragment is in the main menu.
     */
    @Inject
    lateinit var zenveraWebViewBaseUrl: String

    /**
     * The "recipesTab" qualifier picks which injected provider this fragment uses for the external
     * browser and for going home.
     */
    @Inject
    @field:Named("recipesTab")
    lateinit var navigationProvider: WebViewNavigationProvider

    /**
     * The callback is kept so onPause can remove it. It stays null unless onResume ran while the
     * fragment was in the main menu.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    private val viewModel by viewModels<RecipesTabFragmentViewModel>()

    /**
     * This is lazy because requireActivity throws before the fragment is attached. The anonymous
     * subclass sends openUrl to the external browser, and does nothing when the activity is
     * already gone.
     */
    private val openSpecificPageViewModel: RecipesTabLinkHandler by lazy {
        object : RecipesTabLinkHandler(
            activity = requireActivity(),
            navigationProvider = navigationProvider
        ) {
            override fun openUrl(url: String) {
                activity?.let { with(navigationProvider) { it.openExternalBrowser(url) } }
            }
        }
    }
    /**
     * This is lazy so the same client is reused on every recomposition. It needs the view model's
     * main-menu flag, which decides whether a new-tab host is passed at all.
     */
    private val webViewClient: RecipesTabWebViewClient by lazy {
        RecipesTabWebViewClient(
            viewModel = openSpecificPageViewModel,
            newTabHost = if (viewModel.isInMainMenu) {
                // The host is taken from the parsed base URL, so its scheme and path are dropped.
                // Outside the main menu, null is passed instead.
                Uri.parse(zenveraWebViewBaseUrl).host
            } else null,
            onPageStarted = viewModel::onPageStarted,
            onPageFinished = viewModel::onPageFinished,
            onReceivedError = viewModel::onReceivedError,
        )
    }

    @Inject
    lateinit var recipesTabFragmentNavigationProvider: RecipesTabFragmentNavigationProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is torn down together with the fragment's view tree, not when the
            // ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ZenveraTheme {
                    // The button starts at a null initial value, so it stays hidden until
                    // supportedVersionFlow emits its first value.
                    Scaffold(
                        floatingActionButton = {
                            val isSupportedVersion: Boolean? by viewModel.supportedVersionFlow.collectAsState(initial = null)
                            isSupportedVersion?.let { isSupported ->

                                FloatingActionButton(
                                    onClick = {
                                        if (isSupported) {
                                            // A supported version opens the second screen, and the
                                            // tap is also logged.
                                            with(recipesTabFragmentNavigationProvider) { this@RecipesTabFragment.showRecipesTabFragmentSecond() }
                                            // ログ収集
                                            AiPlannerLog.clickChatPlanner()
                                        } else { // アップデートの誘導
                                            // An unsupported version does not navigate. The tap is
                                            // handed to the view model as an event instead.
                                            viewModel.onEvent(event = RecipeTabEvent.OnClickAiPlannerFabOnUnsupportedVersion)
                                        }
                                    },
                                    modifier = Modifier.padding(bottom = 56.dp),
                                    shape = CircleShape,
                                ) {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_ai_planner),
                                        contentDescription = "",
                                    )
                                }
                            }
                        }
                    ) { paddingValues ->
                        if (viewModel.unsupportedDialogState.value) {
                            // The update dialog takes priority: while it is visible, the coach
                            // mark branch is not composed.
                            ZenveraSystemDialog(
                                title = stringResource(R.string.update_encourage_dialog_title),
                                text = stringResource(CommonR.string.update_encourage_dialog_message),
                                onDismiss = {
                                    // 閉じる
                                    viewModel.onEvent(event = RecipeTabEvent.OnDismissUpdateEncourageDialog)
                                },
                                onConfirm = {
                                    with(recipesTabFragmentNavigationProvider) { this@RecipesTabFragment.showRecipesTabFragmentFirst() }
                                },
                                dismissButtonText = stringResource(CommonR.string.update_encourage_dialog_cancel),
                                confirmButtonText = stringResource(CommonR.string.update_encourage_dialog_ok)
                            )
                        } else if (viewModel.coachMarkVisibleState.value) {
                            // Keying the effect on Unit makes it run once each time this branch
                            // enters the composition, not on every recomposition.
                            LaunchedEffect(Unit) {
                                CoachMarksState.alreadyShownMyRecipeButtonCoachMark = true
                            }
                            // コーチマークを表示
                            MyRecipeButtonCoachMark(
                                onTap = {
                                    viewModel.onEvent(event = RecipeTabEvent.OnTapMyRecipeButtonCoachMark)
                                }
                            )
                        }


                        // The screen is drawn in both cases, whether or not the dialog or coach
                        // mark is showing. The extra 56dp of bottom padding matches the button's
                        // own bottom offset.
                        RecipesTabScreen(
                            viewModel = viewModel,
                            url = "$zenveraWebViewBaseUrl/recipes",
                            client = webViewClient,
                            modifier = Modifier
                                .padding(paddingValues)
                                .padding(bottom = 56.dp),
                            onClickMyRecipe = {
                                // マイレシピページに遷移
                                with(recipesTabFragmentNavigationProvider) { this@RecipesTabFragment.showRecipesTabFragmentThird() }
                            },
                            onClickRetry = viewModel::onClickRetry
                        )
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The callback was added without a lifecycle owner, so it has to be removed here by hand.
        // Otherwise back presses would keep opening home after the fragment is paused.
        backPressedCallback?.remove()
    }

    override fun onResume() {
        // ホーム画面に存在する場合のみバックのイベントを取得する
        if (viewModel.isInMainMenu) {
            // The callback is registered before super.onResume. Each resume registers a new one,
            // replacing the reference to the one removed in onPause.
            backPressedCallback =
                activity?.onBackPressedDispatcher?.addCallback {
                    // Back opens the home screen through the navigation provider, and does nothing
                    // if the activity is no longer attached.
                    activity?.let { with(navigationProvider) { it.openHome() } }
                }
        }
        super.onResume()
    }


}
