/*
 * Renders the browse-products screen: a bottom sheet holds a searchable list of watch items, and
 * the body shows the selected item's leaflet viewer with dialogs, coach marks, loading, empty and
 * error states layered on top. Data flows one way. The view model's states (uiState, viewerState,
 * dialogState, coachMarkState, progress, messages, indexChannel) drive the composables, and every
 * user action goes back as a BrowseProductsEvent through onEvent. Measured heights of the screen,
 * top bar, viewer and viewer header are kept in local state and combined into the sheet's peek
 * height, the sheet content height and the list's bottom padding. The sheet therefore only gets a
 * usable peek height once the viewer has appeared and reported its size. BrowseProductsContent
 * animates the viewer in and reports its coordinates only after that enter animation settles.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import jp.co.zenvera.android.bargain.common.tokubaidesignsystem.R as DesignSystemR
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.modifiers.onPointerEventIntercepted
import jp.co.zenvera.android.bargain.feature.browseproducts.R
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.components.coachmark.BrowseProductsLeadToNotesCoachMark
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.components.coachmark.BrowseProductsViewerCoachMark
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.components.coachmark.BrowseProductsWatchItemSelectCoachMark
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.sections.BrowseProductsList
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.sections.BrowseProductsViewer
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.BrowseProductsCoachMarkState
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.BrowseProductsDialogState
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.BrowseProductsViewerState
import jp.co.zenvera.android.bargain.log.log.browseproducts.BrowseProductsLog
import jp.co.zenvera.android.bargain.model.enums.BrowseProductsLeafletSortingMethod
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import kotlinx.coroutines.flow.receiveAsFlow
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.ZenveraEmptyContent
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.ZenveraEmptyIconState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.patterns.ZenveraEmptyNoSubscribedShops
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.forminput.searchfield.ZenveraSearchField
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraSmallProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hosts the whole screen. The view model is registered as an observer of the current lifecycle, so
 * it must be a lifecycle observer. The navigation lambdas are invoked directly from buttons,
 * dialogs and empty states.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrowseProductsScreen(
    onBack: () -> Unit,
    onClickLeafletProduct: (LeafletProduct) -> Unit,
    onClickShop: (ShopModel) -> Unit,
    onClickFontAwesome: () -> Unit,
    onClickCCBY: () -> Unit,
    onClickSearchNearbyShops: () -> Unit,
    onClickGoToLocationSettings: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: BrowseProductsViewModel,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    val focusManager = LocalFocusManager.current

    // All measured heights start at 0.dp and are filled in by layout callbacks after the first
    // layout pass. Until the viewer reports its size, sheetPeekHeight stays 0.dp.
    var screenHeight by remember { mutableStateOf(0.dp) }
    var topAppBarHeight by remember { mutableStateOf(0.dp) }
    var viewerHeight by remember { mutableStateOf(0.dp) }
    var sheetPeekHeight by remember { mutableStateOf(0.dp) }
    var viewerHeaderHeight by remember { mutableStateOf(0.dp) }
    // Changed only from confirmValueChange below, so it stays 0.dp until the sheet is asked to
    // move, even though the sheet starts partially expanded.
    var listBottomPadding by remember { mutableStateOf(0.dp) }

    // Built once through remember, so the density and the confirmValueChange lambda from the first
    // composition are kept. The lambda reads the delegated height variables at call time, so it
    // sees their latest values.
    val sheetState = remember { SheetState(
        skipPartiallyExpanded = false,
        density = density,
        initialValue = SheetValue.PartiallyExpanded,
        confirmValueChange = { sheetValue ->
            when (sheetValue) {
                // Unreachable in practice, because skipHiddenState is true. The branch exists only
                // to keep the when exhaustive. Every branch ends with true, so no requested change
                // is ever refused.
                SheetValue.Hidden -> Unit
                SheetValue.PartiallyExpanded -> {
                    // Pads the list by the space the viewer and top bar take above the peeking
                    // sheet. For example, a 320dp viewer and a 56dp top bar give 376dp, so the
                    // last grid items can still scroll into the visible part.
                    listBottomPadding = viewerHeight + topAppBarHeight
                    // Collapsing the sheet drops focus from the search field, which also hides the
                    // keyboard.
                    focusManager.clearFocus()
                }
                SheetValue.Expanded -> {
                    // A fully expanded sheet has nothing above it to compensate for, so the
                    // padding is removed.
                    listBottomPadding = 0.dp
                }
            }
            true
        },
        skipHiddenState = true,
    ) }
    // The same sheetState instance is later reached through scaffoldState.bottomSheetState, so
    // expand and partialExpand calls act on the state configured above.
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)
    // Shared by the sheet's grid, the index-channel effect and the selection callback, so all
    // three scroll the same grid.
    val lazyGridState = rememberLazyGridState()

    // Keyed on the lifecycle owner, so a new owner causes the view model to be removed from the
    // old lifecycle and added to the new one.
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(viewModel)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(viewModel)
        }
    }

    // System back is always intercepted here and handed to onBack, whatever state the sheet or
    // dialogs are in.
    BackHandler {
        onBack()
    }

    // Keyed on Unit, so it collects for as long as the screen stays composed. Each emitted message
    // becomes a short toast.
    LaunchedEffect(Unit) {
        viewModel.messages.collectLatest { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
    // The channel is read as a flow, so each index is consumed once by this collector.
    // collectLatest drops a scroll still in progress when a newer index arrives.
    LaunchedEffect(Unit) {
        viewModel.indexChannel.receiveAsFlow().collectLatest {
            // Jumps to the selected watch item's cell without animation.
            scrollGridToValue(lazyGridState, it)
        }
    }

    // The sheet only peeks while the view model asks for it
    val peekHeight = if (viewModel.showWatchItemList.collectAsState().value) sheetPeekHeight else 0.dp

    // The scaffold's sheet holds the filter field and the watch item list, and its body holds the
    // viewer and all overlays.
    BottomSheetScaffold(
        sheetContent = {
            val uiState = viewModel.uiState.collectAsState().value
            if (uiState !is BrowseProductsState.ShowWatchItemList) {
                // Until the list state is ready, the sheet shows only a spinner, and the return
                // leaves the sheet content lambda early.
                ZenveraSmallProgress(null, ZenveraProgressState.Loading)
                return@BottomSheetScaffold
            }
            Column(
                modifier = Modifier.requiredHeight(screenHeight - (20.dp + viewerHeaderHeight))
            ) {
                // The column around this field is forced to the screen height minus the viewer
                // header and a fixed 20.dp. For example, an 800dp screen with a 60dp header gives
                // 720dp, whatever the parent constraints are. Of the field's lambdas, the third
                // forwards query changes, the fourth does nothing, the fifth expands the sheet and
                // the last logs the query.
                ZenveraSearchField(
                    viewModel.filterQuery.value,
                    stringResource(R.string.browse_products_search_placeholder),
                    { viewModel.onEvent(BrowseProductsEvent.OnFilterQueryChanged(it)) },
                    {},
                    {
                        // expand suspends while it animates, so it runs in the composition's
                        // coroutine scope rather than in the callback itself.
                        coroutineScope.launch {
                            scaffoldState.bottomSheetState.expand()
                        }
                    },
                    {
                        val query = viewModel.filterQuery.value
                        // Reads the query current at the time of the action. Empty queries are
                        // never logged.
                        if (query.isNotEmpty()) {
                            BrowseProductsLog.logSearchItem(query)
                        }
                    },
                    imeAction = ImeAction.Done,
                )
                // The selected id comes from the viewer state, so nothing is marked while no
                // viewer is shown. The first item's position and size go to the view model. Any
                // pointer event on the list clears focus.
                BrowseProductsList(
                    lazyGridState,
                    uiState.listItems,
                    viewModel.viewerState.value?.watchItemId,
                    { watchItem, index ->
                        viewModel.onEvent(BrowseProductsEvent.OnSelectWatchItem(watchItem))
                        // Both calls run in one coroutine. The grid scrolls to the tapped index
                        // only after the collapse animation has finished, so the scroll is
                        // measured against the collapsed layout.
                        coroutineScope.launch {
                            scaffoldState.bottomSheetState.partialExpand()
                            lazyGridState.animateScrollToItem(index)
                        }
                    },
                    onClickFontAwesome,
                    onClickCCBY,
                    { layoutCoordinates ->
                        viewModel.onEvent(
                            BrowseProductsEvent.OnFirstWatchItemGloballyPositioned(
                                layoutCoordinates.positionInParent(),
                                layoutCoordinates.size,
                            )
                        )
                    },
                    Modifier.onPointerEventIntercepted(Unit) { focusManager.clearFocus() },
                    listBottomPadding,
                )
            }
        },
        modifier = modifier
            .onPointerEventIntercepted(scaffoldState.bottomSheetState) {
                // Any pointer event on the scaffold clears focus and collapses the sheet to its
                // peek height. The modifier is keyed on the sheet state.
                focusManager.clearFocus()
                coroutineScope.launch {
                    scaffoldState.bottomSheetState.partialExpand()
                }
            }
            .onGloballyPositioned {
                // Converts the scaffold's measured pixel height to dp. For example, 2400px at
                // density 3 gives 800dp. This value sizes the sheet content and the peek height.
                screenHeight = with(density) { it.size.height.toDp() }
            },
        scaffoldState = scaffoldState,
        sheetPeekHeight = peekHeight,
        sheetDragHandle = { BottomSheetDefaults.DragHandle() },
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(R.string.browse_products_title),
                modifier = Modifier.onGloballyPositioned {
                    // Only used when computing listBottomPadding on collapse.
                    topAppBarHeight = with(density) { it.size.height.toDp() }
                },
                actions = {
                    IconButton(onClick = { viewModel.onEvent(BrowseProductsEvent.OnTapShowNotesDialog) }) {
                        Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                    }
                },
            )
        },
    ) { paddingValues ->
        if (viewModel.progress.value) {
            // Drawn before the dialogs and the body content, inset by the scaffold padding,
            // whenever progress is true.
            ZenveraSmallProgress(null, ZenveraProgressState.Loading, values = paddingValues)
        }
        // Exactly one dialog, or none, is shown at a time, chosen by the view model's dialog
        // state.
        when (viewModel.dialogState.value) {
            is BrowseProductsDialogState.ShowNotesDialog -> {
                // Dismissing and confirming send the same event, so both simply close the notes
                // dialog.
                ZenveraSystemDialog(
                    title = stringResource(R.string.browse_products_notes_dialog_title),
                    text = stringResource(R.string.browse_products_notes_dialog_message),
                    confirmButtonText = stringResource(R.string.browse_products_notes_dialog_button),
                    properties = DialogProperties(),
                    onDismiss = { viewModel.onEvent(BrowseProductsEvent.OnDismissNotesDialog) },
                    onConfirm = { viewModel.onEvent(BrowseProductsEvent.OnDismissNotesDialog) },
                )
            }
            is BrowseProductsDialogState.ShowRequestLocationPermissionDialog -> {
                // Confirming first opens the location settings and then sends the dismiss event,
                // so the dialog closes on either button.
                ZenveraSystemDialog(
                    title = stringResource(R.string.browse_products_location_permission_dialog_title),
                    text = stringResource(R.string.browse_products_location_permission_dialog_message),
                    confirmButtonText = stringResource(R.string.browse_products_location_permission_dialog_positive),
                    dismissButtonText = stringResource(R.string.browse_products_location_permission_dialog_negative),
                    properties = DialogProperties(),
                    onDismiss = {
                        viewModel.onEvent(BrowseProductsEvent.OnDismissRequestLocationPermissionDialog)
                    },
                    onConfirm = {
                        onClickGoToLocationSettings()
                        viewModel.onEvent(BrowseProductsEvent.OnDismissRequestLocationPermissionDialog)
                    },
                )
            }
            is BrowseProductsDialogState.None -> Unit
        }
        // Coach marks are chosen by the view model's state and each tap advances it with its own
        // event.
        when (val coachMarkState = viewModel.coachMarkState.value) {
            is BrowseProductsCoachMarkState.ShowViewerCoachMark -> {
                BrowseProductsViewerCoachMark(
                    coachMarkState,
                    {
                        // launch returns at once, so the tap event is sent while the expand
                        // animation is still running.
                        coroutineScope.launch {
                            scaffoldState.bottomSheetState.expand()
                        }
                        viewModel.onEvent(BrowseProductsEvent.OnTapViewerCoachMark)
                    },
                )
            }
            is BrowseProductsCoachMarkState.ShowWatchItemSelectCoachMark -> {
                BrowseProductsWatchItemSelectCoachMark(
                    coachMarkState,
                    {
                        coroutineScope.launch {
                            // Collapses the sheet as this coach mark is tapped, the opposite of
                            // the viewer coach mark, which expands it.
                            scaffoldState.bottomSheetState.partialExpand()
                        }
                        viewModel.onEvent(BrowseProductsEvent.OnTapWatchItemSelectCoachMark)
                    },
                )
            }
            is BrowseProductsCoachMarkState.ShowLeadToNotesCoachMark -> {
                // This coach mark does not move the sheet. It only reports the tap.
                BrowseProductsLeadToNotesCoachMark(
                    coachMarkState,
                    { viewModel.onEvent(BrowseProductsEvent.OnTapLeadToNotesCoachMark) },
                )
            }
            is BrowseProductsCoachMarkState.None -> Unit
        }
        // The body is picked from the same uiState the sheet reads. Each non-content state fills
        // the padded area on its own.
        when (val uiState = viewModel.uiState.collectAsState().value) {
            is BrowseProductsState.Loading -> {
                ZenveraLoadingScreen(Modifier.padding(paddingValues), null)
            }
            is BrowseProductsState.ShowWatchItemList -> {
                // The viewer's reported height sets both viewerHeight and the sheet peek. For
                // example, an 800dp screen with a 320dp viewer gives a 480dp peek, so the peeking
                // sheet fills the space below the viewer.
                BrowseProductsContent(
                    state = viewModel.viewerState.value,
                    isLoading = viewModel.progress.value,
                    onClickLeafletProduct = onClickLeafletProduct,
                    onClickShop = onClickShop,
                    onSaveMemo = { viewModel.onEvent(BrowseProductsEvent.OnClickSaveLeafletProductMemo(it)) },
                    onDeleteMemo = { viewModel.onEvent(BrowseProductsEvent.OnClickDeleteLeafletProductMemo(it)) },
                    onCoachMarkPositionedListItem = { layoutCoordinates ->
                        viewModel.onEvent(
                            BrowseProductsEvent.OnViewerStablyPositioned(
                                layoutCoordinates.positionInParent(),
                                layoutCoordinates.size,
                            )
                        )
                        viewerHeight = with(density) { layoutCoordinates.size.height.toDp() }
                        sheetPeekHeight = screenHeight - viewerHeight
                    },
                    onCoachMarkPositionedList = { layoutCoordinates ->
                        viewerHeaderHeight = with(density) { layoutCoordinates.size.height.toDp() }
                    },
                    onChangeSortBy = { sortBy -> viewModel.onEvent(BrowseProductsEvent.OnChangeSortBy(sortBy)) },
                )
            }
            is BrowseProductsState.EmptyNoLeafletProducts -> {
                // The empty state's button leads back through onBack.
                ZenveraEmptyContent(
                    ZenveraEmptyIconState.PainterEmptyIcon(
                        painterResource(DesignSystemR.drawable.img_empty),
                        DpSize(100.dp, 100.dp),
                    ),
                    stringResource(R.string.browse_products_empty_title),
                    stringResource(R.string.browse_products_empty_message),
                    stringResource(R.string.browse_products_empty_button),
                    onBack,
                    Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                )
            }
            is BrowseProductsState.EmptyNoSubscribedShops -> {
                // Offers a search for nearby shops when there are no subscribed shops.
                ZenveraEmptyNoSubscribedShops(
                    onClickSearchNearbyShops,
                    Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                )
            }
            is BrowseProductsState.Error -> {
                // Retry is sent back to the view model as an event. The error view takes its
                // details from the error state.
                ErrorView(
                    uiState.errorViewState,
                    { viewModel.onEvent(BrowseProductsEvent.OnRetry) },
                    Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                )
            }
        }
    }
}

/**
 * Shows the viewer for the current viewer state, or a grey placeholder while it is null. It
 * animates the viewer in and forwards its layout coordinates to the caller only once the enter
 * animation has finished.
 */
@Composable
private fun BrowseProductsContent(
    state: BrowseProductsViewerState?,
    isLoading: Boolean,
    onClickLeafletProduct: (LeafletProduct) -> Unit,
    onClickShop: (ShopModel) -> Unit,
    onSaveMemo: (LeafletProduct) -> Unit,
    onDeleteMemo: (LeafletProduct) -> Unit,
    onCoachMarkPositionedListItem: (LayoutCoordinates) -> Unit,
    onCoachMarkPositionedList: (LayoutCoordinates) -> Unit,
    onChangeSortBy: (BrowseProductsLeafletSortingMethod) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // Starts hidden, so the first non-null state plays the enter animation instead of
        // appearing at once.
        val leafletVisible = remember { MutableTransitionState(false) }

        var coachMarkLeafletPosition by remember { mutableStateOf<LayoutCoordinates?>(null) }
        var coachMarkWatchListPosition by remember { mutableStateOf<LayoutCoordinates?>(null) }

        // Keyed on nullness alone, so changing from one non-null state to another does not
        // retarget the animation.
        LaunchedEffect(state != null) {
            leafletVisible.targetState = state != null
        }
        // Report positions only once the viewer has finished appearing
        LaunchedEffect(leafletVisible.isIdle, leafletVisible.currentState, coachMarkLeafletPosition) {
            // isIdle together with currentState true means the enter animation has finished and
            // the viewer is visible. The position is also a key, so a later layout change after
            // that point is reported again.
            if (leafletVisible.isIdle && leafletVisible.currentState) {
                coachMarkLeafletPosition?.let { onCoachMarkPositionedListItem(it) }
            }
        }
        LaunchedEffect(leafletVisible.isIdle, leafletVisible.currentState, coachMarkWatchListPosition) {
            // Uses the same gating for the viewer area without leaflets, whose height becomes
            // viewerHeaderHeight in the caller.
            if (leafletVisible.isIdle && leafletVisible.currentState) {
                coachMarkWatchListPosition?.let { onCoachMarkPositionedList(it) }
            }
        }

        // Only the enter transition is set, so hiding uses AnimatedVisibility's default exit.
        AnimatedVisibility(
            visibleState = leafletVisible,
            enter = expandVertically(expandFrom = Alignment.Top),
        ) {
            // The content reads the outer state, so while the viewer is animating out after the
            // state became null, the placeholder box is what is drawn.
            if (state != null) {
                // The position callbacks only store coordinates here, so that the effects above
                // can hold them back until the animation settles.
                BrowseProductsViewer(
                    watchItemId = state.watchItemId,
                    watchItemName = state.watchItemName,
                    watchCategoryName = state.watchCategoryName,
                    categoryColor = state.watchCategoryColor,
                    leafletProducts = state.leafletProducts,
                    isLoading = isLoading,
                    sortingMethod = state.leafletSortBy,
                    onClickLeafletProduct = onClickLeafletProduct,
                    onClickShop = onClickShop,
                    onClickSaveLeafletProductMemo = onSaveMemo,
                    onClickDeleteLeafletProductMemo = onDeleteMemo,
                    onContentPositioned = { coachMarkLeafletPosition = it },
                    onContentWithoutLeafletPositioned = { coachMarkWatchListPosition = it },
                    onSortingMethodChanged = onChangeSortBy,
                )
            } else {
                // A fixed 200dp shaded block stands in for the viewer when there is no selection.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .background(ZenveraPalette.shade02)
                )
            }
        }
    }
}
