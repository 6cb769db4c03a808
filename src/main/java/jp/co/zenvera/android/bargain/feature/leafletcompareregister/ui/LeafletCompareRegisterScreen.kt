/*
 * Builds the watch item registration screen from the view model's flows and sends each user action
 * back as a LeafletCompareRegisterEvent through model.onEvent. Four collected values drive it:
 * uiState picks the body content, searchQuery fills the text field, hasUnsavedChanges gates both
 * back paths and the register button, and selectedCount fills the button label. The screen closes
 * in two ways: directly through the navigation callbacks, or when the view model emits on
 * finishEventFlow. The dialog or coach mark is composed after the Scaffold and is chosen from
 * dialogStateView, so at most one of them is shown at a time.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.R
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components.LeafletCompareDescribeCoachMark
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components.dialog.UnsavedChangesConfirmDialog
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components.dialog.WatchItemLimitExceedingDialog
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.contents.LeafletCompareRegisterShowSearchResultContent
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.contents.LeafletCompareRegisterShowWatchCategoriesContent
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states.DialogAndCoachMarkState
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorView
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraProgress
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraProgressSize
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar

/**
 * Watch item registration: search field, categories or search result, a register button with the
 * selected count, and the dialogs and coach mark the view model asks for. Leaving with unsaved
 * changes asks first.
 */
@Composable
fun LeafletCompareRegisterScreen(
    onBackButtonClick: () -> Unit,
    onNavigationIconClick: () -> Unit,
    navigateToRequestLeafletCompare: () -> Unit,
    model: LeafletCompareRegisterViewModel = hiltViewModel(),
) {
    // uiState and searchQueryFlow are collected without an initial value, which collectAsState
    // only allows for a StateFlow, so the view model has to expose both as StateFlows.
    val state by model.uiState.collectAsState()
    val searchQuery by model.searchQueryFlow.collectAsState()
    // These two flows need initial values. Until they first emit, back presses leave at once and
    // the register button stays disabled with a count of 0.
    val hasUnsavedChanges by model.hasUnsavedChangesFlow.collectAsState(initial = false)
    val selectedCount by model.selectedCountFlow.collectAsState(initial = 0)

    // Keyed on Unit, this collector starts once and runs while the screen is composed. Each
    // emission on finishEventFlow leaves through onBackButtonClick, which lets the view model
    // close the screen itself.
    LaunchedEffect(Unit) {
        model.finishEventFlow.collect { onBackButtonClick() }
    }
    // With unsaved changes, the system back press only sends OnBackWithUnsavedChanges and does not
    // leave. Without them, it leaves through onBackButtonClick.
    BackHandler {
        if (hasUnsavedChanges) model.onEvent(LeafletCompareRegisterEvent.OnBackWithUnsavedChanges) else onBackButtonClick()
    }

    // The app bar's back arrow follows the same rule, except that it leaves through
    // onNavigationIconClick, so the caller can treat the two exits differently.
    Scaffold(
        topBar = {
            ZenveraAppBar(
                title = stringResource(R.string.registerString1),
                onBackClick = {
                    if (hasUnsavedChanges) model.onEvent(LeafletCompareRegisterEvent.OnBackWithUnsavedChanges) else onNavigationIconClick()
                },
            )
        },
    ) { paddings ->
        Box(modifier = Modifier.padding(paddings).fillMaxSize()) {
            // The Column holds only the text field and the body. The register button and the
            // progress indicator are siblings inside the Box and are aligned over the Column, so
            // they take no space in it.
            Column {
                // Each keystroke goes to the view model as OnInputSearchText. The field shows
                // searchQuery, so its text only changes once the view model updates that flow.
                OutlinedTextField(
                    value = searchQuery,
                    onValueChange = { model.onEvent(LeafletCompareRegisterEvent.OnInputSearchText(it)) },
                    enabled = state.enableTextField,
                    placeholder = { Text(stringResource(R.string.registerString2)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                )
                // Binding `current` smart-casts the state, so each branch can read its own fields.
                // Each click sends the negated flag as the wanted new value: an unselected item
                // sends OnClickWatchItem(id, true), and a collapsed category sends
                // OnClickWatchCategory(id, true).
                when (val current = state) {
                    is LeafletCompareRegisterState.Loading -> ZenveraLoadingScreen()
                    is LeafletCompareRegisterState.Error -> ErrorView(
                        state = current.errorState,
                        onClickRetry = { model.onEvent(LeafletCompareRegisterEvent.OnRetry) },
                    )
                    is LeafletCompareRegisterState.ShowWatchCategories -> LeafletCompareRegisterShowWatchCategoriesContent(
                        isRegularItemsExpanded = model.isRegularItemsExpanded.value,
                        regularWatchItemStates = current.regularWatchItemStates,
                        watchCategories = current.watchCategoryStates,
                        onClickRegularProductTitle = {
                            model.onEvent(LeafletCompareRegisterEvent.OnClickRegularProductTitle(!model.isRegularItemsExpanded.value))
                        },
                        onClickWatchCategory = {
                            model.onEvent(LeafletCompareRegisterEvent.OnClickWatchCategory(it.watchCategory.id, !it.isExpanded))
                        },
                        onClickWatchItem = {
                            model.onEvent(LeafletCompareRegisterEvent.OnClickWatchItem(it.watchItem.id, !it.isSelected))
                        },
                        onClickRequestProduct = navigateToRequestLeafletCompare,
                    )
                    is LeafletCompareRegisterState.ShowSearchResult -> LeafletCompareRegisterShowSearchResultContent(
                        watchItemStates = current.searchResult,
                        onClickWatchItem = {
                            model.onEvent(LeafletCompareRegisterEvent.OnClickWatchItem(it.watchItem.id, !it.isSelected))
                        },
                    )
                }
            }
            // The string resource receives selectedCount as its format argument, for example 3.
            // The button is enabled only while there are unsaved changes.
            ZenveraPrimaryButton(
                text = stringResource(R.string.registerString3, selectedCount),
                onClick = { model.onEvent(LeafletCompareRegisterEvent.OnClickRegister) },
                enabled = hasUnsavedChanges,
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(12.dp),
            )
            // registerProgress is read with .value during composition, so the overlay appears
            // whenever it is non-null, and that value is passed on as the progress state.
            model.registerProgress.value?.let {
                ZenveraProgress(
                    progressText = null,
                    size = ZenveraProgressSize.SIZE_80,
                    state = it,
                    modifier = Modifier.align(Alignment.Center),
                    isMinContraint = true,
                )
            }
        }
    }

    // In the confirm dialog, "close without changes" leaves directly through onBackButtonClick
    // without sending any event. Confirm and dismiss go to the view model as events.
    when (model.dialogStateView.value) {
        DialogAndCoachMarkState.None -> Unit
        DialogAndCoachMarkState.ShowDescribeCoachMark -> LeafletCompareDescribeCoachMark(
            onTap = { model.onEvent(LeafletCompareRegisterEvent.OnDismissDescribeCoachMark) },
        )
        DialogAndCoachMarkState.ShowUnsavedChangesConfirmDialog -> UnsavedChangesConfirmDialog(
            onConfirm = { model.onEvent(LeafletCompareRegisterEvent.OnSaveUnsavedChangesInConfirmDialog) },
            onClickCloseWithoutChanges = onBackButtonClick,
            onDismiss = { model.onEvent(LeafletCompareRegisterEvent.OnDismissUnsavedChangesConfirmDialog) },
        )
        DialogAndCoachMarkState.ShowWatchItemLimitExceedingDialog -> WatchItemLimitExceedingDialog(
            onDismissRequest = { model.onEvent(LeafletCompareRegisterEvent.OnDismissWatchItemLimitExceedingDialog) },
        )
    }
}
