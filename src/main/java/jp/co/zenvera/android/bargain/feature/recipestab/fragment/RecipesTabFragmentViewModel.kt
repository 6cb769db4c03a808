/*
 * Keeps the recipes tab's screen state: whether it sits in the main menu, whether this build meets
 * the AI planner's minimum version, and two Compose flags for the update dialog and the coach
 * mark. The UI sends RecipeTabEvent values to onEvent, which flips those flags, and composables
 * read them through read-only State views.
 */
package jp.co.zenvera.android.bargain.feature.recipestab.fragment

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewHeaderProvider
import jp.co.zenvera.android.bargain.di.VersionCode
import jp.co.zenvera.android.bargain.preferences.CoachMarksState
import jp.co.zenvera.android.bargain.usecase.aiplanner.minversion.GetAiPlannerMinSupportVersionUseCase
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class RecipesTabFragmentViewModel @Inject constructor(
    webViewHeaderProvider: WebViewHeaderProvider,
    savedStateHandle: SavedStateHandle,
    getAiPlannerMinSupportVersionUseCase: GetAiPlannerMinSupportVersionUseCase,
    @VersionCode private val versionCode: Int,
) : ZenveraWebViewViewModel(webViewHeaderProvider) {
    /**
     * Never changes, so isCustomHeaderEnabled always reports true to the base web view model.
     */
    private val isBackEnabled: Boolean = true

    /**
     * Read from the saved state; a missing key yields false.
     */
    val isInMainMenu = savedStateHandle.get<Boolean>("is_in_main_menu") ?: false

    // true when this app version is at or above the AI planner's minimum supported version
    val supportedVersionFlow: Flow<Boolean> = getAiPlannerMinSupportVersionUseCase.getMinSupportVersion()
        .map { minVersion ->
            minVersion <= versionCode
        }

    /**
     * Starts hidden; only the unsupported-version FAB event shows it, and dismissing the dialog
     * hides it again.
     */
    private val _unsupportedDialogState = mutableStateOf(false)
    val unsupportedDialogState: State<Boolean> = _unsupportedDialogState

    /**
     * Starts visible only if the coach mark was not already shown; a tap hides it for this view
     * model's lifetime, and nothing here writes back to CoachMarksState.
     */
    private val _coachMarkVisibleState = mutableStateOf(!CoachMarksState.alreadyShownMyRecipeButtonCoachMark)
    val coachMarkVisibleState: State<Boolean> = _coachMarkVisibleState

    override val isCustomHeaderEnabled: Boolean
        get() = isBackEnabled

    fun onEvent(event: RecipeTabEvent) {
        when (event) {
            RecipeTabEvent.OnClickAiPlannerFabOnUnsupportedVersion -> _unsupportedDialogState.value = true
            RecipeTabEvent.OnDismissUpdateEncourageDialog -> _unsupportedDialogState.value = false
            RecipeTabEvent.OnTapMyRecipeButtonCoachMark -> _coachMarkVisibleState.value = false
        }
    }
}
