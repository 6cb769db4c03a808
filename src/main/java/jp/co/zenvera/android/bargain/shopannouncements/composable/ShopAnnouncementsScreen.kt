/*
 * Renders the shop announcements screen inside the design-system theme and a scaffold whose top
 * bar shows a fixed title, the view model's subtitle and a back action. The composable reads the
 * view model's UI state and shows a loading screen, an error view or a lazy list. The list is
 * filled by a LazyListScope extension in this order: current announcements, future announcements,
 * then events, with a section title before each of the last two groups. Announcement clicks and
 * retry are passed straight to the caller's callbacks; the view model is only read.
 */
package jp.co.zenvera.android.bargain.shopannouncements.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.shopannouncements.DisplayData
import jp.co.zenvera.android.bargain.shopannouncements.R
import jp.co.zenvera.android.bargain.shopannouncements.ShopAnnouncementsUiState
import jp.co.zenvera.android.bargain.shopannouncements.ShopAnnouncementsViewModel
import jp.co.zenvera.android.bargain.shopannouncements.data.ShopAnnounce
import jp.co.zenvera.android.bargain.shopannouncements.data.ShopEvent
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraSubtitleTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

/**
 * 特売お知らせ画面
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShopAnnouncementsScreen(
    viewModel: ShopAnnouncementsViewModel,
    onClickBack: () -> Unit,
    onClickRetry: () -> Unit,
    onClickAnnouncement: (ShopAnnounce) -> Unit,
) {
    // Delegating through a Compose State means this composable recomposes whenever the view model
    // publishes a new UI state.
    val uiState by viewModel.uiState

    ZenveraTheme {
        Scaffold(
            modifier = Modifier
                .background(color = ZenveraColor.highlight),
            topBar = {
                ZenveraSubtitleTopAppBar(
                    title = stringResource(id = R.string.stringResourceId),
                    subtitle = viewModel.subTitle,
                    onBackClick = onClickBack,
                )
            },
        ) { paddingValues ->
            val data = uiState

            // The state is copied into a local val so the is-checks can smart-cast it and reach
            // data.data and data.error; a delegated property cannot be smart-cast. Only the
            // Displayed branch applies the scaffold's padding.
            when (data) {
                ShopAnnouncementsUiState.Loading -> ZenveraLoadingScreen()
                is ShopAnnouncementsUiState.Displayed -> ShopAnnouncementsContent(
                    modifier = Modifier.padding(paddingValues),
                    data = data.data,
                    onClickAnnouncement = onClickAnnouncement,
                )
                is ShopAnnouncementsUiState.Error -> ErrorView(
                    state = ErrorViewState.fromThrowable(data.error),
                    onClickRetry = onClickRetry,
                )
            }
        }
    }
}

@Composable
private fun ShopAnnouncementsContent(
    modifier: Modifier,
    data: DisplayData,
    onClickAnnouncement: (ShopAnnounce) -> Unit,
) {
    // The 40dp bottom padding leaves empty space after the last row rather than around every item.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = 40.dp),
    ) {
        addAnnouncementItems(data, onClickAnnouncement)
    }
}

private fun LazyListScope.addAnnouncementItems(
    data: DisplayData,
    onClickAnnouncement: (ShopAnnounce) -> Unit,
) {
    // Current announcements come first and have no section title. The list is indexed by count, so
    // it must not change size while this scope is composing.
    items(data.currentAnnouncements.size) { index ->
        val announce = data.currentAnnouncements[index]
        ShopAnnouncementsAnnounceItem(announce, onClickAnnouncement)
    }
    // The title and the rows are emitted only when the group has entries, so an empty group shows
    // no stray header.
    if (data.futureAnnouncements.isNotEmpty()) {
        item { ShopAnnouncementsDetailSectionTitleItem(stringResource(R.string.shopAnnouncements_message_future)) }
        items(data.futureAnnouncements.size) { index ->
            val announce = data.futureAnnouncements[index]
            ShopAnnouncementsAnnounceItem(announce, onClickAnnouncement)
        }
    }
    if (data.events.isNotEmpty()) {
        item { ShopAnnouncementsDetailSectionTitleItem(stringResource(R.string.shopAnnouncements_message_event)) }
        items(data.events.size) { index ->
            val event = data.events[index]
            (event as? ShopEvent)?.let { ShopAnnouncementsEventItem(it) }
        }
    }
}

@Preview
@Composable
private fun ShopAnnouncementsContentPreview(data: DisplayData) {
    ZenveraTheme {
        // The fixed 300dp size gives the lazy list bounded constraints in the preview.
        ShopAnnouncementsContent(
            modifier = Modifier.size(300.dp),
            data = data,
            onClickAnnouncement = {},
        )
    }
}
