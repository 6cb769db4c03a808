/*
 * Renders the top screen as one lazy list of section cards supplied by the view model, wrapped in
 * pull-to-refresh. The refreshing flag drives both the pull gesture and the indicator. View-model
 * events scroll the list back to the top. Once the display is ready, the list can jump to the
 * first leaflet section and request a toast. Section groups are flattened into items in order, and
 * footer items are appended only after every section has appeared.
 */
package jp.co.zenvera.android.bargain.top

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign.Companion.Center
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.log.log.top.TopSectionLogType
import jp.co.zenvera.android.bargain.top.section.footer.TopSectionBottomFooter
import jp.co.zenvera.android.bargain.top.states.TopSectionState
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraFont
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPadding
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

val footerLambda: @Composable LazyItemScope.() -> Unit = {
    TopSectionBottomFooter()
}

val spacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(76.dp))
}

/**
 * The opt-ins cover pullRefresh and its indicator, testTagsAsResourceId, and animateItemPlacement,
 * all of which sit behind experimental annotations.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class, ExperimentalFoundationApi::class)
@Composable
internal fun TopContent(viewModel: TopContract.ViewModel, onSwipeRefresh: () -> Unit) {
    // The LiveData reads as false until its first value arrives, so no spinner shows on first
    // composition.
    val isRefreshing by viewModel.isRefreshing.observeAsState(initial = false)
    val listState = rememberLazyListState()

    // The pull state calls onSwipeRefresh when released past the threshold; the spinner stops only
    // when the view model's flag turns false again.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = onSwipeRefresh,
    )

    // Keyed on Unit, this collector starts once and lives as long as TopContent is composed; every
    // event, whatever its payload, snaps the list to its first item.
    LaunchedEffect(Unit) {
        viewModel.events.collect {
            withContext(Dispatchers.Main) {
                listState.scrollToItem(index = 0, scrollOffset = 0)
            }
        }
    }

    Box(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .pullRefresh(state = pullRefreshState),
    ) {
        val groupsState = viewModel.sections.collectAsState()

        val allSectionsAppearedFlow = viewModel.allSectionsAppeared.collectAsState()
        val isDisplayReadyState = viewModel.isDisplayReady.collectAsState()
        // Both flags are checked on each recomposition; while they hold, the effect below restarts
        // whenever the section list changes, so the jump can happen again for a new list.
        if (isDisplayReadyState.value && viewModel.shouldShowTopBanner) {
            LaunchedEffect(groupsState.value) {
                // Flattening in group order mirrors the LazyColumn items: with groups of 2 and 3
                // sections and a leaflet second in the second group, the index is 3.
                val leafletIndex = groupsState.value.flatMap {
                    it.sections
                }.indexOfFirst {
                    it is TopSectionState.TopSectionLeaflets
                }
                if (leafletIndex != -1) {
                    // If the list changes during this wait, the effect is cancelled and restarted,
                    // so the stale list causes no scroll or toast.
                    delay(500)
                    // The negative offset leaves the leaflet 100 pixels below the top edge rather
                    // than flush with it; the toast is requested only after the scroll.
                    listState.scrollToItem(leafletIndex, scrollOffset = -100)
                    viewModel.setToastNotification()
                }
            }
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection())
                .testTag("top-list"),
            state = listState,
        ) {
            groupsState.value.forEach { sectionGroup ->
                val groupType = sectionGroup.groupType
                val sections = sectionGroup.sections

                // Keys must be unique across the whole list, including the two footer keys, or
                // LazyColumn fails; stable keys also let scroll position and item animation follow
                // a section when the list changes.
                items(
                    count = sections.size,
                    key = { index ->
                        sections[index].key
                    },
                    contentType = { index ->
                        sections[index].contentType
                    },
                ) { index ->
                    val section = sections[index]

                    // Personalized groups get a surface-colored background on each of their cards;
                    // other groups draw none.
                    val modifier = if (groupType.isPersonalized()) {
                        Modifier.background(
                            color = ZenveraPalette.surfaceColor,
                        )
                    } else {
                        Modifier
                    }

                    val displayState = viewModel.displayState.value
                    val itemModifier = modifier.animateItemPlacement()

                    // This is remembered per view model, so each recomposition passes the same
                    // lambda to TopCardItem instead of a new one.
                    val onSectionClick: (TopSectionLogType) -> Unit = remember(viewModel) {
                        { logInfo -> viewModel.logSectionClick(logInfo) }
                    }

                    TopCardItem(
                        card = section,
                        isEnabled = displayState,
                        modifier = itemModifier,
                        onImpSection = onSectionClick,
                    )
                }
            }

            // The footer text and bottom spacer are added after all section items, and only once
            // every section has appeared.
            if (allSectionsAppearedFlow.value) {
                item(key = "top-section-bottom-footer") {
                    Text(
                        text = stringResource(R.string.text_top_section_footer),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = ZenveraPadding.Max,
                                bottom = ZenveraPadding.Large,
                            )
                            .padding(horizontal = ZenveraPadding.ExLarge),
                        style = ZenveraFont.Text12Regular,
                        color = ZenveraColor.Gray500,
                        textAlign = Center,
                    )
                }

                item(key = "bottom-margin") {
                    Spacer(modifier = Modifier.size(ZenveraPadding.Min))
                }
            }
        }

        // Drawn after the list inside the Box, so it overlays the top center of the list; scale
        // shrinks it while the pull is short.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = ZenveraColor.primary,
            scale = true,
        )
    }
}
