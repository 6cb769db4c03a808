/*
 * Shows a map screen for picking a new area. The user drags the map under a fixed center pin, or
 * searches by text, and confirms with a bottom button. ChangeMyAreaScreen reads state and flows
 * from ChangeMyAreaViewModel and shows a loading, selector or error view. It sends each user
 * action back as a ChangeMyAreaEvent. ChangeMyAreaContent gets only flags and callbacks, reports
 * camera target changes through onCameraIdle, and hosts the map, search field, coach mark,
 * location FAB and confirm button. Search results on addressFlow and FAB taps both animate the
 * same CameraPositionState to zoom 15.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.changemyarea

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.common.ui.buttons.bottombutton.BottomButtonArea
import jp.co.zenvera.android.bargain.common.ui.buttons.bottombutton.BottomSlideInOutContent
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.permissions.isForegroundLocationPermissionGranted
import jp.co.zenvera.android.bargain.common.ui.utils.SendScreenImp
import jp.co.zenvera.android.bargain.feature.myareasettings.R
import jp.co.zenvera.android.bargain.feature.myareasettings.ui.components.SearchTextField
import jp.co.zenvera.android.bargain.model.myarea.MyArea
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.fab.ZenveraFloatingActionButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkArrowDirection
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkColorOption
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkText
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraLargeProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.common.extension.areaName
import jp.co.zenvera.android.common.extension.showToastById
import jp.co.zenvera.android.common.extension.showToastMessage
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * onFinishRegistration gets each area emitted by registeredAreaFlow. onBack is the top bar's
 * navigation action and does nothing by default. The view model comes from Hilt for the current
 * ViewModelStoreOwner unless a caller passes one in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChangeMyAreaScreen(
    onBack: () -> Unit = {},
    onFinishRegistration: (MyArea.UserMyArea) -> Unit,
    viewModel: ChangeMyAreaViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // The flow is collected with an initial null, so the FAB stays hidden and onFabClick does
    // nothing until a location is emitted. A later null hides the FAB again.
    val userLatLng by viewModel.userLatLngFlow.collectAsState(null)
    // progressState is read through a Compose State, so each change recomposes the screen and
    // restarts the LaunchedEffect keyed on it.
    val progressState by viewModel.progressState
    val coroutineScope = rememberCoroutineScope()

    SendScreenImp("ChangeMyAreaScreen")

    // 登録が完了したエリアを呼び出し元へ通知する。
    LaunchedEffect(progressState) {
        // Because the effect is keyed on progressState, every progress change cancels this
        // collection and starts a new one on registeredAreaFlow.
        viewModel.registeredAreaFlow.collectLatest { onFinishRegistration(it) }
    }

    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(R.string.change_my_area_title),
                navigationIcon = onBack
            )
        }
    ) { innerPadding ->
        // メッセージをトーストで表示する。
        LaunchedEffect(Unit) {
            // This effect is keyed on Unit, so the collector starts once when the Scaffold content
            // enters composition and runs until it leaves. Each emitted value is passed to
            // showToastById as a string resource id.
            viewModel.messageFlow.collectLatest {
                context.showToastById(it)
            }
        }

        // The progress overlay is composed only while progressState is non-null. Loading shows the
        // loading text, Success shows the screen title, and Error passes its own label.
        progressState?.let { state ->
            val message = when (state) {
                ZenveraProgressState.Loading -> stringResource(R.string.change_my_area_progress_loading)
                ZenveraProgressState.Success -> stringResource(R.string.change_my_area_title)
                ZenveraProgressState.Error -> ""
            }
            ZenveraLargeProgress(message, state)
        }

        // state is read as a Compose State, so any switch between Loading, ShowMyAreaSelector and
        // Error recomposes this when.
        when (val currentState = viewModel.state.value) {
            is ChangeMyAreaState.Loading -> {
                ZenveraLoadingScreen(Modifier.padding(innerPadding))
            }

            is ChangeMyAreaState.ShowMyAreaSelector -> {
                // The camera state is remembered, so initialLatLng sets the position (zoom 15,
                // tilt 0, bearing 0) only the first time this branch is composed. A later state
                // with a different initialLatLng does not move the camera.
                val cameraPosition = rememberCameraPositionState {
                    position = CameraPosition(currentState.initialLatLng, 15f, 0f, 0f)
                }
                // This effect runs once each time this branch enters composition. Each address
                // animates the camera to that point for 1000 ms and then shows a toast with the
                // area name. animate suspends until it finishes, so a newer address cancels the
                // running animation under collectLatest, and the older toast is never shown.
                LaunchedEffect(Unit) {
                    viewModel.addressFlow.collectLatest {
                        val latLng = LatLng(it.latitude, it.longitude)
                        val cameraUpdate =
                            CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 15f, 0f, 0f))
                        cameraPosition.animate(cameraUpdate, durationMs = 1000)
                        context.showToastMessage(context.getString(R.string.change_my_area_moved_message, it.areaName()))
                    }
                }
                // The bottom button's visibility comes from the state's isShowChangeButton. The
                // FAB's visibility comes from whether userLatLng is known. isBottomButtonLoading
                // follows cameraPosition.isMoving, so the confirm button is disabled while the map
                // is dragged or animated.
                ChangeMyAreaContent(
                    cameraPositionState = cameraPosition,
                    searchQuery = viewModel.searchQueryState.value,
                    isShowBottomButton = currentState.isShowChangeButton,
                    isShowChangeButton = userLatLng != null,
                    isSearchEnabled = viewModel.isSearchingState.value,
                    isShowCoachMark = currentState.isShowCoachMark,
                    isBottomButtonLoading = cameraPosition.isMoving,
                    onCameraIdle = { viewModel.onEvent(ChangeMyAreaEvent.OnCameraMove(it)) },
                    onSearchInput = { viewModel.onEvent(ChangeMyAreaEvent.OnSearchInput(it)) },
                    onSearchSubmit = {
                        viewModel.onEvent(ChangeMyAreaEvent.OnClickSearchKey)
                    },
                    onFabClick = {
                        userLatLng?.let { latLng ->
                            coroutineScope.launch {
                                // The launch runs in the composition's scope, so leaving
                                // composition cancels it. The camera animates back to the user's
                                // location at zoom 15 over 1000 ms.
                                val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                                    CameraPosition(latLng, 15f, 0f, 0f)
                                )
                                cameraPosition.animate(cameraUpdate, durationMs = 1000)
                            }
                        }
                    },
                    modifier = Modifier.padding(innerPadding),
                    onBottomButtonClick = { viewModel.onEvent(ChangeMyAreaEvent.OnClickChangeMyArea) }
                )
            }
            is ChangeMyAreaState.Error -> {
                // Retry only sends OnRetry. The view model decides which state comes next.
                ErrorView(
                    state = currentState.errorViewState,
                    onClickRetry = { viewModel.onEvent(ChangeMyAreaEvent.OnRetry) },
                    modifier = Modifier.padding(innerPadding)
                )
            }
        }
    }
}

/**
 * Lays out the search field above a map area that takes the remaining height. The only state it
 * keeps itself is map settings, focus and the coach mark height. Everything else comes in through
 * parameters.
 */
@Composable
internal fun ChangeMyAreaContent(
    cameraPositionState: CameraPositionState,
    searchQuery: String,
    isShowBottomButton: Boolean,
    isShowChangeButton: Boolean,
    isSearchEnabled: Boolean,
    isShowCoachMark: Boolean,
    isBottomButtonLoading: Boolean,
    onCameraIdle: (LatLng) -> Unit,
    onSearchInput: (String) -> Unit,
    onSearchSubmit: () -> Unit,
    onFabClick: () -> Unit,
    modifier: Modifier = Modifier,
    onBottomButtonClick: () -> Unit
) {
    val isLocationGranted = isForegroundLocationPermissionGranted()
    // The map toolbar, the built-in my-location button and the zoom controls are all turned off.
    // Moving to the user's location goes through the FAB below instead.
    var mapUiSettings by remember {
        mutableStateOf(
            MapUiSettings(
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false
            )
        )
    }
    // remember has no keys, so isLocationGranted seeds isMyLocationEnabled only once. Granting
    // permission later while this stays in composition does not change it here. The bounds limit
    // the camera target to 20–46° N and 122–154° E.
    var mapProperties by remember {
        // カメラの移動範囲を日本周辺に制限する
        val bounds = LatLngBounds(LatLng(20.0, 122.0), LatLng(46.0, 154.0))
        mutableStateOf(
            MapProperties(
                isMyLocationEnabled = isLocationGranted,
                latLngBoundsForCameraTarget = bounds,
                mapType = MapType.NORMAL
            )
        )
    }

    val density = LocalDensity.current
    val iconSize = 40.dp
    Column(
        modifier = modifier
    ) {
        // Reading position.target in composition recomposes on every camera change. This effect
        // then restarts, so onCameraIdle fires on first composition and again for each new target
        // during a drag or animation, not only when the camera stops.
        LaunchedEffect(cameraPositionState.position.target) {
            onCameraIdle(cameraPositionState.position.target)
        }
        // Remembering the requester keeps the same instance attached to the text field across
        // recompositions.
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        SearchTextField(
            searchQuery,
            stringResource(R.string.search_text_field_placeholder),
            false,
            isSearchEnabled,
            onSearchInput,
            {
                // Focus is cleared first so the keyboard closes. The submit runs only for a
                // non-empty query, so a blank search never reaches the view model.
                focusManager.clearFocus()
                if (searchQuery.isNotEmpty()) {
                    onSearchSubmit()
                }
            },
            {
                // Clearing empties the query through onSearchInput and also drops focus.
                onSearchInput("")
                focusManager.clearFocus()
            },
            Modifier.fillMaxWidth(),
            { Icon(imageVector = Icons.Filled.Search, contentDescription = null) },
            focusRequester,
            KeyboardOptions(imeAction = ImeAction.Search)
        )
        // The Box draws its children in order: the map at the bottom, then the coach mark, the pin
        // and the buttons on top.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(ZenveraColor.error)
        ) {
            GoogleMap(
                cameraPositionState = cameraPositionState,
                properties = mapProperties,
                uiSettings = mapUiSettings
            )
            // The coach mark is centered in the map area and fades in and out as isShowCoachMark
            // changes.
            androidx.compose.animation.AnimatedVisibility(
                visible = isShowCoachMark,
                modifier = Modifier.align(Alignment.Center),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // The height is remembered inside the AnimatedVisibility content, so it goes back
                // to null each time the coach mark re-enters. Alpha stays at 0 until it is
                // measured again.
                var coachMarkHeight: Dp? by remember {
                    mutableStateOf(null)
                }
                // 高さが測れるまでは表示しない
                val alpha = if (coachMarkHeight != null) 1f else 0f
                // The bubble is first centered, then moved up by its own height and by 20 dp. With
                // a 48 dp bubble, its bottom edge ends 44 dp above map center. The pin's top is 40
                // dp above center, which leaves a 4 dp gap.
                ZenveraCoachMarkText(
                    text = stringResource(R.string.change_my_area_coach_mark),
                    direction = ZenveraCoachMarkArrowDirection.Bottom(),
                    colorOption = ZenveraCoachMarkColorOption.White,
                    // ピンの真上に表示する
                    modifier = Modifier
                        .alpha(alpha)
                        .onGloballyPositioned {
                            // Pixels are converted to dp using the current density; for example,
                            // 144 px at density 3 gives 48 dp. The first frame uses a zero offset
                            // at alpha 0, and then this assignment triggers a recomposition.
                            coachMarkHeight = with(density) { it.size.height.toDp() }
                        }
                        .offset(y = -(coachMarkHeight ?: 0.dp))
                        .offset(y = -iconSize / 2)
                )
            }
            // The pin is shifted up by half its 40 dp size. This puts its bottom edge, rather than
            // its middle, on map center, which is the camera target reported through onCameraIdle.
            Icon(
                modifier = Modifier
                    .offset(y = -iconSize / 2)
                    .size(iconSize)
                    .align(Alignment.Center),
                imageVector = Icons.Filled.LocationOn,
                contentDescription = "マイエリア変更位置",
                tint = Color.Gray
            )
            // This column is pinned to the bottom of the map area. It stacks the FAB,
            // right-aligned, above the confirm button area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                // At screen level, this flag is true only while the user's location is known.
                if (isShowChangeButton) {
                    ZenveraFloatingActionButton(
                        onClick = { onFabClick() },
                        painter = painterResource(CommonR.drawable.ic_my_location),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(16.dp),
                        color = ZenveraColor.success
                    )
                }
                // The confirm button is disabled while isBottomButtonLoading is true. At screen
                // level that means while the camera is moving, so a tap can only confirm a settled
                // position.
                BottomSlideInOutContent(
                    visible = isShowBottomButton
                ) {
                    BottomButtonArea(
                        onClick = onBottomButtonClick,
                        buttonText = stringResource(R.string.change_my_area_button),
                        enabled = !isBottomButtonLoading,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}
