/*
 * Shows a shop's location on a map with a top app bar and a bottom card that slide off screen when
 * the map is tapped. ShopDetailMapScreen reads the view model's state and picks between the map
 * content and a Scaffold showing loading or error. It also shows a limit dialog and turns message
 * ids from the view model into toasts. ShopDetailMapContent drives a MotionLayout with one
 * Animatable: progress 0 uses createConstraintSet (bar and card on screen) and 1 uses
 * createInsetConstraintSet (both pushed out). The same progress shrinks the map's content padding
 * so the visible map area tracks the moving bar and card.
 */
package jp.co.zenvera.android.bargain.shopdetailmap

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.dialogs.SubscribeMaxSizeExceededErrorDialog
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.shopdetailmap.components.BottomCard
import jp.co.zenvera.android.bargain.shopdetailmap.components.SubscribingProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.subscribe.ZenveraSubscribeButtonState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.common.extension.launchOnDefault
import jp.co.zenvera.android.common.extension.showToastById
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Full-screen map layout; every value that moves with the chrome is derived from
 * bottomScaffoldShrinker, so layout and map padding stay in step.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMotionApi::class)
@Composable
private fun ShopDetailMapContent(
    title: String,
    subtitle: String,
    location: LatLng,
    isMyLocationEnabled: Boolean,
    subscribeButtonState: ZenveraSubscribeButtonState,
    onClickOpenMapApp: (String, Double, Double) -> Unit,
    onClickFollow: () -> Unit,
    onClickArrowBack: () -> Unit,
) {
    SubscribingProgress(subscribeButtonState)
    // 0 means the bar and card are shown and 1 means they are hidden; the map tap toggles it
    // between these two ends.
    val bottomScaffoldShrinker = remember {
        Animatable(0f)
    }
    val coroutineScope = rememberCoroutineScope()
    // These ids must match the layoutId strings on the Box and the BottomCard below, or
    // MotionLayout cannot place those children.
    val topAppBar = ConstrainedLayoutReference("app_bar")
    val bottomCard = ConstrainedLayoutReference("bottom_card")
    val systemBarsPadding = WindowInsets.systemBars.asPaddingValues()

    // Both sets are built again on each recomposition, so the inset set always uses the current
    // bottom system bar height.
    val constraints = createConstraintSet(topAppBar, bottomCard)
    val insetConstraints = createInsetConstraintSet(topAppBar, bottomCard, systemBarsPadding.calculateBottomPadding())

    MotionLayout(
        start = constraints,
        end = insetConstraints,
        progress = bottomScaffoldShrinker.value,
    ) {
        // Map padding follows the app bar and the bottom card as they slide out.
        val topAppBarHeight = ((1f - bottomScaffoldShrinker.value) * 60).dp
        // Not subscribed at progress 0 gives (80 + 100) + 20 = 200dp, and subscribed gives 120dp;
        // the trailing 20dp sits outside the multiplier, so at progress 1 it is 20dp in both
        // cases.
        val bottomCardHeight = (
            (1f - bottomScaffoldShrinker.value) *
                ((if (subscribeButtonState is ZenveraSubscribeButtonState.Subscribed) 0 else 80) + 100) + 20
            ).dp

        // The initializer runs only once, so the camera starts on the first location (zoom 18, no
        // tilt, no bearing) and is not moved by later location values.
        val cameraPositionState = rememberCameraPositionState {
            position = CameraPosition(location, 18f, 0f, 0f)
        }

        // Remembered without keys, so the permission flag in place at first composition is the one
        // kept.
        val mapProperties = remember { MapProperties(isMyLocationEnabled = isMyLocationEnabled) }

        val mapUiSettings = remember {
            MapUiSettings(
                myLocationButtonEnabled = true,
                zoomControlsEnabled = false,
            )
        }

        // Taps while the animation is running are ignored, so a half-finished slide is never
        // reversed midway.
        GoogleMap(
            modifier = Modifier
                .background(ZenveraColor.accent)
                .fillMaxSize(),
            cameraPositionState = cameraPositionState,
            properties = mapProperties,
            uiSettings = mapUiSettings,
            onMapClick = {
                if (bottomScaffoldShrinker.isRunning.not()) {
                    coroutineScope.launchOnDefault {
                        // The target is read from the settled value: 0 animates to 1 (hide),
                        // anything else animates back to 0 (show), over 300ms.
                        bottomScaffoldShrinker.animateTo(
                            targetValue = if (bottomScaffoldShrinker.value == 0f) 1f else 0f,
                            animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
                        )
                    }
                }
            },
            contentPadding = PaddingValues(
                top = topAppBarHeight + systemBarsPadding.calculateTopPadding(),
                bottom = bottomCardHeight + systemBarsPadding.calculateBottomPadding(),
            ),
        ) {
            // rememberMarkerState keeps the first position it is given, as the camera state does.
            Marker(
                state = rememberMarkerState(position = location),
            )
        }
        // Wrapped in a Box that carries the layoutId, so MotionLayout places this Box according to
        // the "app_bar" constraints.
        Box(modifier = Modifier.layoutId("app_bar")) {
            ZenveraTopAppBar(
                title = title,
                navigationIcon = onClickArrowBack,
            )
        }
        // The bottom padding lifts the card clear of the navigation bar in the start state; in the
        // end state, createInsetConstraintSet adds the same height to its offset.
        BottomCard(
            modifier = Modifier
                .layoutId("bottom_card")
                .padding(bottom = systemBarsPadding.calculateBottomPadding()),
            shopName = title,
            address = subtitle,
            latLng = location,
            subscribedState = subscribeButtonState,
            onClickShopAddress = {
                coroutineScope.launch(Dispatchers.Main) {
                    // Re-centres on the shop at the initial zoom of 18 over one second, launched
                    // on the main dispatcher.
                    cameraPositionState.animate(
                        update = CameraUpdateFactory.newLatLngZoom(location, 18f),
                        durationMs = 1000,
                    )
                }
            },
            onClickOpenMapApp = onClickOpenMapApp,
            onClickFollowButton = onClickFollow,
        )
    }
}

/**
 * Entry point that connects the view model's state to the screen; the map layout is shown only for
 * ShowShopDetailMap, and every other state gets a Scaffold with a fixed title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ShopDetailMapScreen(
    onClickOpenMapApp: (String, Double, Double) -> Unit,
    onClickArrowBack: () -> Unit,
    viewModel: ShopDetailMapViewModel = hiltViewModel(),
) {
    // Reading .value subscribes this composable, so the dialog appears or disappears on
    // recomposition whenever the flag changes.
    if (viewModel.subscribeLimitExceededState.value) {
        SubscribeMaxSizeExceededErrorDialog(onConfirm = viewModel::dismissSubscribeLimit)
    }
    val context = LocalContext.current
    // Keyed on Unit, so collection starts once while the screen stays in composition;
    // collectLatest cancels unfinished handling of an older id when a newer one arrives.
    LaunchedEffect(Unit) {
        viewModel.messageFlow.collectLatest { messageId ->
            context.showToastById(messageId)
        }
    }
    when (val currentState = viewModel.state.value) {
        is ShopDetailMapUiState.ShowShopDetailMap -> {
            // No Scaffold here; the content applies the system bar insets itself so the map can
            // run edge to edge.
            Surface {
                ShopDetailMapContent(
                    title = currentState.data.shopName,
                    subtitle = currentState.data.address,
                    location = currentState.data.latLng,
                    isMyLocationEnabled = viewModel.isLocationPermissionGranted,
                    subscribeButtonState = viewModel.followButtonState.value,
                    onClickOpenMapApp = onClickOpenMapApp,
                    onClickArrowBack = onClickArrowBack,
                    onClickFollow = viewModel::onClickFollowButton,
                )
            }
        }

        else -> {
            Scaffold(
                topBar = {
                    ZenveraTopAppBar(
                        title = stringResource(id = R.string.shop_detail_map_title),
                        navigationIcon = onClickArrowBack,
                    )
                },
            ) {
                // ShowShopDetailMap cannot reach this branch, so the empty else draws nothing only
                // for other states; the error view is not given the Scaffold padding.
                when (currentState) {
                    is ShopDetailMapUiState.Loading -> {
                        ZenveraLoadingScreen(modifier = Modifier.padding(it))
                    }

                    is ShopDetailMapUiState.Error -> {
                        ErrorView(
                            state = currentState.errorState,
                            onClickRetry = viewModel::retry,
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}

// End state: the app bar moves above the screen and the bottom card below it.
private fun createInsetConstraintSet(
    appBar: ConstrainedLayoutReference,
    bottomCard: ConstrainedLayoutReference,
    navigationBarHeight: Dp,
): ConstraintSet {
    return ConstraintSet {
        constrain(appBar) {
            // Linking the bar's bottom to the parent's top places the whole bar just above the
            // screen.
            bottom.linkTo(parent.top)
        }
        constrain(bottomCard) {
            linkTo(
                start = parent.start,
                end = parent.end,
                startMargin = 16.dp,
                endMargin = 16.dp,
            )
            // The negative margin puts the card's top 16dp plus the navigation bar height above
            // the bottom edge, e.g. 16 + 48 = 64dp; with the card's own bottom padding, a 16dp
            // strip stays visible above the bar.
            top.linkTo(parent.bottom, (-16).dp - navigationBarHeight)
            // Width spans the parent minus the 16dp margins on each side, matching the start state
            // so only the vertical position animates.
            width = Dimension.fillToConstraints
        }
    }
}

/**
 * Start state, where both the bar and the card are fully on screen.
 */
private fun createConstraintSet(
    appBar: ConstrainedLayoutReference,
    bottomCard: ConstrainedLayoutReference,
): ConstraintSet {
    return ConstraintSet {
        constrain(appBar) {
            // Pins the bar to the top edge; the map's top padding adds the status bar inset
            // separately.
            top.linkTo(parent.top)
        }
        constrain(bottomCard) {
            linkTo(
                start = parent.start,
                end = parent.end,
                startMargin = 16.dp,
                endMargin = 16.dp,
            )
            // Sits 16dp above the bottom edge, and the card's navigation bar padding adds to that
            // gap.
            bottom.linkTo(parent.bottom, 16.dp)
            width = Dimension.fillToConstraints
        }
    }
}
