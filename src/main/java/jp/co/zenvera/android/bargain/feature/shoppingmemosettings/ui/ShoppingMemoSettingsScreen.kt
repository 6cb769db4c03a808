/*
 * Draws the shopping memo settings page: a scaffold with a top bar whose navigation icon calls the
 * back callback, over four labelled switch rows. The screen reads the leaflet memo flag by
 * collecting it from the view model as Compose state, and shows a loading screen until that flag
 * is non-null. The other three flags are read directly from the view model's state values. Each
 * switch change is wrapped in its own ShoppingMemoSettingsEvent and passed to model.onEvent. The
 * private content composable holds no state and only draws what it is given.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.zenvera.android.bargain.feature.shoppingmemosettings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.common.ui.listitem.SettingSwitchListItem
import jp.co.zenvera.android.bargain.feature.shoppoingmemosettings.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.common.res.R as CommonR

/**
 * The view model comes from hiltViewModel() by default, so callers normally pass only the back
 * callback.
 */
@Composable
fun ShoppingMemoSettingsScreen(
    onClickArrowBack: () -> Unit,
    model: ShoppingMemoSettingsViewModel = hiltViewModel(),
) {
    // The content lambda gets paddingValues, which are handed on to the content so the rows sit
    // below the top bar.
    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(id = CommonR.string.shopping_memo_settings_title),
                navigationIcon = onClickArrowBack,
            )
        }
    ) { paddingValues ->
        val isLongPress = model.leafletMemoEnable.collectAsState().value
        // Null means the leaflet flag has no value yet; return@Scaffold leaves only the content
        // lambda, so the top bar is still drawn above the loading screen.
        if (isLongPress == null) {
            ZenveraLoadingScreen()
            return@Scaffold
        }

        // This call is reached only once the leaflet flag is non-null; the other three flags get
        // no such check. isLongPress holds the leaflet flag and drives the long-press row, whose
        // change sends OnChangedEnableLongPressMemo.
        ShoppingMemoSettingsContent(
            leafletMemoEnabled = isLongPress,
            autoDeleteMemoEnabled = model.autoDeleteMemoState.value,
            autocompleteBarEnabled = model.autocompleteBarState.value,
            expansionEnabled = model.expansionState.value,
            onLeafletMemoEnabledChange = { enabled ->
                model.onEvent(
                    ShoppingMemoSettingsEvent.OnChangedEnableLongPressMemo(enabled)
                )
            },
            onAutoDeleteMemoEnabledChange = { enabled ->
                model.onEvent(
                    ShoppingMemoSettingsEvent.OnChangedEnableAutoDeleteMemo(enabled)
                )
            },
            onAutocompleteBarEnabledChange = { enabled ->
                model.onEvent(
                    ShoppingMemoSettingsEvent.OnChangedEnableAutocompleteBar(enabled)
                )
            },
            onExpansionEnabledChange = { enabled ->
                model.onEvent(
                    ShoppingMemoSettingsEvent.OnChangedEnableExpansion(enabled)
                )
            },
            modifier = Modifier.padding(paddingValues)
        )
    }
}

/**
 * UI定義用
 */
@Composable
private fun ShoppingMemoSettingsContent(
    leafletMemoEnabled: Boolean,
    autoDeleteMemoEnabled: Boolean,
    autocompleteBarEnabled: Boolean,
    expansionEnabled: Boolean,
    onLeafletMemoEnabledChange: (Boolean) -> Unit,
    onAutoDeleteMemoEnabledChange: (Boolean) -> Unit,
    onAutocompleteBarEnabledChange: (Boolean) -> Unit,
    onExpansionEnabledChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier passed in carries the scaffold padding.
    Column(modifier = modifier) {
        SettingSwitchListItem(
            text = stringResource(id = R.string.shopping_memo_settings_long_press_memo),
            checked = leafletMemoEnabled,
            onCheckChanged = onLeafletMemoEnabledChange
        )
        // Each row is followed by the same hairline divider, inset 12.dp from the start and drawn
        // in ZenveraColor.info.
        Divider(
            modifier = Modifier.padding(start = 12.dp),
            thickness = Dp.Hairline,
            color = ZenveraColor.info,
        )
        // The rows appear as long-press, expansion, auto-delete, then autocomplete bar, which
        // differs from the parameter order.
        SettingSwitchListItem(
            text = stringResource(id = R.string.shopping_memo_settings_expansion),
            checked = expansionEnabled,
            onCheckChanged = onExpansionEnabledChange
        )
        Divider(
            modifier = Modifier.padding(start = 12.dp),
            thickness = Dp.Hairline,
            color = ZenveraColor.info,
        )
        SettingSwitchListItem(
            text = stringResource(id = R.string.shopping_memo_settings_auto_delete_memo),
            checked = autoDeleteMemoEnabled,
            onCheckChanged = onAutoDeleteMemoEnabledChange
        )
        Divider(
            modifier = Modifier.padding(start = 12.dp),
            thickness = Dp.Hairline,
            color = ZenveraColor.info,
        )
        SettingSwitchListItem(
            text = stringResource(id = R.string.shopping_memo_settings_autocomplete_bar),
            checked = autocompleteBarEnabled,
            onCheckChanged = onAutocompleteBarEnabledChange
        )
        // The last row is also followed by a divider.
        Divider(
            modifier = Modifier.padding(start = 12.dp),
            thickness = Dp.Hairline,
            color = ZenveraColor.info,
        )
    }
}
