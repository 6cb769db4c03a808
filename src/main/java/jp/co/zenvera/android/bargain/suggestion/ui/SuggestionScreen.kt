/*
 * A feedback form screen built in Compose: SuggestionScreen gathers the SuggestionViewModel flows
 * into state and passes them to the stateless SuggestionContent, which sends each user action back
 * as a SuggestionEvent through viewModel.onEvent. Nothing is drawn inside the scaffold until the
 * suggestion type flow has emitted a non-null value. A progress indicator, an inquiry confirmation
 * dialog or a completion dialog can appear next to the form, chosen by the view model's sending,
 * dialog and completion flags. Message resource IDs from the view model are shown as toasts for as
 * long as the screen stays composed.
 */
package jp.co.zenvera.android.bargain.suggestion.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.common.ui.card.supportannouncement.SupportAnnouncementCard
import jp.co.zenvera.android.bargain.common.ui.textfields.ClearFocusOnSoftwareKeyboardClosed
import jp.co.zenvera.android.bargain.model.supportannouncement.SupportAnnouncement
import jp.co.zenvera.android.bargain.suggestion.SuggestionType
import jp.co.zenvera.android.bargain.suggestion.ui.components.dialogs.ConfirmDoInquiryDialog
import jp.co.zenvera.android.bargain.suggestion.ui.components.dropdownmenus.ShopSelectDropDownMenu
import jp.co.zenvera.android.bargain.suggestion.ui.components.dropdownmenus.SuggestionTypeSelectDropDown
import jp.co.zenvera.android.bargain.suggestion.ui.sections.MailSuggestionSection
import jp.co.zenvera.android.bargain.suggestion.ui.states.ShopSelectMenuItemState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.forminput.textfield.ZenveraTextFieldDefaults
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraSmallProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import jp.co.zenvera.android.common.extension.showToastById
import kotlinx.coroutines.flow.collectLatest

/**
 * Stateless form layout: it only renders what it is given and hands every change back through
 * callbacks, so validation and state live with the caller. Which sections appear depends on type
 * and selectedShop, so switching the type in the dropdown rebuilds the visible fields on the next
 * recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SuggestionContent(
    announcement: SupportAnnouncement?,
    type: SuggestionType,
    selectedShop: ShopSelectMenuItemState?,
    shopMenuItems: List<ShopSelectMenuItemState>,
    shopName: String,
    suggestionText: String,
    isSubmitEnabled: Boolean,
    onSelectSuggestionType: (SuggestionType) -> Unit,
    onSelectShop: (ShopSelectMenuItemState) -> Unit,
    onInputShopName: (String) -> Unit,
    onInputSuggestion: (String) -> Unit,
    onClickSend: () -> Unit,
    onClickAskedQuestions: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // The card is drawn only for a non-null announcement, and the 16dp spacer below stays even
        // when there is no card.
        announcement?.let {
            SupportAnnouncementCard(
                supportAnnouncement = it,
                modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp),
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        SuggestionTypeSelectDropDown(
            selectedSuggestionType = type,
            onSelectSuggestionType = onSelectSuggestionType,
            modifier = Modifier
                .background(ZenveraPalette.white),
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The shop picker exists only for shop feedback, so a shop selection has no visible
        // control under any other type.
        if (type == SuggestionType.FEEDBACK_FOR_SHOP) {
            ShopSelectDropDownMenu(
                shop = selectedShop,
                items = shopMenuItems,
                onSelectShop = onSelectShop,
                modifier = Modifier
                    .background(ZenveraPalette.white),
            )
            Spacer(
                modifier = Modifier
                    .height(12.dp),
            )
        }
        // Both checks are needed: a selectedShop of Other left over from earlier does not show the
        // name field once the type changes away from shop feedback. The field is single line and
        // its IME action is Done.
        if (type == SuggestionType.FEEDBACK_FOR_SHOP && (selectedShop is ShopSelectMenuItemState.Other)) {
            TextField(
                modifier = Modifier.fillMaxWidth(),
                value = shopName,
                onValueChange = onInputShopName,
                textStyle = ZenveraTypography.body,
                placeholder = {
                    Text(
                        text = stringResource(id = jp.co.zenvera.android.bargain.common.res.R.string.Q),
                        style = ZenveraTypography.body
                            .copy(color = ZenveraColor.error),
                    )
                },
                colors = ZenveraTextFieldDefaults.colors().copy(
                    focusedContainerColor = ZenveraPalette.white,
                    unfocusedContainerColor = ZenveraPalette.white,
                    disabledContainerColor = ZenveraPalette.white,
                    errorContainerColor = ZenveraPalette.white,
                ),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                ),
                maxLines = 1,
            )
            Spacer(
                modifier = Modifier
                    .height(12.dp),
            )
        }
        // The body field has a fixed 140dp height and no maxLines, so longer text scrolls inside
        // the field instead of growing the column. Its placeholder comes from type.hintResId, so
        // the hint changes with the selected type.
        TextField(
            modifier = Modifier
                .height(140.dp)
                .fillMaxWidth(),
            value = suggestionText,
            onValueChange = onInputSuggestion,
            textStyle = ZenveraTypography.body,
            placeholder = {
                Text(
                    text = stringResource(id = type.hintResId),
                    style = ZenveraTypography.body
                        .copy(color = ZenveraColor.error),
                )
            },
            colors = ZenveraTextFieldDefaults.colors().copy(
                focusedContainerColor = ZenveraPalette.white,
                unfocusedContainerColor = ZenveraPalette.white,
                disabledContainerColor = ZenveraPalette.white,
                errorContainerColor = ZenveraPalette.white,
            ),
        )
        Spacer(
            modifier = Modifier
                .height(32.dp),
        )
        // The enabled state is taken as given from isSubmitEnabled. This layout does not check the
        // text or the shop itself.
        ZenveraPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            text = stringResource(id = jp.co.zenvera.android.bargain.common.res.R.string.u),
            enabled = isSubmitEnabled,
            onClick = onClickSend,
        )
        Spacer(
            modifier = Modifier
                .height(12.dp),
        )
        // This footer, with the warning caption, divider and mail section, is drawn only when
        // type.isUnselectedOrServiceFeedback holds. The mail section's click is routed to
        // onClickAskedQuestions, which the screen maps to a view model event.
        if (type.isUnselectedOrServiceFeedback) {
            Text(
                modifier = Modifier.padding(horizontal = 12.dp),
                text = stringResource(id = jp.co.zenvera.android.bargain.suggestion.R.string.c),
                style = ZenveraTypography.caption.copy(color = ZenveraColor.warning),
            )
            Spacer(
                modifier = Modifier
                    .height(24.dp),
            )
            Divider(
                color = ZenveraColor.info,
            )
            Spacer(
                modifier = Modifier
                    .height(24.dp),
            )
            MailSuggestionSection(
                onClickReplyRequired = onClickAskedQuestions,
            )
        }
    }
}

/**
 * Stateful entry point: it gets the view model from Hilt by default, turns its flows into Compose
 * state and places the form below a pinned top app bar. Navigation is left to the caller's
 * callbacks, and the view model is told about each dialog action through onEvent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuggestionScreen(
    onClickArrowBack: () -> Unit,
    onFinish: () -> Unit,
    onClickAskedQuestions: () -> Unit,
    onDoInquiryConfirmed: () -> Unit,
    viewModel: SuggestionViewModel = hiltViewModel(),
) {
    // The scroll behavior is linked to the Scaffold through nestedScroll, so the top app bar gets
    // the nested scroll events from the vertically scrolling content.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(id = jp.co.zenvera.android.bargain.common.res.R.string.O),
                navigationIcon = onClickArrowBack,
                scrollBehavior = scrollBehavior,
            )
        },
    ) { innerPadding ->
        val context = LocalContext.current
        val view = LocalView.current
        val focusManager = LocalFocusManager.current
        // The values passed to collectAsState are used only until each flow first emits. Because
        // type starts as null, the first frames show nothing below the app bar.
        val announcement by viewModel.supportAnnouncement.collectAsState(null)
        val type by viewModel.suggestionTypeFlow.collectAsState(null)
        val selectedShop by viewModel.selectedShopFlow.collectAsState(null)
        // The list may hold nulls; they are dropped with filterNotNull when it is passed to
        // SuggestionContent.
        val shopMenuItems by viewModel.shopMenuItemsFlow.collectAsState(listOf())
        val shopName by viewModel.shopNameFlow.collectAsState("")
        val suggestionText by viewModel.suggestionTextFlow.collectAsState("")
        // Submit starts disabled until sendable emits.
        val isSubmitEnabled by viewModel.sendable.collectAsState(false)

        // Shows each message resource emitted by the view model as a toast.
        LaunchedEffect(Unit) {
            // Keyed on Unit, the collector starts once when this part enters composition and is
            // not restarted on recomposition. It is cancelled when the part leaves composition.
            viewModel.messages.collectLatest {
                context.showToastById(messageId = it)
            }
        }

        ClearFocusOnSoftwareKeyboardClosed(view, focusManager)
        // With a null type, the overlays and the form are both skipped. Inside this block, it is
        // the non-null SuggestionType.
        type?.let {
            // Branches are checked in order and only the first true one is drawn. For example, if
            // isSending and isSendCompleted are both true, only the progress indicator appears.
            // The form below is composed in every case.
            when {
                viewModel.isSending.value -> {
                    ZenveraSmallProgress(null, ZenveraProgressState.Loading)
                }

                // Each dialog button first calls the navigation callback from the caller and then
                // notifies the view model, so the view model learns of the action after navigation
                // has been requested.
                viewModel.isInquiryDialogVisible.value -> {
                    ConfirmDoInquiryDialog(
                        onClickAskedQuestions = {
                            onClickAskedQuestions()
                            viewModel.onEvent(SuggestionEvent.OnClickAskedQuestions)
                        },
                        onDismiss = { viewModel.onEvent(SuggestionEvent.OnDismissInquiryDialog) },
                        onConfirm = {
                            onDoInquiryConfirmed()
                            viewModel.onEvent(SuggestionEvent.OnConfirmDoInquiry)
                        },
                    )
                }

                // Confirm and dismiss both call onFinish, so every way out of the completion
                // dialog leaves the screen. Title and message come from the current type's
                // dialogTitleResId and dialogMessageResId.
                viewModel.isSendCompleted.value -> {
                    ZenveraSystemDialog(
                        text = stringResource(id = it.dialogMessageResId),
                        confirmButtonText = stringResource(id = jp.co.zenvera.android.bargain.common.res.R.string.s),
                        onConfirm = onFinish,
                        onDismiss = onFinish,
                        title = stringResource(id = it.dialogTitleResId),
                    )
                }
            }
            // Inside these callbacks, it refers to each lambda's own parameter and not to the
            // outer type. The form's onClickAskedQuestions sends OnClickInquiryHere to the view
            // model and does not call the screen's onClickAskedQuestions parameter, which only the
            // inquiry dialog uses. Both paddings are applied before verticalScroll, so the insets
            // stay outside the scrolling area.
            SuggestionContent(
                announcement = announcement,
                type = it,
                selectedShop = selectedShop,
                shopMenuItems = shopMenuItems.filterNotNull(),
                shopName = shopName,
                suggestionText = suggestionText,
                isSubmitEnabled = isSubmitEnabled,
                onSelectSuggestionType = {
                    viewModel.onEvent(SuggestionEvent.OnSelectSuggestionType(it))
                },
                onSelectShop = {
                    viewModel.onEvent(SuggestionEvent.OnSelectShop(it))
                },
                onInputShopName = {
                    viewModel.onEvent(SuggestionEvent.OnInputShopName(it))
                },
                onInputSuggestion = {
                    viewModel.onEvent(SuggestionEvent.OnInputSuggestion(it))
                },
                onClickSend = {
                    viewModel.onEvent(SuggestionEvent.OnClickSend)
                },
                onClickAskedQuestions = {
                    viewModel.onEvent(SuggestionEvent.OnClickInquiryHere)
                },
                modifier = Modifier
                    .systemBarsPadding()
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState()),
            )
        }
    }
}
