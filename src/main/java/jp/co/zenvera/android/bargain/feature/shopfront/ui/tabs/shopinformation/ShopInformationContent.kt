/*
 * Renders the shop information tab from the view model's shop state: a loading screen, an empty
 * prompt, the item list with coupon dialogs on top, or an error view with retry. User actions flow
 * back to the view model as ShopInformationEvent values through onEvent, while navigation
 * callbacks go straight to the list. The dialog and pending-coupon flows are collected only while
 * the state is ShowShop. The private helpers at the end just wrap each event dispatch.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation.list.ShopInformationList
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.coupondialogswrapper.CouponDialogStates
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.coupondialogswrapper.CouponDialogsWrapper
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.coupondialogswrapper.CouponDialogsWrapperState
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.onlyonceuseconfirm.CouponOnlyOnceUseConfirmDialogState
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.use.CouponUseDialogState
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorView
import jp.co.zenvera.android.bargain.ui.designsystem.components.empty.ZenveraEmptyContentType
import jp.co.zenvera.android.bargain.ui.designsystem.components.empty.ZenveraEmptyContent
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.ui.state.ProductViewState
import kotlinx.coroutines.flow.collectLatest

/**
 * shopId is read only by the empty state's click. onClickBarcodePreview is not given to the list
 * but travels inside the use-coupon event to the view model.
 */
@Composable
fun ShopInformationContent(
    viewModel: ShopInformationViewModel,
    shopId: Long,
    onClickProductDetail: (ProductViewState) -> Unit,
    onClickShop: (ShopModel) -> Unit,
    onClickBarcodePreview: (Coupon) -> Unit,
    onClickCouponDetail: (Long, String) -> Unit,
    onClickGoToShopPreviewFromEmpty: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Drains the view model's use-coupon events, so its one-slot channel never blocks a later use
    LaunchedEffect(Unit) { viewModel.events.collectLatest { } }

    // Passing Loading as the initial value means the first frame shows the loading screen until
    // the flow emits.
    val shopState by viewModel.shopState.collectAsState(ShopInformationState.Loading)

    // The state is copied into a local val because a delegated property cannot be smart cast, and
    // the ShowShop and Error branches need their fields.
    when (val state = shopState) {
        is ShopInformationState.Loading -> ZenveraLoadingScreen(modifier = modifier)

        is ShopInformationState.Empty -> ZenveraEmptyContent(
            type = ZenveraEmptyContentType.SHOP_FRONT_TAB_INFORMATION,
            onClick = { onClickGoToShopPreviewFromEmpty(shopId) },
            modifier = modifier,
        )

        is ShopInformationState.ShowShop -> {

            // These flows are collected without an initial value, so each must already hold one.
            // Reading .value in the helpers during composition makes this branch recompose
            // whenever the dialog state or pending coupon changes.
            val dialogsWrapperState = viewModel.dialogState.collectAsState().let(::getDialogsWrapperState)
            val pendingCouponState: State<CouponDialogStates?> = viewModel.pendingCoupon.collectAsState()
            val couponDialogStates = pendingCouponState.let(::getCouponDialogStates)
            // This is null when no coupon is pending, and false until the LiveData emits. In both
            // cases the use dialog is shown (isUseDialogHidden is false), unless the coupon is
            // known to be expired.
            val expiredState: State<Boolean>? = couponDialogStates?.expiredState?.observeAsState(false)
            val onlyOnceUseConfirmState: CouponOnlyOnceUseConfirmDialogState? = couponDialogStates?.onlyOnceUseConfirmDialogViewState
            val useDialogState: CouponUseDialogState? = couponDialogStates?.useDialogViewState

            // Tapping a coupon's use button hands the composition's context and the
            // barcode-preview callback to the view model along with the coupon.
            ShopInformationList(
                onClickProductDetail = onClickProductDetail,
                onClickShop = onClickShop,
                displayItems = state.displayItems,
                onClickUseCoupon = { coupon ->
                    onClickUseCoupon(viewModel, context, onClickBarcodePreview, coupon)
                },
                onClickCouponDetail = onClickCouponDetail,
                modifier = modifier
            )

            // クーポンダイアログのラッパーコンポーネント
            CouponDialogsWrapper(
                state = dialogsWrapperState,
                onlyOnceUseConfirmState = onlyOnceUseConfirmState,
                useDialogState = useDialogState,
                isUseDialogHidden = expiredState?.value ?: false,
                isPersistent = true,
                onCancel = { onClickCancelCouponUse(viewModel) }
            )
        }

        is ShopInformationState.Error -> ErrorView(
            state = state.error,
            onClickRetry = { onClickRetry(viewModel) },
        )
    }
}

private fun onClickRetry(viewModel: ShopInformationViewModel) {
    viewModel.onEvent(ShopInformationEvent.OnClickRetry)
}

/**
 * Unwraps a collected State so it can be chained with let above. The read happens inside
 * composition.
 */
private fun getDialogsWrapperState(state: State<CouponDialogsWrapperState>): CouponDialogsWrapperState =
    state.value

private fun getCouponDialogStates(state: State<CouponDialogStates?>): CouponDialogStates? =
    state.value

    private fun onClickUseCoupon(
        viewModel: ShopInformationViewModel,
        context: Context,
        onClickBarcodePreview: (Coupon) -> Unit,
        coupon: Coupon
    ) {
        viewModel.onEvent(ShopInformationEvent.OnClickUseCoupon(coupon, context, onClickBarcodePreview))
    }

private fun onClickCancelCouponUse(
    viewModel: ShopInformationViewModel
) {
    viewModel.onEvent(ShopInformationEvent.OnClickCancelCouponUse)
}
