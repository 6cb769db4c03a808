/*
 * Shows a screen of five notification toggles with a top bar whose navigation icon runs
 * onClickArrowBack. On each composition it reads the view model's current state and shows a
 * loading screen, the toggle list, or an error view whose retry calls getSettings. Each toggle
 * shows one field of the loaded settings and sends its own update type to onSettingChange. While
 * isUpdating is true, every toggle is disabled.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.zenvera.android.bargain.notificationsettings.othernotifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.utils.SendScreenImp
import jp.co.zenvera.android.bargain.feature.notificationsettings.R
import jp.co.zenvera.android.bargain.notificationsettings.NotificationSettingsRoute
import jp.co.zenvera.android.bargain.notificationsettings.NotificationSettingsState
import jp.co.zenvera.android.bargain.notificationsettings.NotificationSettingsViewModel
import jp.co.zenvera.android.bargain.notificationsettings.components.SwitchListItem
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.usecase.notificationsettings.NotificationSettingsUpdateInfo

/**
 * プッシュ通知設定画面
 *
 */
@Composable
fun OtherNotificationsScreen(viewModel: NotificationSettingsViewModel, onClickArrowBack: () -> Unit) {
    SendScreenImp("OtherNotificationsScreen")
    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(id = NotificationSettingsRoute.OtherNotificationSettingsScreen.titleRes),
                navigationIcon = onClickArrowBack
            )
        }
    ) { contentPadding ->
        when (val currentState = viewModel.state.value) {
            is NotificationSettingsState.Loading -> {
                ZenveraLoadingScreen()
            }
            is NotificationSettingsState.ShowSettings -> {
                // The when check narrows currentState to ShowSettings, so the content receives
                // typed settings; the scaffold padding keeps the content clear of the top bar.
                OtherNotificationContent(Modifier.padding(contentPadding), viewModel, currentState)
            }
            is NotificationSettingsState.Error -> {
                // Retry only calls getSettings; whatever state that produces next is shown by this
                // same when block.
                ErrorView(currentState.errorState, onClickRetry = { viewModel.getSettings() }, modifier = Modifier.padding(contentPadding))
            }
        }
    }
}

/**
 * Lays out the five switches in a fixed order, each showing one settings field. The switches are
 * controlled: each one shows only state.settings and never stores its own value, so a tap changes
 * nothing on screen until the view model publishes new state.
 */
@Composable
private fun OtherNotificationContent(modifier: Modifier, viewModel: NotificationSettingsViewModel, state: NotificationSettingsState.ShowSettings) {
    // Background is chained after the padding, so the white fill covers only the padded content
    // area and not the area behind the top bar.
    Column(modifier = modifier.background(ZenveraPalette.white)) {
        // Example: switching this off while shopAnnounce is true calls
        // onSettingChange(ChangShopAnnounceSetting(false)); the switch still shows true until the
        // state's shopAnnounce changes.
        SwitchListItem(
            title = stringResource(id = R.string.shop_announce_setting_title),
            description = stringResource(id = R.string.shop_announce_setting_caption),
            checked = state.settings.shopAnnounce,
            enabled = !state.isUpdating,
            onCheckedChanged = { viewModel.onSettingChange(NotificationSettingsUpdateInfo.ChangShopAnnounceSetting(it)) }
        )

        // Same pattern as above, bound to shopPromotion and sent as ChangeShopPromotionSetting.
        SwitchListItem(
            title = stringResource(id = R.string.shop_promotion_setting_title),
            description = stringResource(id = R.string.shop_promotion_setting_caption),
            checked = state.settings.shopPromotion,
            enabled = !state.isUpdating,
            onCheckedChanged = { viewModel.onSettingChange(NotificationSettingsUpdateInfo.ChangeShopPromotionSetting(it)) }
        )

        SwitchListItem(
            title = stringResource(id = R.string.zenvera_news_setting_title),
            description = stringResource(id = R.string.zenvera_news_setting_caption),
            checked = state.settings.zenveraNews,
            enabled = !state.isUpdating,
            onCheckedChanged = { viewModel.onSettingChange(NotificationSettingsUpdateInfo.ChangeZenveraNewsSetting(it)) }
        )

        SwitchListItem(
            title = stringResource(id = R.string.information_setting_title),
            description = stringResource(id = R.string.information_setting_caption),
            checked = state.settings.information,
            enabled = !state.isUpdating,
            onCheckedChanged = { viewModel.onSettingChange(NotificationSettingsUpdateInfo.ChangeInformationSetting(it)) }
        )

        // Like every switch here, this one is disabled while isUpdating is true, so it cannot send
        // another change until the update finishes.
        SwitchListItem(
            title = stringResource(id = R.string.location_setting_title),
            description = stringResource(id = R.string.location_setting_caption),
            checked = state.settings.location,
            enabled = !state.isUpdating,
            onCheckedChanged = { viewModel.onSettingChange(NotificationSettingsUpdateInfo.ChangeLocationSetting(it)) }
        )
    }
}
