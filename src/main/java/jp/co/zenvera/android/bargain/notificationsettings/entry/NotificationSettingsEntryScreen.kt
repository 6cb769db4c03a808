/*
 * Renders the notification settings entry screen by reading the view model's current state and
 * showing one of three views: a loading screen, an error view with retry, or the settings list. In
 * the settings list, the time-of-day switches and weekday checkboxes each send one
 * NotificationSettingsUpdateInfo value to the view model's onSettingChange. All of these controls
 * are disabled while the state's isUpdating flag is set. The coupon and other-notification rows
 * hold no state and only forward clicks to the navigation callbacks supplied by the caller.
 */
package jp.co.zenvera.android.bargain.notificationsettings.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.utils.SendScreenImp
import jp.co.zenvera.android.bargain.data.model.enabledDayOfWeeks
import jp.co.zenvera.android.bargain.data.model.evening
import jp.co.zenvera.android.bargain.data.model.morning
import jp.co.zenvera.android.bargain.data.model.night
import jp.co.zenvera.android.bargain.feature.notificationsettings.R
import jp.co.zenvera.android.bargain.notificationsettings.NotificationSettingsRoute
import jp.co.zenvera.android.bargain.notificationsettings.NotificationSettingsState
import jp.co.zenvera.android.bargain.notificationsettings.NotificationSettingsViewModel
import jp.co.zenvera.android.bargain.notificationsettings.components.ClickableListItem
import jp.co.zenvera.android.bargain.notificationsettings.components.SwitchListItem
import jp.co.zenvera.android.bargain.notificationsettings.components.WeekCheckBoxesListItem
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import jp.co.zenvera.android.bargain.usecase.notificationsettings.NotificationSettingsUpdateInfo

/**
 * Chooses which view to show by matching the view model's state value against Loading, Error and
 * ShowSettings, and passes the navigation callbacks through to the content unchanged.
 */
@ExperimentalMaterial3Api
@Composable
fun NotificationSettingsEntryScreen(
    viewModel: NotificationSettingsViewModel,
    onClickArrowBack: () -> Unit,
    onClickCouponNotifications: () -> Unit,
    onClickOtherNotifications: () -> Unit
) {
    SendScreenImp(screenName = "NotificationSettingsEntryScreen")
    // The same pinned scroll behavior goes to both the Scaffold's nestedScroll modifier and the
    // top bar. Scrolling in the content therefore reaches the app bar through the nested scroll
    // connection, while the bar itself stays on screen.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(NotificationSettingsRoute.NotificationSettingsEntryScreen.titleRes),
                navigationIcon = onClickArrowBack,
                scrollBehavior = scrollBehavior
            )
        }
    ) { paddingValues ->
        when (val state = viewModel.state.value) {
            is NotificationSettingsState.Loading -> {
                ZenveraLoadingScreen()
            }
            is NotificationSettingsState.Error -> {
                // Retry calls getSettings on the view model to load the settings again, and the
                // scaffold padding keeps the error view clear of the top bar.
                ErrorView(
                    state = state.errorState,
                    onClickRetry = { viewModel.getSettings() },
                    modifier = Modifier.padding(paddingValues)
                )
            }
            is NotificationSettingsState.ShowSettings -> {
                // The whole view model is passed in so each row can send its own change, and the
                // ShowSettings state supplies both the current values and the isUpdating flag.
                NotificationSettingsEntryContent(
                    model = viewModel,
                    settings = state,
                    modifier = Modifier.padding(paddingValues),
                    onClickCouponNotifications = onClickCouponNotifications,
                    onClickOtherNotifications = onClickOtherNotifications
                )
            }
        }
    }
}

/**
 * Lays out two white groups on one scrolling column: first the time-slot switches and weekday
 * checkboxes, then the two navigation rows.
 */
@Composable
private fun NotificationSettingsEntryContent(
    model: NotificationSettingsViewModel,
    settings: NotificationSettingsState.ShowSettings,
    modifier: Modifier,
    onClickCouponNotifications: () -> Unit,
    onClickOtherNotifications: () -> Unit
) {
    // The scaffold padding comes in through modifier and is applied before verticalScroll, so the
    // padding lies outside the scrolling area rather than scrolling with the content.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
    ) {
        Column(
            modifier = Modifier.background(color = ZenveraPalette.white)
        ) {
            // The header carries its own white background and padding (24 dp top, 12 dp sides, 8
            // dp bottom) above the first switch.
            Text(
                text = stringResource(R.string.notification_settings_entry_header),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = ZenveraPalette.white)
                    .padding(top = 24.dp, start = 12.dp, end = 12.dp, bottom = 8.dp),
                style = ZenveraTypography.headline
            )
            // Each switch reads its checked value from settings.settings through an extension
            // function such as morning(). Toggling it sends a change carrying only the new Boolean
            // for that one time slot.
            SwitchListItem(
                title = stringResource(R.string.notification_settings_morning),
                checked = settings.settings.morning(),
                enabled = !settings.isUpdating,
                onCheckedChanged = { enabled: Boolean ->
                    model.onSettingChange(
                        NotificationSettingsUpdateInfo.ChangeSubscribedShopMorningSetting(isEnabled = enabled)
                    )
                },
            )
            SwitchListItem(
                title = stringResource(R.string.notification_settings_evening),
                checked = settings.settings.evening(),
                enabled = !settings.isUpdating,
                onCheckedChanged = { enabled: Boolean ->
                    model.onSettingChange(
                        NotificationSettingsUpdateInfo.ChangeSubscribeEveningSetting(isEnabled = enabled)
                    )
                },
            )
            // The night switch is the only one of the three switches that shows a description line
            // under its title.
            SwitchListItem(
                title = stringResource(R.string.notification_settings_night),
                checked = settings.settings.night(),
                enabled = !settings.isUpdating,
                description = stringResource(R.string.notification_settings_night_description),
                onCheckedChanged = { enabled: Boolean ->
                    model.onSettingChange(
                        NotificationSettingsUpdateInfo.ChangeSubscribeShopNightSetting(isEnabled = enabled)
                    )
                },
            )
            // The callback gives both the new flag and the day that was toggled. Each tap
            // therefore sends a ChangeSubscribeShopWeekSetting for a single day, not the whole set
            // returned by enabledDayOfWeeks().
            WeekCheckBoxesListItem(
                title = stringResource(R.string.notification_settings_week),
                checked = settings.settings.enabledDayOfWeeks(),
                onCheckedChanged = { enabled, dayOfWeek ->
                    model.onSettingChange(
                        NotificationSettingsUpdateInfo.ChangeSubscribeShopWeekSetting(
                            isEnabled = enabled,
                            dayOfWeek = dayOfWeek
                        )
                    )
                },
                enabled = !settings.isUpdating
            )
        }
        // The 12 dp gap separates the two white groups, so the background behind them shows
        // between the cards.
        Spacer(modifier = Modifier.size(12.dp))
        Column(
            modifier = Modifier.background(color = ZenveraPalette.white)
        ) {
            // The navigation rows take no isUpdating flag, so they stay clickable while a settings
            // update is running.
            ClickableListItem(
                title = stringResource(R.string.notification_settings_coupon),
                onClick = onClickCouponNotifications
            )
            ClickableListItem(
                title = stringResource(R.string.notification_settings_other),
                onClick = onClickOtherNotifications,
                subtitle = stringResource(R.string.notification_settings_other_description)
            )
        }
        // The 20 dp spacer leaves room below the last row when the column is scrolled to its end.
        Spacer(modifier = Modifier.size(20.dp))
    }
}
