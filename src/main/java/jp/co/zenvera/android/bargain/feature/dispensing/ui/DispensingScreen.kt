/*
 * Shows a shop's dispensing screen. It is a scaffold with a top app bar, and its body switches
 * between a loading indicator, a list of information rows and an error view with retry, depending
 * on the view model's current state. The view model is added as an observer of the host lifecycle
 * for as long as the screen stays in composition. DispensingContent maps each list item state to
 * its matching row and passes clicks up to the caller's callbacks. A tap on the reservation row is
 * logged before its URL is forwarded.
 */
package jp.co.zenvera.android.bargain.feature.dispensing.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.listitem.tablelike.BasicTableLikeListItem
import jp.co.zenvera.android.bargain.common.ui.listitem.tablelike.DispensingOpeningHoursDescriptionTableLikeListItem
import jp.co.zenvera.android.bargain.common.ui.listitem.tablelike.EparkTableLikeListItem
import jp.co.zenvera.android.bargain.common.ui.listitem.tablelike.ShopLogoTableLikeItem
import jp.co.zenvera.android.bargain.feature.dispensing.R as DispensingR
import jp.co.zenvera.android.bargain.feature.dispensing.ui.items.DispensingListItemState
import jp.co.zenvera.android.bargain.feature.dispensing.ui.items.DispensingListItemState.DispensingOpeningHoursDescriptionListItemState
import jp.co.zenvera.android.bargain.feature.dispensing.ui.items.DispensingListItemState.EparkListItemState
import jp.co.zenvera.android.bargain.feature.dispensing.ui.items.DispensingListItemState.ShopLogoListItemState
import jp.co.zenvera.android.bargain.feature.dispensing.ui.items.DispensingListItemState.ShopNameListItemState
import jp.co.zenvera.android.bargain.log.log.dispensing.DispensingLog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DispensingScreen(
    viewModel: DispensingViewModel,
    onClickArrowBack: () -> Unit,
    onClickHyperlink: (url: String) -> Unit,
    onClickEparkNetReception: (eparkPrescriptionReservationUrl: String) -> Unit,
) {
    // The lifecycle owner comes from the composition local, so the view model observes whichever
    // host currently holds this screen.
    val lifecycleOwner = LocalLifecycleOwner.current
    // The pinned behavior keeps the bar in place while content scrolls; its connection is attached
    // to the scaffold below.
    val topAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Keyed on Unit, the observer is added once when the screen enters composition. Removing it in
    // onDispose stops the view model from getting lifecycle events after the screen is gone.
    DisposableEffect(Unit) {
        lifecycleOwner.lifecycle.addObserver(viewModel)
        onDispose { lifecycleOwner.lifecycle.removeObserver(viewModel) }
    }
    // The body is chosen by the view model's state, so each state change swaps the whole content
    // area for loading, info or error.
    Scaffold(
        modifier = Modifier
            .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(id = DispensingR.string.dispensingTitle),
                scrollBehavior = topAppBarScrollBehavior,
                navigationIcon = onClickArrowBack,
            )
        }
    ) { paddingValues ->
        when (val state = viewModel.state.value) {
            is DispensingState.Loading -> {
                // Every branch applies the scaffold padding so its content starts below the top
                // app bar.
                ZenveraLoadingScreen(
                    modifier = Modifier.padding(paddingValues)
                )
            }

            is DispensingState.ShowDispensingInfo -> {
                // Only the list of row states is passed down; the click callbacks go straight
                // through to the caller.
                DispensingContent(
                    list = state.listItemStates,
                    onClickHyperlink = onClickHyperlink,
                    onClickEparkNetReception = onClickEparkNetReception,
                    modifier = Modifier.padding(paddingValues)
                )
            }

            is DispensingState.Error -> {
                // Retry does not reload here; it sends OnRetry to the view model, which is
                // expected to move the state back through loading.
                ErrorView(
                    state = state.errorViewState,
                    onClickRetry = { viewModel.onEvent(DispensingEvent.OnRetry) },
                    modifier = Modifier.padding(paddingValues)
                )
            }
        }
    }
}

@Composable
private fun DispensingContent(
    list: List<DispensingListItemState>,
    onClickHyperlink: (url: String) -> Unit,
    onClickEparkNetReception: (eparkPrescriptionReservationUrl: String) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
    ) {
        // Keys let the lazy list keep each row's identity across updates; duplicate keys in one
        // list make LazyColumn throw.
        items(
            list,
            key = { it.key },
        ) { state ->
            when (state) {
                is ShopLogoListItemState -> ShopLogoTableLikeItem(state.shopLogoUrl)

                is ShopNameListItemState -> {
                    // The title comes from the shared resources, while the value is the combined
                    // chain and shop name.
                    BasicTableLikeListItem(
                        title = stringResource(id = R.string.shopName),
                        value = state.chainAndShopName
                    )
                }

                is DispensingOpeningHoursDescriptionListItemState -> {
                    // Links inside the opening hours text are handed to the caller through
                    // onClickHyperlink.
                    DispensingOpeningHoursDescriptionTableLikeListItem(
                        openingHoursDescription = state.openingHoursDescription,
                        onClickHyperlink = onClickHyperlink
                    )
                }

                is EparkListItemState -> {
                    // The click is logged with the shop id and page first, so it is recorded
                    // before the caller opens the reservation URL.
                    EparkTableLikeListItem(onClickEparkNetReception = {
                        DispensingLog.logPrescriptionReservationClick(
                            shopId = state.shopId,
                            page = DispensingLog.Page.SHOP_DISPENSING,
                        )
                        onClickEparkNetReception(state.eparkPrescriptionReservationUrl)
                    })
                }
            }
        }
    }
}
