/*
 * Builds the map search screen: a custom layout puts a top bar at the top and stacks the body
 * beneath it, and a screen state object drives both. The top bar edits the keyword and fires
 * search, clear and filter actions on that state. The body shows the category filter row, the
 * re-search button and the keyword completion list, each only while the state reports idle,
 * searched or focused. Keyword edits are debounced and then forwarded to the view model, which
 * feeds results back through flows that the state reads.
 */
package jp.co.zenvera.android.bargain.mapsearch.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Constraints
import com.google.android.gms.maps.model.LatLng
import jp.co.zenvera.android.bargain.mapsearch.MapSearchContract
import jp.co.zenvera.android.bargain.ui.composable.common.BackPressHandler
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Lays out the top bar and the body with subcomposition, because the body's height limit depends
 * on the top bar's measured height.
 */
@Composable
private fun MapSearchScaffoldLayout(
    topBar: @Composable () -> Unit,
    body: @Composable () -> Unit
) {
    SubcomposeLayout { constraints ->
        measureScaffold(topBar, body, constraints)
    }
}

/**
 * The layout always takes the full maximum size. The minimums are cleared so that children may
 * measure smaller than the parent.
 */
private fun SubcomposeMeasureScope.measureScaffold(topBar: @Composable () -> Unit, body: @Composable () -> Unit, constraints: Constraints): MeasureResult {
    val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
    val layoutWidth = constraints.maxWidth
    val layoutHeight = constraints.maxHeight
    return layout(width = layoutWidth, height = layoutHeight) {
        layoutScaffold(this@measureScaffold, topBar, body, looseConstraints, layoutHeight)
    }
}

/**
 * Measures and places from inside the placement block. The top bar is subcomposed first, because
 * the body's height limit needs the top bar's measured height.
 */
private fun Placeable.PlacementScope.layoutScaffold(
    subcomposeMeasureScope: SubcomposeMeasureScope,
    topBar: @Composable () -> Unit,
    body: @Composable () -> Unit,
    looseConstraints: Constraints,
    layoutHeight: Int
) {
    val topBarPlaceables = subcomposeMeasureScope.subcompose("top_bar", topBar)
        .map { measurable ->
            measurable.measure(looseConstraints)
        }

    // An empty top bar yields 0, so the body starts at y = 0 and gets the whole height.
    val topBarHeight = topBarPlaceables.maxOfOrNull { it.height } ?: 0

    // The body gets the height left below the top bar.
    val bodyContentPlaceables = subcomposeMeasureScope.subcompose("body", body)
        .map { measurable ->
            measurable.measure(
                looseConstraints.copy(
                    maxHeight = layoutHeight - topBarHeight
                )
            )
        }

    // Every body child is placed at the same offset, so the animated panels overlap rather than
    // stack vertically. For example, with a layout height of 2000 and a top bar of 150, each child
    // is placed at y = 150 with a maximum height of 1850.
    bodyContentPlaceables.forEach {
        it.place(0, topBarHeight)
    }

    // The top bar is placed last so that it is drawn above the body.
    topBarPlaceables.forEach {
        it.place(0, 0)
    }
}

@Composable
fun MapSearchScreen(
    viewModel: MapSearchContract.ViewModel,
    getCurrentLatLng: () -> LatLng?
) {
    val screenState = rememberMapSearchScreenState(viewModel, getCurrentLatLng)

    // The completion keyword list is taken from the view model's error event flow.
    val completionKeywordList by viewModel.errorEvents.collectAsState()

    BackPressHandler(
        onBack = screenState::onClearAction,
    )

    ZenveraTheme {
        MapSearchScaffoldLayout(
            topBar = {
                MapSearchTopAppBar(
                    state = screenState,
                    onTextFieldFocusChanged = screenState::onFocusChanged,
                    onKeywordValueChanged = { screenState.keyword = it },
                    onClickBusinessCategoryFilter = screenState::clearCategoryFilter,
                    onClickSearchKey = screenState::onSearchAction,
                    onClickBack = screenState::onClearAction,
                    onClickClear = { screenState.keyword = "" }
                )
            }
        ) {
            AnimatedVisibility(
                visible = screenState.isIdle,
                enter = slideInHorizontally(initialOffsetX = { -it }),
                exit = slideOutHorizontally(targetOffsetX = { -it }),
            ) {
                filterRow(screenState::applyCategoryFilter)
            }

            AnimatedVisibility(
                visible = screenState.isSearched,
                enter = slideInHorizontally(initialOffsetX = { -it }),
                exit = slideOutHorizontally(targetOffsetX = { -it }),
            ) {
                MapSearchResearchButtonContainer(onClickButton = screenState::submitCurrentQuery)
            }

            AnimatedVisibility(
                visible = screenState.isFocused,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                MapSearchCompletionKeywordScreen(
                    completionKeywordList,
                    screenState::onKeywordCompleted
                )
            }
        }
    }

    // Keyed on the remembered state, so the collector starts once and is cancelled when the screen
    // leaves composition.
    LaunchedEffect(screenState) {
        // If typing produces "a" and then "ab" within 200 ms, only "ab" reaches the view model.
        // Repeating the same value is dropped.
        snapshotFlow { screenState.keyword }
            .debounce(200L)
            .distinctUntilChanged()
            .collect { inputTextValue ->
                viewModel.onChangedKeyword(inputTextValue)
            }
    }
}

/**
 * `remember` has no keys, so the state keeps the view model, focus manager and location callback
 * from the first composition. It receives the collected State holders rather than their values, so
 * later reads still see new emissions.
 */
@Composable
private fun rememberMapSearchScreenState(
    viewModel: MapSearchContract.ViewModel,
    getCurrentLatLng: () -> LatLng?,
): MapSearchScreenState {
    val uiState = viewModel.uiState.collectAsState()
    val shops = viewModel.shops.collectAsState()
    val focusManager = LocalFocusManager.current

    return remember {
        MapSearchScreenState(
            viewModel = viewModel,
            searchState = uiState,
            searchedQueryState = shops,
            focusManager = focusManager,
            getCurrentLatLng = getCurrentLatLng,
        )
    }
}
