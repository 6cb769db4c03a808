/*
 * Holds the state for the shop information tab and handles its coupon-use actions. The init block
 * reads the shop id from saved state and starts loading the shop. The loaded data is turned into a
 * flat list of items: header, coupon pairs, products and a detail button. That list is published
 * through shopState. A use click first loads the coupon's barcode, then builds the pending dialog
 * states, forwards the event to the UI and runs the use process, whose result selects the dialog
 * shown through dialogState. Retry and cancel events go back through the same onEvent entry point.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.model.BargainProducts
import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepository
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoDisplayStyle
import jp.co.zenvera.android.bargain.feature.shopfront.R
import jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation.list.ShopInformationItemState
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.CouponType
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.preferences.ShoppingMemoPref
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.coupondialogswrapper.CouponDialogStates
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.coupondialogswrapper.CouponDialogsWrapperState
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.onlyonceuseconfirm.CouponOnlyOnceUseConfirmDialogState
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.use.CouponUseDialogState
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorViewState
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.usecase.shopfront.CouponDetailUseProcess
import jp.co.zenvera.android.bargain.usecase.shopfront.GetShopFrontDataUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ShopInformationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getShopFrontDataUseCase: GetShopFrontDataUseCase,
    private val useProcess: CouponDetailUseProcess,
    private val couponUseHistoryRepository: CouponUseHistoryRepository,
) : ViewModel(), DefaultLifecycleObserver {

    private val logger = Timber.tag("ShopFrontViewModel")

    /**
     * Read once from the "shop_id" entry; construction throws if that entry is absent, and retry
     * reuses this value.
     */
    val shopId: Long = requireNotNull(savedStateHandle["shop_id"])

    private val mutableShopState: MutableStateFlow<ShopInformationState> = MutableStateFlow(ShopInformationState.Loading)
    val shopState: StateFlow<ShopInformationState> = mutableShopState.asStateFlow()

    /**
     * Stays None until a use attempt returns a result; only a cancel event sets it back to None.
     */
    private val mutableDialogState: MutableStateFlow<CouponDialogsWrapperState> = MutableStateFlow(CouponDialogsWrapperState.None)
    val dialogState = mutableDialogState.asStateFlow()

    /**
     * Null when the clicked coupon has no barcode URL; a failed load leaves the previous value in
     * place.
     */
    private val mutableBarcodeImage = MutableStateFlow<Painter?>(null)
    val barcodeImage: StateFlow<Painter?> = mutableBarcodeImage.asStateFlow()

    /**
     * The dialogs' states for the coupon last clicked for use; null until a coupon is clicked.
     */
    private val mutablePendingCoupon = MutableStateFlow<CouponDialogStates?>(null)
    val pendingCoupon: StateFlow<CouponDialogStates?> = mutablePendingCoupon.asStateFlow()

    /**
     * With a capacity of 1, a second send suspends until the collector has taken the first event.
     */
    private val eventChannel = Channel<ShopInformationEvent>(1)
    val events: Flow<ShopInformationEvent> = eventChannel.receiveAsFlow()

    /**
     * The stored preference is read only once, when the view model is built, so later changes to
     * it are not picked up here.
     */
    private val mutableMemoDisplayStyle: MutableStateFlow<MemoDisplayStyle> = MutableStateFlow(
        if (ShoppingMemoPref.isLeafletMemoListLayout) {
            MemoDisplayStyle.List
        } else {
            MemoDisplayStyle.Tile
        },
    )
    val memoDisplayStyle: StateFlow<MemoDisplayStyle> = mutableMemoDisplayStyle.asStateFlow()

    init {
        loadShopFront(shopId)
    }

    private suspend fun loadBarCodeImage(
        context: Context,
        coupon: Coupon,
    ): Painter? {
        // Returns null without a request when there is no barcode, so the use dialog then gets no
        // barcode painter.
        val barcodeUrl = coupon.barcode?.imageUrl ?: return null
        val request = ImageRequest.Builder(context)
            .data(barcodeUrl)
            .build()
        val imageLoader = Coil.imageLoader(request.context)
        return when (val result = imageLoader.execute(request)) {
            is SuccessResult -> {
                // The cast assumes Coil returned a BitmapDrawable; any other drawable type throws
                // here, and onEvent handles that like a failed load.
                val bitmap = (result.drawable as BitmapDrawable).bitmap
                BitmapPainter(bitmap.asImageBitmap())
            }
            is ErrorResult -> {
                // A failed load throws to the caller, so in onEvent the event is not sent and
                // the coupon is not used.
                throw result.throwable
            }
        }
    }

    /**
     * Builds the items in a fixed order: chain header, coupons title, coupon pairs, a span when
     * both sections exist, products title, products, and the shop detail button. For example, 3
     * coupons and 0 products give header, title, (c0, c1), (c2, null) and the button.
     */
    @Suppress("LongMethod", "SuppressMethod")
    private fun buildShopItems(products: BargainProducts): List<ShopInformationItemState> {
        var items: MutableList<ShopInformationItemState> = mutableListOf()

        // The first shop's display name fills both the avatar and the header text; requireNotNull
        // throws when the first shop or its name is missing, and loadShopFront turns that into the
        // Error state.
        items.add(
            ShopInformationItemState.ChainAndShopName(
                avatarState =
                ZenveraAvatarState(
                    imageUrl = products.firstShop?.logoUrl,
                    chainName = requireNotNull(products.firstShop?.displayName),
                    sizes = ZenveraAvatarState.Sizes.SIZE_40,
                ),
                chainAndShopName = requireNotNull(products.firstShop?.displayName),
            ),
        )

        if (products.coupons.isNotEmpty()) {
            items.add(
                ShopInformationItemState.TitleItem(
                    titleRes = R.string.shop_information_coupons_title,
                ),
            )
        }
        items.addAll(
            products.coupons.filterIsInstance<Coupon>().chunked(2).mapIndexed { index, pairList ->
                pairList.forEach {
                    // Each coupon object is changed in place so its pair item can observe its use
                    // history and status by coupon id.
                    it.detailLiveData = couponUseHistoryRepository.observeCouponHistory(it.id)
                    it.statusLiveData = couponUseHistoryRepository.observeCouponUseStatus(it.id)
                }
                // The pair id is its chunk index, and the second slot is null when the coupon
                // count is odd.
                ShopInformationItemState.CouponsPairItem(
                    id = index,
                    coupons = pairList.first() to pairList.getOrNull(1),
                )
            },
        )
        // A span is added only when both sections exist, so it always sits between the coupons and
        // the products.
        if (products.coupons.isNotEmpty() && products.products.isNotEmpty()) {
            items.add(
                ShopInformationItemState.SpanItem,
            )
        }
        if (products.products.isNotEmpty()) {
            items.addAll(
                listOf(
                    ShopInformationItemState.TitleItem(
                        titleRes = jp.co.zenvera.android.bargain.common.res.R.string.products_title,
                    ),

                ),
            )
        }

        items.addAll(
            products.products.filterIsInstance<Product>().mapIndexed { index, product ->
                ShopInformationItemState.ProductContentsItem(
                    id = index,
                    product = product,
                )
            },
        )

        items.add(
            ShopInformationItemState.ShopDetailButton(
                shop = requireNotNull(products.firstShop),
            ),
        )
        return items
    }

    /**
     * Runs the use process in viewModelScope and maps its result onto the dialog state; the flag
     * says whether the user has already confirmed a coupon that can be used only once.
     */
    private fun useCouponAndShowDialog(
        coupon: Coupon,
        confirmedOnlyOnceUse: Boolean,
    ) {
        viewModelScope.launch {
            val result = useProcess(
                coupon = coupon,
                shopId = shopId,
                type = CouponType.fromId(coupon.id),
                isOnlyOnceUseConfirmed = confirmedOnlyOnceUse,
            )

            result.onSuccess {
                when (it) {
                    // The expired case and the only-once confirmation case change only the dialog
                    // and write no use log.
                    CouponDetailUseProcess.Result.EXPIRED -> {
                        mutableDialogState.value = CouponDialogsWrapperState.Expired
                    }
                    CouponDetailUseProcess.Result.CONFIRM_BEFORE_ONLY_ONCE_USE -> {
                        mutableDialogState.value = CouponDialogsWrapperState.OnlyOneUseConfirm
                    }
                    CouponDetailUseProcess.Result.FINISHED -> {
                        // A use is logged only when the process finishes, which happens just
                        // before the use dialog is shown.
                        CouponDetailLog.logUse(coupon.id, shopId)
                        mutableDialogState.value = CouponDialogsWrapperState.Use
                    }
                }
            }
            // A failure is only logged, so the dialog state keeps its previous value.
            result.onFailure {
                logger.d(it)
            }
        }
    }

    /**
     * Sets Loading at once, so a retry clears any earlier error or content before the fetch
     * completes.
     */
    fun loadShopFront(shopId: Long) {
        mutableShopState.value = ShopInformationState.Loading
        viewModelScope.launch {
            try {
                val products = getShopFrontDataUseCase.fetchShopFrontData(shopId)
                // Empty is chosen only when both coupons and products are empty; a shop with
                // either one is shown.
                if (products.coupons.isEmpty() && products.products.isEmpty()) {
                    mutableShopState.value = ShopInformationState.Empty
                } else {
                    mutableShopState.value = ShopInformationState.ShowShop(buildShopItems(products))
                }
            } catch (e: Exception) {
                // Covers fetch errors and also the requireNotNull failures thrown while the items
                // are built.
                mutableShopState.value = ShopInformationState.Error(ErrorViewState.fromThrowable(e))
                logger.d(e)
            }
        }
    }

    /**
     * Single entry point for UI actions; the dialog callbacks built below also route back through
     * here.
     */
    fun onEvent(event: ShopInformationEvent) {
        when (event) {
            is ShopInformationEvent.OnClickUseCoupon -> {
                val coupon = event.coupon
                viewModelScope.launch {
                    // Prepare the barcode image shown in the use dialog before using the coupon
                    mutableBarcodeImage.value = try {
                        loadBarCodeImage(event.context, coupon)
                    } catch (e: Exception) {
                        logger.d(e)
                        return@launch
                    }
                    // The confirm callback sends the coupon back as a confirmed once-only use, and
                    // both dialogs' cancel callbacks share the cancel event.
                    mutablePendingCoupon.value = CouponDialogStates(
                        coupon,
                        CouponOnlyOnceUseConfirmDialogState(
                            coupon,
                            { onEvent(ShopInformationEvent.OnConfirmedOnlyOnceCouponUse(it)) },
                            { onEvent(ShopInformationEvent.OnClickCancelCouponUse) },
                        ),
                        CouponUseDialogState(
                            coupon,
                            mutableBarcodeImage.value as? BitmapPainter,
                            { event.onClickBarcodePreview(coupon) },
                            { onEvent(ShopInformationEvent.OnClickCancelCouponUse) },
                        ),
                    )
                    // The event is forwarded to the UI collector before the use starts, and the
                    // send may suspend while an earlier event is still waiting.
                    eventChannel.send(event)
                    // The first attempt is always unconfirmed; a coupon that needs confirmation
                    // comes back here through OnConfirmedOnlyOnceCouponUse with the flag set to
                    // true.
                    useCouponAndShowDialog(coupon, false)
                }
            }

            is ShopInformationEvent.OnConfirmedOnlyOnceCouponUse -> {
                useCouponAndShowDialog(event.coupon, true)
            }

            is ShopInformationEvent.OnClickCancelCouponUse -> {
                // Cancel only hides the dialogs; the pending coupon and the barcode image keep
                // their values.
                mutableDialogState.value = CouponDialogsWrapperState.None
            }
            is ShopInformationEvent.OnClickRetry -> {
                // Retry reloads with the shop id read at construction, not with an id carried by
                // the event.
                loadShopFront(shopId)
            }
        }
    }

    companion object
}
