/*
 * Renders the leaflet-compare watched-item list and switches between loading, list, empty and
 * error views by reading the view model's state value. The view model is attached to the lifecycle
 * for as long as the screen is composed, and the retry and coach-mark taps go back to it as
 * events. The edit action in the top bar records its layout coordinates into remembered state, and
 * the coach mark is drawn from them. The content composable picks a row layout by each entry's
 * type.
 */
package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.utils.SimpleOnResumeEventListener
import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.R
import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui.components.LeafletCompareEditDescribeCoachMark
import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui.listitems.WatchItemRow
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem
import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui.listitems.WatchingItemListItemState
import jp.co.zenvera.android.bargain.log.log.leafletcompare.LeafletCompareLog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.patterns.ZenveraEmptyLeafletCompareNoRegisteredItems
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LeafletCompareWatchingItemListScreen(
    onClickArrowBack: () -> Unit,
    onClickEdit: () -> Unit,
    onClickWatchItem: (WatchItem) -> Unit,
    model: LeafletCompareWatchingItemListViewModel = hiltViewModel(),
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Holds null until the edit text is first laid out, so the coach mark cannot appear before
    // that text has a position.
    val coachMarkViewToWindowPositionState = remember { mutableStateOf<LayoutCoordinates?>(null) }

    // Keyed on Unit, so the view model is added as an observer once when the screen enters
    // composition and removed when it leaves, which stops lifecycle callbacks after the screen is
    // gone.
    DisposableEffect(Unit) {
        lifecycleOwner.lifecycle.addObserver(model)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(model)
        }
    }

    // The edit text inside the top bar writes its coordinates on each layout pass, so the coach
    // mark follows it if the bar is laid out again.
    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(R.string.watchingItemListString2),
                navigationIcon = onClickArrowBack,
                actions = {
                    Text(
                        text = stringResource(CommonR.string.edit),
                        style = ZenveraTypography.body.copy(color = ZenveraColor.background),
                        modifier = Modifier
                            .clip(shape = RoundedCornerShape(4.dp))
                            .clickable { onClickEdit() }
                            .padding(horizontal = 12.dp, vertical = 8.dp)
                            .onGloballyPositioned { coordinates ->
                                coachMarkViewToWindowPositionState.value = coordinates
                            }
                    )
                }
            )
        }
    ) { paddings ->
        when (val state = model.state.value) {
            is LeafletCompareWatchingItemListState.Loading -> {
                ZenveraLoadingScreen(modifier = Modifier.padding(paddings))
            }
            is LeafletCompareWatchingItemListState.ShowWatchingItemsList -> {
                // Runs on each resume while the list state is shown. Only WatchItemListItem
                // entries are counted, so with two category titles, five items and one spacer the
                // logged count is 5.
                SimpleOnResumeEventListener {
                    LeafletCompareLog.logImpRegisteredItemList(state.listItemStates.count { it is WatchingItemListItemState.WatchItemListItem })
                }
                // Empty here means no entries of any kind. The empty pattern's button reuses the
                // edit callback.
                if (state.listItemStates.isEmpty()) {
                    ZenveraEmptyLeafletCompareNoRegisteredItems(
                        onClick = onClickEdit,
                        modifier = Modifier.padding(paddings),
                    )
                } else {
                    // The LazyListState comes from the view model, so the scroll position is kept
                    // there and not recreated with this composable.
                    LeafletCompareWatchingItemListContent(
                        list = state.listItemStates,
                        modifier = Modifier.padding(paddings),
                        onClickWatchItem = onClickWatchItem,
                        state = model.listState,
                    )
                }
            }
            is LeafletCompareWatchingItemListState.Error -> {
                // Retry only sends OnRetry, and reloading is left to the view model. The error
                // view gets no Scaffold padding.
                ErrorView(
                    onClickRetry = { model.onEvent(LeafletCompareWatchingItemListEvent.OnRetry) },
                    state = state.errorViewState,
                )
            }
        }
    }
    // Both the visible flag and a recorded position are needed. If the flag is on before the edit
    // text is laid out, nothing is drawn until its coordinates arrive.
    if (model.coachMarkVisible.value) {
        coachMarkViewToWindowPositionState.value?.let {
            // The tap only reports OnTabEditDescribeCoachMark, and the view model decides when
            // coachMarkVisible turns off.
            LeafletCompareEditDescribeCoachMark(it, onTap = {
                model.onEvent(LeafletCompareWatchingItemListEvent.OnTabEditDescribeCoachMark)
            })
        }
    }
}

/**
 * Lays out the mixed list of category titles, watch items and spacers in one lazy column with 40dp
 * of bottom padding.
 */
@Composable
internal fun LeafletCompareWatchingItemListContent(
    list: List<WatchingItemListItemState>,
    onClickWatchItem: (WatchItem) -> Unit,
    state: LazyListState,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = 40.dp),
        state = state,
    ) {
        // Rows are keyed by each entry's key, which must be unique across titles, items and
        // spacers, because the lazy list rejects duplicate keys.
        items(list, key = { it.key }) {
            when (it) {
                is WatchingItemListItemState.WatchCategoryTitleListItem -> {
                    // A category title is a full-width white strip with 16dp padding on all sides.
                    Text(
                        text = it.watchCategoryName,
                        style = ZenveraTypography.body,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = ZenveraPalette.white)
                            .padding(16.dp),
                    )
                }
                is WatchingItemListItemState.WatchItemListItem -> {
                    WatchItemRow(it.watchItemWithCount, onClickWatchItem = onClickWatchItem)
                }
                is WatchingItemListItemState.VerticalSpace -> {
                    // The spacer height is an integer dp value turned into a Dp, so a heightDp of
                    // 24 gives a 24.dp gap.
                    Spacer(Modifier.height(Dp(it.heightDp.toFloat())))
                }
            }
        }
    }
}
