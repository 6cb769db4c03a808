/*
 * Builds the coupon detail screen in Compose. The public composable starts loading once, collects
 * five state flows from the view model, derives a few values from the first one and hands
 * everything to a stateless private overload. That overload shows an error view, a progress screen
 * or the item list, draws a progress overlay while busy, and always composes the dialogs wrapper.
 * The list picks an item composable for each view state by its type. It also calls refreshCards on
 * the other-coupons row whenever that row becomes visible.
 */
package jp.co.zenvera.android.bargain.coupondetail.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.coupondetail.CouponDetailViewModel
import jp.co.zenvera.android.bargain.coupondetail.compose.item.CouponDetailMainItem
import jp.co.zenvera.android.bargain.coupondetail.compose.item.CouponDetailOtherCouponsItem
import jp.co.zenvera.android.bargain.coupondetail.compose.item.CouponDetailOtherCouponsTitle
import jp.co.zenvera.android.bargain.coupondetail.compose.item.CouponDetailShopInfoItem
import jp.co.zenvera.android.bargain.coupondetail.compose.item.CouponDetailTermsOfUseItem
import jp.co.zenvera.android.bargain.coupondetail.viewstate.CouponDetailItemViewState
import jp.co.zenvera.android.bargain.coupondetail.viewstate.CouponDetailMainViewState
import jp.co.zenvera.android.bargain.coupondetail.viewstate.CouponDetailOtherCouponsTitleViewState
import jp.co.zenvera.android.bargain.coupondetail.viewstate.CouponDetailOtherCouponsViewState
import jp.co.zenvera.android.bargain.coupondetail.viewstate.CouponDetailShopInfoItemViewState
import jp.co.zenvera.android.bargain.coupondetail.viewstate.CouponDetailTermsOfUseItemViewState
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.ProgressScreen
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.coupondialogswrapper.CouponDialogsWrapper
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.coupondialogswrapper.CouponDialogsWrapperState
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.onlyonceuseconfirm.CouponOnlyOnceUseConfirmDialogState
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.use.CouponUseDialogState
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorView
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorViewState
import jp.co.zenvera.android.bargain.ui.composable.common.window.DisableScreenShot
import jp.co.zenvera.android.bargain.ui.composable.util.SetItemVisibleListener
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar

@Composable
fun CouponDetailScreen(
    viewModel: CouponDetailViewModel
) {
    // The Unit key runs loadData once when the screen enters composition. Recomposition does not
    // repeat it; only leaving and re-entering composition starts it again.
    LaunchedEffect(Unit) {
        viewModel.loadData()
    }

    // Each collected flow recomposes the screen when it emits. viewState can be null until data
    // arrives, which is why the lines below use safe calls and fall back to defaults.
    val viewState by viewModel.disclaimerState.collectAsState()
    val error by viewModel.imageState.collectAsState()
    val isBusy by viewModel.shopState.collectAsState()
    val dialogsState by viewModel.relatedCouponsState.collectAsState()
    val isScreenshotDisabled by viewModel.couponDetailState.collectAsState()

    // useGraceState is LiveData, observed with an initial value of false. If viewState or that
    // LiveData is null the result is also false. This value hides the use dialog and is passed
    // down as the column's isLoggedIn.
    val isLoading = viewState?.useGraceState?.observeAsState(false)?.value ?: false
    // The app bar title stays empty until viewState exists.
    val shopName = viewState?.shopName ?: ""
    val itemViewStates = viewState?.itemViewStates
    val onlyOnceUseConfirmDialogState = viewState?.onlyOnceUseConfirmDialogViewState
    val useDialogState = viewState?.useDialogViewState

    // A null viewState counts as no use grace, so DisableScreenShot is not composed.
    val shouldDisableScreenshot = viewState?.hasUseGrace ?: false

    // The method references are bound to this viewModel. onClickDisclaimer arrives as
    // onClickLoginLink and ends up as the terms-of-use item's click callback.
    CouponDetailScreen(
        shopName,
        isLoading,
        itemViewStates,
        onlyOnceUseConfirmDialogState,
        useDialogState,
        error,
        isBusy,
        dialogsState,
        isScreenshotDisabled,
        shouldDisableScreenshot,
        viewModel::onClickBack,
        viewModel::onClickRetry,
        viewModel::onDialogDismiss,
        viewModel::onClickDisclaimer
    )
}

/**
 * Holds no state of its own; every value and callback comes in as a parameter.
 */
@Composable
private fun CouponDetailScreen(
    title: String,
    isLoading: Boolean,
    itemViewStates: List<CouponDetailItemViewState>?,
    onlyOnceUseConfirmDialogState: CouponOnlyOnceUseConfirmDialogState?,
    useDialogState: CouponUseDialogState?,
    error: Throwable?,
    isBusy: Boolean,
    dialogsState: CouponDialogsWrapperState,
    isScreenshotDisabled: Boolean,
    shouldDisableScreenshot: Boolean,
    onClickNavigateUp: () -> Unit,
    onClickRetry: () -> Unit,
    onClickDialog: () -> Unit,
    onClickLoginLink: () -> Unit
) {
    // DisableScreenShot is in composition only while the flag is true and leaves it when the flag
    // turns false.
    if (shouldDisableScreenshot) {
        DisableScreenShot()
    }

    Scaffold(
        topBar = { ZenveraAppBar(title, onBackClick = onClickNavigateUp) },
        backgroundColor = colorResource(id = R.color.background),
    ) { padding ->
        when (itemViewStates) {
            // A null list means no data yet: an error is shown if one exists, otherwise a spinner.
            // Once the list is non-null, error is no longer consulted here.
            null -> {
                if (error != null) {
                    // The retry button calls onClickRetry, which the public overload wires to
                    // viewModel.onClickRetry.
                    ErrorView(ErrorViewState.fromThrowable(error), onClickRetry)
                } else {
                    ProgressScreen()
                }
            }
            else -> {
                // The Scaffold padding becomes the list's content padding, so the first item
                // starts below the top bar.
                CouponDetailColumn(
                    itemViewStates,
                    isLoading,
                    dialogsState,
                    padding,
                    onClickLoginLink
                )
            }
        }

        // The overlay is composed after the content branch, so it sits above whichever branch was
        // chosen, including the error view.
        if (isBusy) {
            ProgressScreen()
        }

        // Dialogs
        CouponDialogsWrapper(
            state = dialogsState,
            onlyOnceUseConfirmState = onlyOnceUseConfirmDialogState,
            useDialogState = useDialogState,
            isUseDialogHidden = isLoading,
            isPersistent = isScreenshotDisabled,
            onCancel = onClickDialog
        )
    }
}

/**
 * The caller passes isLoading as isLoggedIn and onClickLoginLink as onClickNavigateUp; both go
 * unchanged to the items.
 */
@Composable
private fun CouponDetailColumn(
    items: List<CouponDetailItemViewState>,
    isLoggedIn: Boolean,
    dialogsState: CouponDialogsWrapperState,
    padding: PaddingValues,
    onClickNavigateUp: () -> Unit
) {
    // Remembered so that the scroll position survives recomposition.
    val lazyListState = rememberLazyListState()
    // Refreshes the other coupons' cards whenever that row becomes visible
    lazyListState.SetItemVisibleListener(
        { index -> items.getOrNull(index) },
        { item -> item.itemKey }
    ) { item ->
        if (item is CouponDetailOtherCouponsViewState) {
            // Only the other-coupons row reacts to becoming visible; every other item type is
            // ignored.
            item.refreshCards()
        }
    }

    LazyColumn(
        state = lazyListState,
        contentPadding = padding
    ) {
        // Keys come from itemKey and must be unique within the list, because LazyColumn rejects
        // duplicate keys. The visibility listener above uses the same key.
        items(
            items,
            key = { item -> item.itemKey }
        ) { item ->
            when (item) {
                is CouponDetailMainViewState -> {
                    // Gets the same dialogsState instance that CouponDialogsWrapper draws from.
                    CouponDetailMainItem(item, isLoggedIn, dialogsState)
                }
                is CouponDetailTermsOfUseItemViewState -> {
                    CouponDetailTermsOfUseItem(item, onClickNavigateUp)
                }
                is CouponDetailShopInfoItemViewState -> {
                    CouponDetailShopInfoItem(item)
                }
                is CouponDetailOtherCouponsTitleViewState -> {
                    CouponDetailOtherCouponsTitle()
                }
                is CouponDetailOtherCouponsViewState -> {
                    CouponDetailOtherCouponsItem(item)
                }
            }
        }

        // A trailing 32dp spacer after the keyed items. With 5 items it sits at index 5, where
        // items.getOrNull(5) is null, so the visibility listener never receives it.
        item {
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
