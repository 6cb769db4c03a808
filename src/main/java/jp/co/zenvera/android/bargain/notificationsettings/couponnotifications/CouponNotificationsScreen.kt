/*
 * Renders the coupon notification settings page from a shared NotificationSettingsViewModel.
 * CouponNotificationScreen reads the view model's current state and picks one of three bodies: the
 * switch list, an error view whose retry asks the view model for the settings again, or a loading
 * screen. In the switch list, each toggle sends a typed NotificationSettingsUpdateInfo change to
 * onSettingChange rather than editing the shown state. The checked values therefore change only
 * when the view model publishes a new ShowSettings. Both switches are disabled while that state
 * has isUpdating set.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.zenvera.android.bargain.notificationsettings.couponnotifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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

@Composable
fun CouponNotificationScreen(
    viewModel: NotificationSettingsViewModel,
    onClickArrowBack: () -> Unit,
) {

    SendScreenImp("CouponNotificationScreen")

    // The title is looked up from the titleRes string resource of this screen's route entry, and
    // the back arrow calls onClickArrowBack unchanged.
    Scaffold(topBar = {
        ZenveraTopAppBar(
            title = stringResource(id = NotificationSettingsRoute.CouponNotificationSettingsScreen.titleRes),
            navigationIcon = onClickArrowBack,
        )
    }) {

        // The scaffold's inner padding it is applied to the settings and error bodies so they sit
        // below the top app bar.
        when (val stateValue = viewModel.state.value) {
            is NotificationSettingsState.ShowSettings ->
                CouponNotificationContent(
                    viewModel,
                    stateValue,
                    Modifier.padding(it),
                )
            is NotificationSettingsState.Error ->
                ErrorView(
                    modifier = Modifier.padding(it),
                    state = stateValue.errorState,
                    onClickRetry = { viewModel.getSettings() },
                )
            is NotificationSettingsState.Loading -> {
                // The loading screen gets no scaffold padding, unlike the other two branches.
                ZenveraLoadingScreen()
            }
        }
    }
}

/**
 * Takes the already narrowed ShowSettings, so it can read settings and isUpdating without casting.
 */
@Composable
private fun CouponNotificationContent(
    model: NotificationSettingsViewModel,
    state: NotificationSettingsState.ShowSettings,
    modifier: Modifier,
) {
    // The background is chained after the caller's padding modifier, so white fills only the area
    // inside the padding and not the inset.
    Column(
        modifier = modifier.background(ZenveraPalette.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {
        // enabled is !state.isUpdating, so neither switch accepts input while isUpdating is true.
        // The new value it is passed straight through; for example, switching off sends
        // ChangeLocalCouponSetting(false).
        SwitchListItem(
            title = stringResource(R.string.localCouponLabel),
            checked = state.settings.localCoupon,
            enabled = !state.isUpdating,
            onCheckedChanged = {
                model.onSettingChange(NotificationSettingsUpdateInfo.ChangeLocalCouponSetting(it))
            },
            description = stringResource(R.string.localCouponDescription),
        )

        // This switch follows the same pattern for segmentedDeliveryCoupon, but its update type is
        // ChangeSegmentedDeliverCouponSetting, spelled with Deliver like its string resources.
        SwitchListItem(
            title = stringResource(R.string.segmentedDeliverCouponLabel),
            checked = state.settings.segmentedDeliveryCoupon,
            enabled = !state.isUpdating,
            onCheckedChanged = {
                model.onSettingChange(NotificationSettingsUpdateInfo.ChangeSegmentedDeliverCouponSetting(it))
            },
            description = stringResource(R.string.segmentedDeliverCouponDescription),
        )
    }
}
