/*
 * Shows a screen where the user picks shops in an area and subscribes to them, driven by
 * MyAreaSubscribeUpdateViewModel. The screen reads the model's state, progress and selectedCount
 * values, and sends user actions back as MyAreaSubscribeUpdateEvent values through onEvent;
 * leaving the screen goes through the three callbacks. The state picks between a loading screen,
 * the shop list or map, and an error view with retry, while a confirm dialog or progress indicator
 * is composed before it. When progress becomes Success, onFinish is called, and a toast appears
 * whenever the screen leaves composition.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.maps.model.LatLng
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.shopcheckboxlistrow.ShopCheckboxListRowState
import jp.co.zenvera.android.bargain.feature.myareasettings.R
import jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.components.ConfirmResetAndSubscribeShopsDialog
import jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.components.PageAnimation
import jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.components.SheetAnimation
import jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.contents.MyAreaSubscribeUpdateListContent
import jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.contents.MyAreaSubscribeUpdateMapContent
import jp.co.zenvera.android.bargain.log.log.myarea.MyAreaLog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraLargeProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.common.extension.showToastById
import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyAreaSubscribeUpdateScreen(
    onClickArrowBack: () -> Unit,
    onClickNotSubscribe: () -> Unit,
    onFinish: () -> Unit,
    model: MyAreaSubscribeUpdateViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Keyed on Unit, so this is set up once; the toast is in onDispose, so it shows whenever the
    // screen leaves composition, whether through onFinish, the back arrow or the skip action.
    DisposableEffect(Unit) {
        onDispose {
            context.showToastById(R.string.message_my_area_subscribe_update_screen_finish)
        }
    }

    // Collection starts once and lasts while the screen is composed; each message id the model
    // emits becomes a toast in this screen's context.
    LaunchedEffect(Unit) {
        model.messages.collectLatest { messageId ->
            context.showToastById(messageId)
        }
    }

    val progressState = model.progress.value
    // Keyed on the progress value, so the effect restarts only when that value changes; onFinish
    // runs once per change into Success rather than on every recomposition.
    LaunchedEffect(progressState) {
        if (progressState == ZenveraProgressState.Success) {
            onFinish()
        }
    }

    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(R.string.my_area_subscribe_update_top_title),
                navigationIcon = {
                    // On the map, back returns to the list instead of leaving the screen
                    val state = model.state.value
                    if (state is MyAresSubscribeUpdateState.ShowShops && state.type == MyAresSubscribeUpdateState.ShowShops.Type.Map) {
                        model.onEvent(MyAreaSubscribeUpdateEvent.OnClickShowList)
                    } else {
                        onClickArrowBack()
                    }
                }
            )
        }
    ) {
        val selectedShopCount = model.selectedCount.value
        // A non-null selectedCount means a subscribe confirmation is pending, and it wins over
        // progress. For example, a count of 3 shows the dialog with 3 and hides any progress
        // indicator until the dialog is dismissed or confirmed.
        if (selectedShopCount != null) {
            ConfirmResetAndSubscribeShopsDialog(
                addingPriceCardShopsTotalCount = selectedShopCount,
                onDismiss = {
                    model.onEvent(MyAreaSubscribeUpdateEvent.OnDismissConfirmSubscribeDialog)
                },
                onConfirm = {
                    model.onEvent(MyAreaSubscribeUpdateEvent.OnConfirmSubscribe)
                }
            )
        } else if (progressState != null) {
            // Only Loading gets the loading text; any other non-null progress value gets the
            // success text.
            val message = stringResource(
                id = if (progressState == ZenveraProgressState.Loading) {
                    jp.co.zenvera.android.bargain.common.res.R.string.progress_loading_message
                } else {
                    jp.co.zenvera.android.bargain.common.res.R.string.progress_success_message
                }
            )
            ZenveraLargeProgress(
                text = message,
                state = progressState,
            )
        }
        // The state is read again here so the body recomposes on its own changes, separate from
        // the reads in the top bar.
        val state = model.state.value
        when (state) {
            is MyAresSubscribeUpdateState.Loading -> {
                // A null cityName becomes an empty string, so the formatted text still builds
                // before the city is known.
                ZenveraLoadingScreen(
                    modifier = Modifier.padding(it),
                    text = stringResource(
                        id = jp.co.zenvera.android.bargain.common.res.R.string.already_following,
                        state.cityName.orEmpty(),
                    ),
                )
            }

            is MyAresSubscribeUpdateState.ShowShops -> {
                // Subscribe goes to the model and skip goes to the caller, and each is logged
                // after it is forwarded, with FOLLOW or SKIP as the type.
                showShopsContent(
                    shops = state,
                    onShopCheckChanged = { shop: ShopCheckboxListRowState, checked: Boolean ->
                        model.onEvent(
                            MyAreaSubscribeUpdateEvent.OnShopCheckChanged(
                                shop,
                                checked
                            )
                        )
                    },
                    onClickShowMap = { model.onEvent(MyAreaSubscribeUpdateEvent.OnClickShowMap) },
                    onClickShowList = { model.onEvent(MyAreaSubscribeUpdateEvent.OnClickShowList) },
                    onClickSubscribe = {
                        model.onEvent(MyAreaSubscribeUpdateEvent.OnClickSubscribe)
                        MyAreaLog.logShopFollowClick(MyAreaLog.Type.FOLLOW)
                                       },
                    onClickNotSubscribe = {
                        onClickNotSubscribe()
                        MyAreaLog.logShopFollowClick(MyAreaLog.Type.SKIP)
                                          },
                    modifier = Modifier.padding(it),
                )
            }

            is MyAresSubscribeUpdateState.InitialLoadError -> {
                // Retry is left to the model, which is expected to move the state back toward
                // loading.
                ErrorView(
                    state = state.errorState,
                    onClickRetry = { model.onEvent(MyAreaSubscribeUpdateEvent.OnClickRetry) },
                    modifier = Modifier.padding(it),
                )
            }
        }

    }
}

/**
 * Public entry point that passes every argument unchanged to the private content composable.
 */
@Composable
fun showShopsContent(
    shops: MyAresSubscribeUpdateState.ShowShops,
    onShopCheckChanged: (ShopCheckboxListRowState, Boolean) -> Unit,
    onClickShowMap: () -> Unit,
    onClickShowList: () -> Unit,
    onClickSubscribe: () -> Unit,
    onClickNotSubscribe: () -> Unit,
    modifier: Modifier = Modifier
) {
    MyAreaSubscribeUpdateContent(
        shops = shops,
        onShopCheckChanged = onShopCheckChanged,
        onClickShowMap = onClickShowMap,
        onClickShowList = onClickShowList,
        onClickSubscribe = onClickSubscribe,
        onClickNotSubscribe = onClickNotSubscribe,
        modifier = modifier,
    )
}

@Composable
private fun MyAreaSubscribeUpdateContent(
    shops: MyAresSubscribeUpdateState.ShowShops,
    onShopCheckChanged: (ShopCheckboxListRowState, Boolean) -> Unit,
    onClickShowMap: () -> Unit,
    onClickShowList: () -> Unit,
    onClickSubscribe: () -> Unit,
    onClickNotSubscribe: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Enabled only on the map, so system back returns to the list there. On the list it is
    // disabled and back falls through to whatever handler sits outside this screen.
    BackHandler(
        enabled = shops.type == MyAresSubscribeUpdateState.ShowShops.Type.Map,
        onBack = onClickShowList,
    )
    // List and map are both composed, and the type decides which one is visible; they share the
    // same callbacks, so a check change from a list row or a map marker sends the same
    // OnShopCheckChanged event.
    PageAnimation(visible = shops.type == MyAresSubscribeUpdateState.ShowShops.Type.List) {
        MyAreaSubscribeUpdateListContent(
            cityName = shops.cityName.orEmpty(),
            shops = shops.shops,
            onClickShowMap = onClickShowMap,
            onClickSubscribe = onClickSubscribe,
            onClickNotSubscribe = onClickNotSubscribe,
            onShopListRowCheckChanged = onShopCheckChanged,
            modifier = modifier,
        )
    }
    SheetAnimation(visible = shops.type == MyAresSubscribeUpdateState.ShowShops.Type.Map) {
        // The state's latitude and longitude are combined into the LatLng the map content
        // receives.
        MyAreaSubscribeUpdateMapContent(
            latLng = LatLng(shops.latitude, shops.longitude),
            shops = shops.shops,
            onClickShowList = onClickShowList,
            onShopMarkerCheckChanged = onShopCheckChanged,
            onClickSubscribe = onClickSubscribe,
            onClickNotSubscribe = onClickNotSubscribe,
            modifier = modifier,
        )
    }
}
