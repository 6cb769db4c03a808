/*
 * Draws a settings form where the user edits a nickname, chooses an icon from a predefined set,
 * the camera or the gallery, and saves the result. ShopNowSettingScreen connects the form to
 * ShopNowSettingViewModel. It collects the view model's finish, intent and message flows,
 * registers three activity-result launchers, and turns every user action and every activity result
 * into a ShopNowSettingEvent passed to onEvent. ShopNowSettingContent keeps no state of its own:
 * it renders a ShopNowSettingState and reports input through callbacks, so edits show only after
 * the view model's state flow emits again.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.zenvera.android.bargain.feature.shopnowsetting.ui

import android.app.Activity.RESULT_OK
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Divider
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.common.ui.textfields.ClearFocusOnSoftwareKeyboardClosed
import jp.co.zenvera.android.bargain.feature.shopnowsetting.R
import jp.co.zenvera.android.bargain.feature.shopnowsetting.ui.components.IconSelectRow
import jp.co.zenvera.android.bargain.feature.shopnowsetting.ui.components.UpwardTriangle
import jp.co.zenvera.android.bargain.feature.shopnowsetting.ui.states.ShopNowSettingState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraSmallProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import jp.co.zenvera.android.common.extension.showToastById
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber
import jp.co.zenvera.android.bargain.common.res.R as CommonR

/**
 * Each LaunchedEffect below is keyed on the flow object itself, so collection restarts only if the
 * view model exposes a different flow instance, not on every recomposition.
 */
@Composable
internal fun ShopNowSettingScreen(
    onClickArrowBack: () -> Unit,
    viewModel: ShopNowSettingViewModel,
) {
    val context = LocalContext.current

    val finishFlow = viewModel.finishFlow
    // Every emission on finishFlow takes the same exit path as the back arrow, so both leave the
    // screen in the same way.
    LaunchedEffect(finishFlow) {
        viewModel.finishFlow.collectLatest {
            onClickArrowBack()
        }
    }

    // The camera result intent is never read: on RESULT_OK the event carries
    // viewModel.cacheFileUri as it stands when the result arrives. A cancelled or failed capture
    // sends no event.
    val launcherPhotoByCamera = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            viewModel.onEvent(ShopNowSettingEvent.OnSelectPhoto(viewModel.cacheFileUri))
        }
    }
    val launcherPhotoByGallery = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            // The gallery result's data URI is forwarded as the selected photo. If it is null,
            // only an error log is written and the state stays unchanged.
            activityResult.data?.data?.also {
                viewModel.onEvent(ShopNowSettingEvent.OnSelectPhoto(it))
            } ?: run {
                Timber.tag("ShopNowSettingScreen").e("uri should not be null.")
            }
        }
    }

    // This launcher runs intents that come from intentFlow, not from a user action. When it
    // succeeds, the whole result Intent is sent as OnCroppedPhoto. A result without data is
    // dropped silently.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            activityResult.data?.also {
                viewModel.onEvent(ShopNowSettingEvent.OnCroppedPhoto(it))
            }
        }
    }

    val intentFlow = viewModel.intentFlow
    LaunchedEffect(intentFlow) {
        // launcher.launch runs inside the effect's collector, so an intent emitted by the view
        // model starts an activity directly. This works only because the launcher is registered
        // above, before collection starts.
        viewModel.intentFlow.collectLatest {
            launcher.launch(it)
        }
    }

    val messageFlow = viewModel.messageFlow
    LaunchedEffect(messageFlow) {
        viewModel.messageFlow.collectLatest {
            // Each value on messageFlow is passed to showToastById and shown as a toast with the
            // screen's context.
            context.showToastById(it)
        }
    }

    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(R.string.shop_now_setting_title),
                navigationIcon = onClickArrowBack
            )
        },
    ) { padding ->
        val shopNow = viewModel.state.collectAsState()
        // initial = false keeps the save button disabled until validFlow emits its first value.
        val enabledSaveButton =
            viewModel.validFlow.collectAsState(initial = false)
        // The progress indicator is drawn alongside the content, not in place of it, so the form
        // stays composed while loading.value is true.
        if (viewModel.loading.value) {
            ZenveraSmallProgress(null, ZenveraProgressState.Loading)
        }
        // The nickname, icon and save callbacks each map to exactly one event. The two photo
        // callbacks first ask the view model for an intent, then start the matching launcher,
        // whose result comes back through the handlers above.
        ShopNowSettingContent(
            modifier = Modifier.padding(padding),
            state = shopNow.value,
            saving = enabledSaveButton.value,
            onNicknameChange = { s ->
                viewModel.onEvent(ShopNowSettingEvent.OnInputNickname(s))
            },
            onPickPhoto = {
                launcherPhotoByGallery.launch(viewModel.createPickPhotoIntent())
            },
            onTakePhoto = {
                launcherPhotoByCamera.launch(viewModel.createCameraIntent())
            },
            onSelectIcon = { position ->
                viewModel.onEvent(ShopNowSettingEvent.OnSelectPredefinedIcon(position))
            },
            onSave = {
                viewModel.onEvent(ShopNowSettingEvent.OnClickSave)
            },
        )
    }

}

/**
 * The layout runs from top to bottom: a surface block holding the icon-and-nickname row, a pointer
 * and the icon picker, then the remaining-character counter, the save button and a note. Every
 * change is reported upward, and nothing is kept locally.
 */
@Composable
internal fun ShopNowSettingContent(
    state: ShopNowSettingState,
    saving: Boolean,
    onNicknameChange: (String) -> Unit,
    onTakePhoto: () -> Unit,
    onPickPhoto: () -> Unit,
    onSelectIcon: (Int) -> Unit,
    onSave: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val view = LocalView.current
    val focusManager = LocalFocusManager.current
    Column(modifier = modifier) {
        Spacer(modifier = Modifier.height(42.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ZenveraPalette.surface)
        ) {
            HorizontalDivider(thickness = 1.dp, color = ZenveraColor.divider)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(modifier = Modifier.width(16.dp))
                Box(
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .size(32.dp)
                ) {
                    val iconResId = state.iconResId
                    // A non-null iconUrl takes priority and is loaded asynchronously, clipped to a
                    // circle. Otherwise iconResId is drawn as a local resource cropped to fill the
                    // 32dp box, so it must be a valid drawable whenever iconUrl is null.
                    if (state.iconUrl != null) {
                        AsyncImage(
                            model = state.iconUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(ZenveraColor.imageBackground)
                                .fillMaxSize(),
                        )
                    } else {
                        Image(
                            painter = painterResource(iconResId),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                Column {
                    Spacer(modifier = Modifier.height(2.dp))
                    // The field is controlled. It always shows state.nickname, treating null as
                    // empty, and each keystroke only goes to onNicknameChange, so typing appears
                    // once the view model updates its state. The decorationBox adds no placeholder
                    // or border.
                    BasicTextField(
                        value = state.nickname ?: "",
                        onValueChange = onNicknameChange,
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = ZenveraTypography.inputText,
                        singleLine = true,
                        cursorBrush = SolidColor(ZenveraColor.textCursor),
                        decorationBox = { innerTextField -> innerTextField() },
                    )
                }
                ClearFocusOnSoftwareKeyboardClosed(view, focusManager)
            }
            Divider(thickness = 1.dp, color = ZenveraColor.divider)
            // The Box stacks the pointer and the icon row. Offsetting the pointer by -10dp, equal
            // to its height, lifts it fully above the Box's top edge. Its 22dp start padding plus
            // half its 20dp width puts its tip at 32dp, which is the centre of the 32dp icon box
            // that starts 16dp in.
            Box {
                // Small pointer drawn over the divider above the icon row
                UpwardTriangle(
                    Modifier
                        .padding(start = 22.dp)
                        .height(10.dp)
                        .width(20.dp)
                        .offset(y = (-10).dp)
                )
                // The icon list comes from ShopNowSettingViewModel's companion rather than from
                // state, so the same choices are shown whatever the current state is.
                IconSelectRow(
                    ShopNowSettingViewModel.predefinedIconResIds,
                    onTakePhoto,
                    onPickPhoto,
                    onSelectIcon,
                )
            }
            Divider(thickness = 1.dp, color = ZenveraColor.divider)
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The remaining count is 10 minus the nickname's length in UTF-16 characters, with null
        // counted as empty. For example, "abc" shows 7.
        Text(
            text = stringResource(
                R.string.shop_now_setting_nickname_remaining_count,
                10 - (state.nickname ?: "").length
            ),
            modifier = Modifier
                .padding(end = 12.dp)
                .align(Alignment.End),
            style = ZenveraTypography.counterText.copy(color = ZenveraColor.subText),
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The flag named saving comes from validFlow, and here it only decides whether the button
        // is enabled. A tap sends OnClickSave.
        ZenveraPrimaryButton(
            stringResource(CommonR.string.save),
            onSave,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            enabled = saving,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.shop_now_setting_note),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            style = ZenveraTypography.noteText.copy(color = ZenveraColor.subText),
        )
    }
}
